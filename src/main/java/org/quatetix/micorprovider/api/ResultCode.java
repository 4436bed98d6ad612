package org.quatetix.micorprovider.api;

/**
 * 结果码，包含服务器与业务端检测结果
 *
 */
public enum ResultCode {
	/**
	 * 成功。
	 * @value 成功。
	 */
	OK(0, "成功。"),

	/**
	 * 没有更多数据了
	 * @value 没有更多数据了
	 */
	NOMORE_DATA(1, "没有更多数据了"),

	/**
	 * 会话失效。
	 * @value 会话失效。
	 */
	SESSION_EXPREE(2, "会话失效。"),

	/**
	 * 公钥无效。
	 * @value 公钥无效。
	 */
	INVALID_PUBLIC_KEY(3, "公钥无效。"),

	/**
	 * AES密钥无效。
	 * @value AES密钥无效。
	 */
	INVALID_AES(4, "AES密钥无效。"),

	/**
	 * 无效的接口编号。
	 * @value 无效的接口编号。
	 */
	INVALID_ACTION(5, "无效的接口编号。"),

	/**
	 * 接口已经停用。
	 * @value 接口已经停用。
	 */
	INTERFACE_DEACTIVATED(6, "接口已经停用。"),

	/**
	 * 参数POST错误，参数缺少或者参数值不合法。
	 * @value 参数POST错误，参数缺少或者参数值不合法。
	 */
	INVALID_POST_PARAM(7, "参数POST错误，参数缺少或者参数值不合法。"),

	/**
	 * 数据流或者通信失败，POST数据不存在
	 */
	POST_IO_ERROR(8, "数据流或者通信失败，POST数据不存在"),

	 /**
	 * 无效的平台编号。
	 * @value 无效的平台编号。
	 */
	INVALID_PLATFORM(9, "无效的平台编号。"),

	/**
	 * 无效的应用ID。
	 * @value 无效的应用ID。
	 */
	INVALID_APP_ID(10, "无效的应用ID。"),

	/**
	 * 无效的协议版本号。
	 * @value 无效的协议版本号。
	 */
	INVALID_PROTOCOL_VERSION(11, "无效的协议版本号。"),

	/**
	 * 未知的服务器错误
	 */
	UNKNOWN_SERVER_ERROR(997, "未知的服务器错误。"),
	
	/**
	 * 服务器维护
	 */
	SERVER_MAINTENANCE(998, "服务器维护。"),
	
	/**
	 * 服务器内部错误
	 */
	INTERNAL_SERVER_ERROR(999, "服务器内部错误。"),
	
	/**
	 * 未知异常
	 */
	UNKNOW(-1, "未知异常。"),
    	
	/**
	 * 无网络连接
	 */
	NET_DISCONNECTED(-2, "网络未打开，请检查网络连接。"),

	/**
	 * 服务器异常
	 */
	SERVER_ERROR(-3, "获取不到数据，请稍后重试。"),

	/**
	 * 服务器返回数据无法解析
	 */
	DATA_PARSE_ERROR(-4, "数据解析异常。"),

	/**
	 * 数据请求异常
	 */
	REQUEST_EXCEPTION(-5, "请求未知异常。"),
	
	/**
	 * IO异常
	 */
	NET_IO_ERROR(-6, "通讯异常。");
	
	public int code;
	public String message;
	
	private ResultCode(int code, String message) {
		this.code = code;
		this.message = message;
	}
	
	/**
	 * Codes 0 to 11 and 997 to 999 come from the server; negative codes are client side. An
	 * unmatched code maps to UNKNOW (-1).
	 */
	public static ResultCode fromCode(int code) {
		for (ResultCode result : values()) {
			if (result.code == code) {
				return result;
			}
		}

		return UNKNOW;
	}
}
