package org.quatetix.micorprovider.api;

import android.content.Context;
import android.text.TextUtils;

import java.io.File;
import java.io.UnsupportedEncodingException;
import java.nio.charset.Charset;
import java.util.List;

import org.apache.http.HttpEntity;
import org.apache.http.entity.mime.HttpMultipartMode;
import org.apache.http.entity.mime.MultipartEntity;
import org.apache.http.entity.mime.content.FileBody;
import org.apache.http.entity.mime.content.StringBody;
import org.quatetix.library.image.ImageCompressor;
import org.quatetix.library.task.BaseTask;

/**
 * 请求服务器的实现类
 * 
 */
public abstract class RequestSender<T> extends BaseTask {
	/**
	 * 发送请求
	 * @param context	上下文
	 * @param sessionId	服务器的会话ID
	 * @param params	请求的参数
	 * @param callback	请求结果返回的监听器
	 */
	public abstract <T> void send(Context context, String sessionId, RequestParams params, ResultCallback<T> callback);
	
	/**
	 * 创建HttpEntity，用于提交服务器的内容
	 * @param params	请求的参数
	 * @param data		参数的JSON串
	 * @return			数据内容
	 */
	public static HttpEntity buildEntity(RequestParams params, String data) {
		// Empty data gives an empty multipart with no files.
		MultipartEntity entity = new MultipartEntity(HttpMultipartMode.BROWSER_COMPATIBLE);
		
		// Files are attached only when data is non-empty.
		if (!TextUtils.isEmpty(data)) {
			// Any exception fails the request, so a partial entity is never sent.
			try {
				StringBody jsonBody = new StringBody(data, Charset.forName("utf-8"));
				entity.addPart(params.dataKey, jsonBody);
				
				List<File> files =  params.files;
				if (params.uploadType == UploadType.BITMAP) {
					// BITMAP is the default, so files are compressed unless uploadType is FILE.
					files = ImageCompressor.compress(files);
				}

				// A null or empty list adds no file parts.
				if (files != null && !files.isEmpty()) {
					for (int i = 0; i < files.size(); i++) {
						File file = files.get(i);
						FileBody fileBody = new FileBody(file);
						entity.addPart(params.fileKey + i, fileBody);
					}
				}
			} catch (UnsupportedEncodingException e) {
				e.printStackTrace();
				throw new IllegalStateException(e);
			} catch (Exception e) {
				e.printStackTrace();
				throw new IllegalStateException(e);
			}
		}
		
		return entity;
	}
}
