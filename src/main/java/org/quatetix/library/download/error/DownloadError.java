/*
 * The ways a download can fail, each with the numeric code that onDownloadFailed receives as
 * status and a message shown to the user.
 */
package org.quatetix.library.download.error;

public enum DownloadError {
	ERROR_NETWORK_DISCONNECTED(1001, "网络连接已断开"),
	ERROR_SERVER(1002, "服务器响应错误"),
	ERROR_IO(1003, "下载数据读写失败");

	public final int code;
	public final String message;

	DownloadError(int code, String message) {
		this.code = code;
		this.message = message;
	}
}
