/*
 * Checked exception that carries an integer result code, with or without a wrapped cause.
 */
package org.quatetix.micorprovider.api;

public class ApiException extends Exception {
	private int code;

	public ApiException(int code) {
		this.code = code;
	}

	public ApiException(int code, Throwable cause) {
		super(cause);
		this.code = code;
	}

	public int getCode() {
		return code;
	}
}
