/*
 * Fixed application id and protocol version, exposed as boxed Integer constants.
 */
package org.quatetix.micorprovider.api;

public final class Constants {
	/**
	 * 应用ID
	 */
	public static final Integer APP_ID = 10001;
	
	/**
	 * 协议版本号
	 */
	public static final Integer PROTOCOL_VERSION = 1; 
}
