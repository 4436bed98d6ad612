package org.quatetix.config;

/**
 * 用户设置
 */
public class Config {
	// 上次提示更新的时间
	public long lastUpdateCheckTime;
	// 是否检查更新
	public boolean updateCheckEnabled = true;
}
