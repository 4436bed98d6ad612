/*
 * Selects which request sender and builder/parser pair ApiClient.setMode installs.
 */
package org.quatetix.micorprovider.api;

public enum ApiMode {
	/**
	 * 正常模式
	 * 
	 */
	NORMAL,
	/**
	 * 普通模式（带Session）
	 * 
	 */
	NORMAL_WITHSESSION,
	/**
	 * 安全模式
	 * 
	 */
	ENCRYPT;
}
