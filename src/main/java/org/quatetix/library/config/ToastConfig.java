/*
 * Holds one process-wide toast duration in a single eagerly created instance, 2000 ms unless
 * changed; setDuration accepts any value unchecked.
 */
package org.quatetix.library.config;

/**
 * How long ToastUtils shows a toast, in milliseconds.
 */
public class ToastConfig {

	private static final ToastConfig instance = new ToastConfig();

	private int duration = 2000;

	private ToastConfig() {
	}

	public static ToastConfig getInstance() {
		return instance;
	}

	public void setDuration(int duration) {
		this.duration = duration;
	}

	public int getDuration() {
		return duration;
	}
}
