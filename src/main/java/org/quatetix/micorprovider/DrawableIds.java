/*
 * Holds drawable resource id ints as public constants and has no behaviour.
 * AppContext.initImageLoader reads common_image_loading and common_image_failed for its default
 * image display options.
 */
package org.quatetix.micorprovider;

/**
 * drawable资源id
 */
public final class DrawableIds {

	/**
	 * These four blank finals get their values in the static block below, so they are not
	 * compile-time constants. Other classes read them at run time instead of copying the number
	 * in, and they cannot be used as switch case labels.
	 */
	public static final int common_image_default;
	public static final int common_image_failed;
	public static final int common_image_loading;

	public static final int ic_launcher;
	
	public static final int switch_bottom = 2130837703;
	public static final int switch_mask = 2130837707;
	public static final int switch_btn_pressed = 2130837704;
	public static final int switch_btn_unpressed = 2130837705;
	public static final int switch_frame = 2130837706;
	
	//floatview
	public static final int floatview = 2130837653;
	public static final int floatview_down = 2130837654;
	public static final int floatview_up = 2130837655;
	
	public static final int dot_normal = 2130837650;
	public static final int dot_press = 2130837651;
	
	// xlist
	public static final int xlist_footer_bg = 2130837759;
	public static final int xlist_header_arrow = 2130837760;
	public static final int xlistview_loading = 2130837762;
	
	public static final int common_page_loading = 2130837648;
	public static final int common_page_failed = 2130837647;
	public static final int common_loading = 2130837646;
	public static final int common_icon_default = 2130837641;
	public static final int common_icon_failed = 2130837642;
	public static final int common_progress_loading = 2130837649;
	public static final int common_bg_progress_layout = 2130837771;
	public static final int common_bg_loading_page = 2130837770;

	static {
		common_image_default = 2130837643;
		common_image_failed = 2130837644;
		common_image_loading = 2130837645;
		ic_launcher = 2130837656;
	}
}
