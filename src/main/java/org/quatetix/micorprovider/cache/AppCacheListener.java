package org.quatetix.micorprovider.cache;

/**
 * 应用监听器
 *
 */
public interface AppCacheListener {
	/**
	 * 添加了应用
	 * @param app 应用
	 */
	public void onAdded(AppInfo app);
	
	/**
	 * 删除了应用
	 * @param app 应用
	 */
	public void onRemoved(AppInfo app);
	
	/**
	 * 已改变
	 */
	public void onChanged();
}
