/*
 * Immutable value that pairs a failure category with an optional cause, both set once in the
 * constructor.
 */
package org.quatetix.library.image.loader.model;

/**
 * Why a load failed, and the exception behind it when there is one.
 */
public class LoadFailure {

	public enum Type {
		EMPTY_URL, NOT_INITIALIZED, IO_ERROR, DECODING_ERROR
	}

	public final Type type;
	public final Throwable cause;

	public LoadFailure(Type type, Throwable cause) {
		this.type = type;
		this.cause = cause;
	}
}
