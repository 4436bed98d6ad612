/*
 * Holds view id ints as public constants and computes nothing. Most are written on their
 * declaration line, which makes them compile-time constants that Java copies into every class
 * reading them, so a changed value needs those classes rebuilt. The other fifteen are blank finals
 * assigned once in the static block at the end. Those are read at run time and cannot be used as
 * switch case labels.
 */
package org.quatetix.micorprovider;

/**
 * view资源id
 */
public final class ViewIds {

	/**
	 * Each header id is an inline constant, so a reader keeps the number it was compiled with
	 * until it is rebuilt.
	 */
	public static final int xlistview_header_content = 2131296698;
	public static final int xlistview_header_text = 2131296699;
	public static final int xlistview_header_hint_textview = 2131296700;
	public static final int xlistview_header_progressbar = 2131296703;
	public static final int xlistview_header_time = 2131296701;
	public static final int xlistview_header_arrow = 2131296702;
	// footer view
	public static final int xlistview_footer_content = 2131296694;
	public static final int xlistview_footer_progressbar = 2131296695;
	public static final int xlistview_footer_hint_textview = 2131296697;
	public static final int xlistview_footer_loading_view = 2131296696;

	/**
	 * The four indicator and banner ids are plain inline constants like the header and footer ids
	 * above.
	 */
	public static final int indicator_layout = 2131296327;
	public static final int indicator = 2131296329;
	public static final int tv_title = 2131296328;
	public static final int pager_adbanner = 2131296326;

	/**
	 * Every field from here down to gone is an inline constant, and none of them is touched by the
	 * static block.
	 */
	public static final int no = 2131296303;
	public static final int yes = 2131296304;
	public static final int all = 2131296305;
	public static final int animation = 2131296306;
	public static final int scrolling = 2131296307;
	public static final int afterDescendants = 2131296308;
	public static final int beforeDescendants = 2131296309;
	public static final int blocksDescendants = 2131296310;
	public static final int auto = 2131296282;
	public static final int high = 2131296283;
	public static final int low = 2131296284;
	public static final int never = 2131296287;
	public static final int ifContentScrolls  = 2131296286;
	public static final int always = 2131296285;
	public static final int defaultPosition = 2131296288;
	public static final int software = 2131296290;
	public static final int hardware = 2131296289;
	public static final int inherit = 2131296291;
	public static final int locale = 2131296292;
	public static final int ltr = 2131296293;
	public static final int rtl = 2131296294;
	public static final int anyRtl = 2131296295;
	public static final int firstStrong = 2131296296;
	public static final int center = 2131296297;
	public static final int gravity = 2131296298;
	public static final int textEnd = 2131296299;
	public static final int textStart = 2131296300;
	public static final int viewEnd = 2131296301;
	public static final int viewStart = 2131296302;
	public static final int outsideInset = 2131296280;
	public static final int outsideOverlay = 2131296281;
	public static final int insideInset = 2131296278;
	public static final int insideOverlay= 2131296279;
	public static final int horizontal = 2131296276;
	public static final int vertical = 2131296277;
	
	public static final int margin = 2131296272;
	public static final int fullscreen = 2131296271;
	public static final int visible = 2131296275;
	public static final int invisible = 2131296274;
	public static final int gone = 2131296273;
	
	/**
	 * action_bar is a blank final, as is main below. Java refuses to compile the class unless the
	 * static block assigns each blank final exactly once, so a new field declared without a value
	 * needs a matching assignment there.
	 */
	public static final int action_bar;
	public static final int selected_view = 2131296257;
	public static final int main;
	public static final int none = 2131296265;
	public static final int tag = 2131296258;
	public static final int viewholder = 2131296259;
	public static final int multipleChoice = 2131296263;
	public static final int multipleChoiceModal = 2131296264;
	public static final int normal = 2131296262;
	public static final int alwaysScroll = 2131296260;
	public static final int disabled = 2131296261;
	
	public static final int singleChoice = 2131296266;
	public static final int secondary = 2131296268;
	public static final int right = 2131296270;
	public static final int left = 2131296269;
	/**
	 * loading_layout and failed_layout are assigned in the static block, while the loading and
	 * failed child ids next to them are inline. One group therefore mixes values fixed at compile
	 * time with values fixed at class initialisation.
	 */
	public static final int loading_layout;
	public static final int loading_progress = 2131296483;
	public static final int loading_icon = 2131296482;
	public static final int loading_text = 2131296484;
	public static final int failed_layout;
	public static final int failed_message_text;
	public static final int refresh_btn = 2131296487;
	public static final int content_image = 2131296488;
	
	public static final int common_xexpandlistview = 2131296473;
	/**
	 * common_xexpandlistview above is inlined, while common_xlistview is assigned in the static
	 * block, as are both empty-view fields below.
	 */
	public static final int common_xlistview;
	
	public static final int layout_empty_view;
	public static final int tv_empty_message;
	
	/**
	 * All four action bar fields here are blank finals set in the static block.
	 */
	public static final int common_action_icon;
	public static final int common_action_title;
	public static final int common_bar_layout;
	public static final int common_action_button_layout;

	//gallery
	public static final int pager_images;
	/**
	 * All three gallery fields are blank finals, so their values come from the static block.
	 */
	public static final int gallery_indicator;
	public static final int txt_indicator;

	static {
		// The block runs once, when ViewIds is first initialised. Reading one of the inline
		// constants does not trigger that initialisation, but reading any of these blank finals
		// does. The assignments are sorted by name rather than by declaration order, which Java
		// allows because each target is assigned only once.
		action_bar = 2131296256;
		common_action_button_layout = 2131296471;
		common_action_icon = 2131296472;
		common_action_title = 2131296470;
		common_bar_layout = 2131296469;
		common_xlistview = 2131296477;
		failed_layout = 2131296485;
		failed_message_text = 2131296486;
		gallery_indicator = 2131296475;
		layout_empty_view = 2131296478;
		loading_layout = 2131296480;
		main = 2131296267;
		pager_images = 2131296474;
		tv_empty_message = 2131296479;
		txt_indicator = 2131296476;
	}
}
