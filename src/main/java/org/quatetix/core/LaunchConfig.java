package org.quatetix.core;

/**
 * 启动信息
 */
public class LaunchConfig {
	// 是否第一次启动
	public boolean firstLaunch = true;
}
