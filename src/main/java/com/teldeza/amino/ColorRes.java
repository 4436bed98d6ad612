/*
 * Publishes int identifiers for colors that code resolves through Resources.getColor, as
 * ItemPanelHolder does with font_orange and font_gray_L2. Constants given in their declarations
 * are inlined by javac into the classes that use them. The four set in the static block are
 * fetched from this class at run time, so changing one of those four needs no recompile of its
 * users.
 */
package com.teldeza.amino;

public final class ColorRes {

	public static final int banner_indicator_color = 2131165184;

	public static final int banner_title_color = 2131165185;

	public static final int bbs_username_color = 2131165186;

	public static final int common_loading_failed_font = 2131165187;

	public static final int common_loading_refresh_font = 2131165188;

	public static final int common_loading_text_font = 2131165189;

	public static final int common_progress_text_font = 2131165190;

	public static final int common_toast_font = 2131165191;

	public static final int font_bbs_item_button_gray = 2131165192;

	public static final int font_black = 2131165193;

	public static final int font_blue = 2131165194;

	public static final int font_color_hint = 2131165195;

	public static final int font_common_gray = 2131165196;

	public static final int font_gray_L1 = 2131165197;

	/**
	 * Not a compile-time constant, so it can't serve as a case label in a switch; its value comes
	 * from the static block below.
	 */
	public static final int font_gray_L2;

	public static final int font_gray_L3;

	public static final int font_gray_L4 = 2131165200;

	public static final int font_green = 2131165201;

	public static final int font_hot_section_name = 2131165202;

	public static final int font_item_title = 2131165203;

	public static final int font_nav = 2131165204;

	/**
	 * ItemPanelHolder colors the names of installed apps with this value.
	 */
	public static final int font_orange;

	public static final int font_red = 2131165206;

	public static final int font_reply_content;

	public static final int font_reply_count = 2131165208;

	public static final int font_section_name = 2131165209;

	public static final int font_time = 2131165210;

	public static final int font_topic_title = 2131165211;

	public static final int font_user_center = 2131165212;

	public static final int font_user_name = 2131165213;

	public static final int font_white = 2131165214;

	public static final int xlistview_footer_loading_font = 2131165215;

	public static final int xlistview_footer_normal_font = 2131165216;

	public static final int xlistview_header_last_time_font = 2131165217;

	public static final int xlistview_header_normal_font = 2131165218;

	public static final int bbs_widget_color_n_selector = 2131165219;

	public static final int bbs_widget_color_s_selector = 2131165220;

	public static final int slide_delete_bg_selector = 2131165221;

	public static final int text_color_green = 2131165222;

	static {
		font_gray_L2 = 2131165198;
		font_gray_L3 = 2131165199;
		font_orange = 2131165205;
		font_reply_content = 2131165207;
	}
}
