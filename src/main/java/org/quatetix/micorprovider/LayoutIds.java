/*
 * Holds layout resource id ints as public constants. Six of them are blank finals filled in by the
 * static block, and the rest are written inline.
 */
package org.quatetix.micorprovider;

/**
 * 页面资源id
 */
public final class LayoutIds {

	public static final int main_activity = 2130903095;
	public static final int common_expand_list_layout = 2130903082;
	/**
	 * Assigned in the static block, so callers read this value at run time rather than having it
	 * copied in when they compile.
	 */
	public static final int common_action_bar;
	public static final int common_fullscreen_images_layout;
	public static final int common_list_layout;
	public static final int common_loading_layout;
	public static final int common_progress_layout;
	public static final int common_toast;

	public static final int xlistview_header = 2130903138;
	public static final int xlistview_footer = 2130903137;

	public static final int ad_banner = 2130903043;

	static {
		common_action_bar = 2130903081;
		common_fullscreen_images_layout = 2130903083;
		common_list_layout = 2130903084;
		common_loading_layout = 2130903085;
		common_progress_layout = 2130903086;
		// AppContext.initTools hands this layout to ToastUtils.init.
		common_toast = 2130903087;
	}
}
