/*
 * Holds string resource id ints as constants. Only app_name, which AppContext.initDeviceInfo
 * passes to context.getString, is a blank final set in the static block.
 */
package org.quatetix.micorprovider;

/**
 * string资源id
 */
public final class StringIds {

	public static final int app_name;

	/**
	 * Inline values like this one are copied into each class that reads them at compile time, so a
	 * changed number reaches those classes only after they are rebuilt.
	 */
	public static final int common_progress_loading = 2131361906;
	public static final int common_failed_network_disconnect = 2131361904;
	public static final int common_wait_loading = 2131361908;
	public static final int common_click_reload = 2131361903;
	public static final int common_click_refresh = 2131361902;
	public static final int common_load_more = 2131361905;
	public static final int common_second_click_exit = 2131361907;

	// xlist
	public static final int xlistview_header_hint_normal = 2131362029;
	public static final int xlistview_header_hint_ready = 2131362030;
	public static final int xlistview_header_hint_loading = 2131362028;
	public static final int xlistview_header_last_time = 2131362031;
	public static final int xlistview_footer_hint_normal = 2131362026;
	public static final int xlistview_footer_hint_ready = 2131362027;

	static {
		app_name = 2131361817;
	}
}
