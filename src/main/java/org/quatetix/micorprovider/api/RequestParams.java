/*
 * Base request bean: only sessionId and action carry JsonField names. The plain fields steer
 * senders; buildEntity names the JSON part dataKey, names each file fileKey plus its index, and
 * compresses the files when uploadType is BITMAP.
 */
package org.quatetix.micorprovider.api;

import java.io.File;
import java.util.List;

import org.quatetix.library.json.JsonField;

/**
 * 请求的参数
 * 
 */
public class RequestParams {
	/**
	 * Session Id
	 */
	@JsonField(name = "sessionId")
	public String sessionId;

	/**
	 * Action 编号
	 */
	@JsonField(name = "action")
	public Integer action;
	
	/**
	 * 平台类型
	 */
	public short platform;
	
	/**
	 * 加密标识
	 */
	public byte encryptFlag;
	
	/**
	 * 文件Key
	 */
	public String fileKey = "file";
	
	/**
	 * 文件数据Key
	 */
	public String dataKey = "json";
	
	/**
	 * 上传类型
	 */
	public UploadType uploadType = UploadType.BITMAP;
	
	/**
	 * 文件列表
	 */
	public List<File> files;
	
	/**
	 * Only platform and encryptFlag are set here; sessionId, action and files stay null until
	 * assigned.
	 */
	public RequestParams(short platform, byte encryptFlag) {
		this.platform = platform;
		this.encryptFlag = encryptFlag;
	}
}
