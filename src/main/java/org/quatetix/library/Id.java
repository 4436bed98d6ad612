/*
 * Names view ids and option values as int constants, with no methods or other state. Fourteen
 * fields are blank finals filled in the static initializer; the rest, such as
 * xlistview_header_text and horizontal, are inline constant expressions. The split matters to
 * callers: `case Id.horizontal:` compiles in a switch, while `case Id.indicator:` does not,
 * because a field set in a static block is not a constant variable.
 */
package org.quatetix.library;

@SuppressWarnings("all")
public final class Id {

	public static final int xlistview_footer_loading_view;
	public static final int xlistview_footer_progressbar;
	public static final int xlistview_footer_content;
	public static final int xlistview_footer_hint_textview;
	public static final int xlistview_header_content;
    public static final int xlistview_header_progressbar;
	public static final int xlistview_header_arrow;
	public static final int xlistview_header_hint_textview;
	public static final int xlistview_header_time;
	
	/**
	 * The only xlistview_header_ field given its value inline; the other xlistview_header_ fields
	 * are assigned in the static block.
	 */
	public static final int xlistview_header_text = 0x7f0901bb;
	
	public static final int tv_title;
	
	public static final int selected_view;
	
	public static final int indicator;
	public static final int indicator_layout;
	public static final int pager_adbanner;
	
	public static final int horizontal = 0x7f090014;

	public static final int vertical = 0x7f090015;

	public static final int insideInset = 0x7f090016;

	public static final int insideOverlay = 0x7f090017;

	public static final int outsideInset = 0x7f090018;

	public static final int outsideOverlay = 0x7f090019;

	public static final int auto = 0x7f09001a;

	public static final int low = 0x7f09001c;

	public static final int high = 0x7f09001b;

	public static final int always = 0x7f09001d;

	public static final int ifContentScrolls = 0x7f09001e;

	public static final int never = 0x7f09001f;

	public static final int defaultPosition = 0x7f090020;

	public static final int hardware = 0x7f090021;

	public static final int software = 0x7f090022;

	public static final int inherit = 0x7f090023;

	public static final int locale = 0x7f090024;

	public static final int ltr = 0x7f090025;

	public static final int rtl = 0x7f090026;

	public static final int anyRtl = 0x7f090027;

	public static final int firstStrong = 0x7f090028;

	public static final int center = 0x7f090029;

	public static final int gravity = 0x7f09002a;

	public static final int textEnd = 0x7f09002b;

	public static final int textStart = 0x7f09002c;

	public static final int viewEnd = 0x7f09002d;

	public static final int viewStart = 0x7f09002e;

	public static final int no = 0x7f09002f;

	public static final int yes = 0x7f090030;

	public static final int all = 0x7f090031;

	public static final int animation = 0x7f090032;

	public static final int scrolling = 0x7f090033;

	public static final int afterDescendants = 0x7f090034;

	public static final int beforeDescendants = 0x7f090035;

	public static final int blocksDescendants = 0x7f090036;

	/**
	 * These values are lower than horizontal's even though they are declared after it, for example
	 * normal is 0x7f090006 while horizontal is 0x7f090014, so declaration order says nothing about
	 * value.
	 */
	public static final int normal = 0x7f090006;

	public static final int disabled = 0x7f090005;

	public static final int alwaysScroll = 0x7f090004;

	public static final int multipleChoice = 0x7f090007;

	public static final int multipleChoiceModal = 0x7f090008;

	public static final int none = 0x7f090009;

	public static final int singleChoice = 0x7f09000a;

	public static final int left = 0x7f09000d;

	public static final int right = 0x7f09000e;

	public static final int fullscreen = 0x7f09000f;

	public static final int gone = 0x7f090011;

	public static final int invisible = 0x7f090012;

	public static final int visible = 0x7f090013;

	public static final int margin = 0x7f090010;

	static {
		indicator = 0x7f090049;
		indicator_layout = 0x7f090047;
		pager_adbanner = 0x7f090046;
		selected_view = 0x7f090001;
		tv_title = 0x7f090048;
		xlistview_footer_content = 0x7f0901b6;
		xlistview_footer_hint_textview = 0x7f0901b9;
		xlistview_footer_loading_view = 0x7f0901b8;
		xlistview_footer_progressbar = 0x7f0901b7;
		xlistview_header_arrow = 0x7f0901be;
		xlistview_header_content = 0x7f0901ba;
		xlistview_header_hint_textview = 0x7f0901bc;
		xlistview_header_progressbar = 0x7f0901bf;
		xlistview_header_time = 0x7f0901bd;
	}

}
