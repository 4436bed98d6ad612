/*
 * Holds a flat table of named int constants, each a distinct name bound to a literal between
 * 2131296256 and 2131296703, for other code to refer to by name instead of by number. No method or
 * state exists here, so there is no call order; callers only read `ViewIds.<name>`, and because
 * every field is a compile-time constant the value is copied into each referring class when it is
 * compiled.
 */
package com.teldeza.amino;

/**
 * Declared final so it cannot be subclassed, and every member is static, so nothing here needs an
 * instance. Each field is a static final int set from a literal, which makes it a constant
 * variable: javac inlines the number into every class that reads it, so changing a value here only
 * takes effect in those classes once they are recompiled too. Constant variables are also allowed
 * as switch case labels, where two labels with the same number in one switch would fail to
 * compile.
 */
public final class ViewIds {
	/**
	 * The first four fields are not in numeric order: viewholder is 2131296259, selected_view
	 * 2131296257, action_bar 2131296256 and tag 2131296258. Lookups go by name, so reordering
	 * these lines changes nothing, but anyone scanning for the next free value must read the
	 * numbers and not rely on position.
	 */
	public static final int viewholder = 2131296259;
	public static final int selected_view = 2131296257;
	public static final int action_bar = 2131296256;
	public static final int tag = 2131296258;
	/**
	 * From alwaysScroll (2131296260) down to gridview (2131296356) each value is exactly one more
	 * than the one before it. Checked example: bar is 2131296311 and the following action_back is
	 * 2131296312.
	 */
	public static final int alwaysScroll = 2131296260;
	public static final int disabled = 2131296261;
	public static final int normal = 2131296262;
	public static final int multipleChoice = 2131296263;
	public static final int multipleChoiceModal = 2131296264;
	public static final int none = 2131296265;
	public static final int singleChoice = 2131296266;
	public static final int main = 2131296267;
	public static final int secondary = 2131296268;
	public static final int left = 2131296269;
	public static final int right = 2131296270;
	public static final int fullscreen = 2131296271;
	public static final int margin = 2131296272;
	public static final int gone = 2131296273;
	public static final int invisible = 2131296274;
	public static final int visible = 2131296275;
	public static final int horizontal = 2131296276;
	public static final int vertical = 2131296277;
	public static final int insideInset = 2131296278;
	public static final int insideOverlay = 2131296279;
	public static final int outsideInset = 2131296280;
	public static final int outsideOverlay = 2131296281;
	public static final int auto = 2131296282;
	public static final int high = 2131296283;
	public static final int low = 2131296284;
	public static final int always = 2131296285;
	public static final int ifContentScrolls = 2131296286;
	public static final int never = 2131296287;
	/**
	 * Name and value are tied only by this line. defaultPosition is 2131296288, and a rename here
	 * must be matched in every referring class, because the old identifier stops compiling there.
	 */
	public static final int defaultPosition = 2131296288;
	public static final int hardware = 2131296289;
	public static final int software = 2131296290;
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
	public static final int no = 2131296303;
	public static final int yes = 2131296304;
	public static final int all = 2131296305;
	public static final int animation = 2131296306;
	public static final int scrolling = 2131296307;
	public static final int afterDescendants = 2131296308;
	public static final int beforeDescendants = 2131296309;
	public static final int blocksDescendants = 2131296310;
	public static final int bar = 2131296311;
	public static final int action_back = 2131296312;
	public static final int account_edit_login_account = 2131296313;
	public static final int account_edit_login_pwd = 2131296314;
	public static final int account_btn_login = 2131296315;
	public static final int account_btn_find_pwd = 2131296316;
	public static final int account_register = 2131296317;
	public static final int account_edit_register_account = 2131296318;
	public static final int account_edit_register_pwd = 2131296319;
	public static final int account_edit_register_nick_name = 2131296320;
	public static final int account_btn_register = 2131296321;
	public static final int login = 2131296322;
	/**
	 * image (2131296323), imageView (2131296338) and image1 (2131296558) are three separate
	 * constants with three different values, so a reference to one never matches the others.
	 */
	public static final int image = 2131296323;
	public static final int discard = 2131296324;
	public static final int save = 2131296325;
	public static final int pager_adbanner = 2131296326;
	public static final int indicator_layout = 2131296327;
	public static final int tv_title = 2131296328;
	public static final int indicator = 2131296329;
	public static final int banner = 2131296330;
	public static final int bbs_layout_best_list_item = 2131296331;
	public static final int bbs_img_best_list_item = 2131296332;
	public static final int bbs_tv_best_list_item_content = 2131296333;
	public static final int bbs_tv_best_list_item_titler = 2131296334;
	/**
	 * bbs_ct_praise_topic (2131296336) and bbs_ct_parise_topic (2131296446) are two separate
	 * constants whose names differ only in letter order. A comparison against one is false for the
	 * other.
	 */
	public static final int bbs_ct_reply_topic = 2131296335;
	public static final int bbs_ct_praise_topic = 2131296336;
	public static final int bbs_listview_best_list = 2131296337;
	public static final int imageView = 2131296338;
	public static final int textView_update = 2131296339;
	public static final int app_name = 2131296340;
	public static final int action_cancel = 2131296341;
	public static final int imageView_add_photo = 2131296342;
	/**
	 * textView2 is 2131296343, apart from textView_update (2131296339) and textView_nickname
	 * (2131296676). Java identifiers are case-sensitive, so it is also a different name from any
	 * all-lowercase textview field.
	 */
	public static final int textView2 = 2131296343;
	public static final int edt_section_name = 2131296344;
	public static final int edt_section_describe = 2131296345;
	public static final int button_commit = 2131296346;
	public static final int bbs_img_face = 2131296347;
	/**
	 * isselected (2131296348) and iselected (2131296353) are distinct names with distinct values.
	 * Code holding one of these numbers only matches the field spelled the same way.
	 */
	public static final int isselected = 2131296348;
	public static final int name = 2131296349;
	public static final int count = 2131296350;
	public static final int gallery_gridview = 2131296351;
	public static final int item_image_grid_text = 2131296352;
	public static final int iselected = 2131296353;
	public static final int view_bottom = 2131296354;
	public static final int bt = 2131296355;
	/**
	 * gridview here is 2131296356, while gridView further down is 2131296545 and the two differ
	 * only in case. Because Java identifiers are case-sensitive, both compile side by side, and
	 * picking the wrong spelling yields the other number with no compiler error.
	 */
	public static final int gridview = 2131296356;
	/**
	 * The three left, center and right groups each take four consecutive values, with the view_
	 * member lowest but declared last. Example: the left group holds view_left 2131296357,
	 * imageView_left 2131296358, textView_update_left 2131296359 and app_name_left 2131296360,
	 * while center spans 2131296361 to 2131296364.
	 */
	public static final int imageView_left = 2131296358;
	public static final int textView_update_left = 2131296359;
	public static final int app_name_left = 2131296360;
	public static final int view_left = 2131296357;
	public static final int imageView_center = 2131296362;
	public static final int textView_update_center = 2131296363;
	public static final int app_name_center = 2131296364;
	public static final int view_center = 2131296361;
	/**
	 * The right group is declared in descending order: app_name_right 2131296368,
	 * textView_update_right 2131296367, imageView_right 2131296366 and view_right 2131296365.
	 * Together with the left and center groups, this fills 2131296357 through 2131296368.
	 */
	public static final int app_name_right = 2131296368;
	public static final int textView_update_right = 2131296367;
	public static final int imageView_right = 2131296366;
	public static final int view_right = 2131296365;
	/**
	 * From bbs_edit_post_title down to bbs_layout_child_reply the fields hold 2131296369 through
	 * 2131296386, but not in line order. For example bbs_btn_photo_delete is 2131296373 while the
	 * following bbs_img_photo is 2131296372 and bbs_edit_post_content is 2131296370.
	 */
	public static final int bbs_edit_post_title = 2131296369;
	public static final int bbs_btn_photo_delete = 2131296373;
	public static final int bbs_img_photo = 2131296372;
	public static final int bbs_edit_post_content = 2131296370;
	public static final int bbs_img_floorhost = 2131296376;
	public static final int bbs_view_posttoolbar = 2131296371;
	public static final int bbs_layout_reply_child_item = 2131296374;
	public static final int bbs_txt_username = 2131296375;
	public static final int bbs_txt_reply_time = 2131296377;
	public static final int bbs_txt_reply_content = 2131296378;
	public static final int bbs_layout_reply_item = 2131296379;
	public static final int bbs_img_user_icon = 2131296380;
	/**
	 * bbs_txt_floornumber (2131296382) is declared before bbs_txt_user_level (2131296381), and
	 * bbs_layout_child_reply (2131296386) before bbs_image_attachment (2131296385). These are two
	 * more swapped pairs in the shuffled run.
	 */
	public static final int bbs_txt_floornumber = 2131296382;
	public static final int bbs_txt_user_level = 2131296381;
	public static final int bbs_txt_lastreplytime = 2131296383;
	public static final int bbs_txt_content = 2131296384;
	public static final int bbs_layout_child_reply = 2131296386;
	public static final int bbs_image_attachment = 2131296385;
	/**
	 * Here the one-step sequence resumes: load_more_front is 2131296387, and each following value
	 * is one higher up to bbs_user_follow_section_view at 2131296408.
	 */
	public static final int load_more_front = 2131296387;
	public static final int load_more_front_progressBar = 2131296388;
	public static final int bbs_listview_child_list = 2131296389;
	public static final int bbs_txt_more_replies = 2131296390;
	public static final int bbs_layout_loading = 2131296391;
	public static final int bbs_btn_post_reply = 2131296392;
	public static final int bbs_reply_scrollview = 2131296393;
	public static final int bbs_view_fast_post = 2131296394;
	public static final int btn_clear = 2131296395;
	public static final int button_search = 2131296396;
	public static final int bbs_search_section_layout = 2131296397;
	public static final int editText_search = 2131296398;
	public static final int imageview_delete_search_key = 2131296399;
	public static final int view_search_info = 2131296400;
	public static final int view_cache_info = 2131296401;
	public static final int bbs_layout_search_loading = 2131296402;
	public static final int bbs_listview_section_search_cache = 2131296403;
	public static final int bbs_listview_section_list = 2131296404;
	public static final int bbs_user_follow_section_layout = 2131296405;
	public static final int txt_user_follow = 2131296406;
	public static final int bbs_btn_more_userfollow_section = 2131296407;
	public static final int bbs_user_follow_section_view = 2131296408;
	/**
	 * bbs_newest_section_view (2131296410) is declared before bbs_newest_section_layout
	 * (2131296409). After this pair the one-step sequence picks up again at
	 * bbs_hot_section_layout, 2131296411.
	 */
	public static final int bbs_newest_section_view = 2131296410;
	public static final int bbs_newest_section_layout = 2131296409;
	public static final int bbs_hot_section_layout = 2131296411;
	public static final int bbs_image_section_img = 2131296412;
	public static final int bbs_txt_section_name = 2131296413;
	public static final int bbs_txt_follow_count = 2131296414;
	/**
	 * header (2131296415) is a single constant with its own value; the xlistview_header_ fields at
	 * the end hold different numbers and are not tied to it.
	 */
	public static final int header = 2131296415;
	public static final int layout_section_head = 2131296416;
	public static final int bbs_img_section_icon = 2131296417;
	public static final int layout_center = 2131296418;
	public static final int bbs_txt_section_topic_count = 2131296419;
	public static final int bbs_txt_section_follow_count = 2131296420;
	public static final int bbs_txt_section_reply_count = 2131296421;
	public static final int bbs_btn_follow_section = 2131296422;
	public static final int bbs_txt_section_desc = 2131296423;
	public static final int layout_creater = 2131296424;
	public static final int bbs_img_section_creater = 2131296425;
	public static final int bbs_txt_section_creater_name = 2131296426;
	public static final int bbs_txt_section_create_date = 2131296427;
	public static final int view_create_topic = 2131296428;
	public static final int bbs_layout_section_hot = 2131296429;
	public static final int layout_name = 2131296430;
	public static final int bbs_txt_topic_count = 2131296431;
	public static final int bbs_txt_reply_count = 2131296432;
	public static final int bbs_listview_section_topic_list = 2131296433;
	public static final int bbs_img_section_image = 2131296434;
	public static final int bbs_img_search_section = 2131296435;
	public static final int bbs_edit_search_section = 2131296436;
	public static final int bbs_listview_hot_section = 2131296437;
	public static final int bbs_action_widget_owner = 2131296438;
	public static final int bbs_action_widget_reply = 2131296439;
	public static final int bbs_action_widget_collect = 2131296440;
	public static final int bbs_action_widget_share = 2131296441;
	public static final int bbs_layout_topic_detail = 2131296442;
	public static final int bbs_txt_topic_title = 2131296443;
	public static final int bbs_txt_topic_content = 2131296444;
	public static final int bbs_btn_del_topic = 2131296445;
	public static final int bbs_ct_parise_topic = 2131296446;
	public static final int bbs_gv_topic_image = 2131296447;
	public static final int bbs_layout_topic_item = 2131296448;
	public static final int bbs_layout_topic_images = 2131296449;
	public static final int bbs_listview_topic_reply_list = 2131296450;
	public static final int bbs_layout_bottom = 2131296451;
	public static final int bbs_button_top = 2131296452;
	public static final int bbs_view_topic_action = 2131296453;
	public static final int bbs_txt_toptopic_title = 2131296454;
	public static final int bbs_pager_emotions = 2131296455;
	public static final int bbs_pager_indicator = 2131296456;
	public static final int bbs_layout_post_content = 2131296457;
	public static final int bbs_txt_reply_username = 2131296458;
	public static final int bbs_btn_post_more = 2131296459;
	public static final int bbs_btn_post_emotion = 2131296460;
	public static final int bbs_edit_fast_post_content = 2131296461;
	public static final int bbs_btn_post_commit = 2131296462;
	public static final int bbs_layout_emotions = 2131296463;
	public static final int bbs_layout_photos = 2131296464;
	public static final int bbs_btn_add_photo = 2131296465;
	public static final int bbs_layout_post_tool_bar = 2131296466;
	public static final int bbs_btn_post_photo = 2131296467;
	public static final int bbs_layout_photo = 2131296468;
	/**
	 * The common_ fields run one by one from 2131296469 to 2131296473, and their sequence
	 * continues through pager_images at 2131296474 without a gap.
	 */
	public static final int common_bar_layout = 2131296469;
	public static final int common_action_title = 2131296470;
	public static final int common_action_button_layout = 2131296471;
	public static final int common_action_icon = 2131296472;
	public static final int common_xexpandlistview = 2131296473;
	public static final int pager_images = 2131296474;
	public static final int gallery_indicator = 2131296475;
	public static final int txt_indicator = 2131296476;
	public static final int common_xlistview = 2131296477;
	public static final int layout_empty_view = 2131296478;
	public static final int tv_empty_message = 2131296479;
	public static final int loading_layout = 2131296480;
	public static final int loading_pro = 2131296481;
	public static final int loading_icon = 2131296482;
	public static final int loading_progress = 2131296483;
	public static final int loading_text = 2131296484;
	public static final int failed_layout = 2131296485;
	public static final int failed_message_text = 2131296486;
	public static final int refresh_btn = 2131296487;
	public static final int content_image = 2131296488;
	public static final int listview_community_list = 2131296489;
	public static final int dialog_tv_titler = 2131296490;
	public static final int dialog_tv_content = 2131296491;
	public static final int dialog_btn_left = 2131296492;
	public static final int dialog_btn_right = 2131296493;
	public static final int dialog_img = 2131296494;
	/**
	 * The friends_ fields and the later user_ fields with matching suffixes hold different values.
	 * Example: friends_txt_username is 2131296497 and user_txt_username is 2131296605, so code
	 * using one prefix never matches the other.
	 */
	public static final int friends_layout_user_bg_image = 2131296495;
	public static final int friends_img_user_bg = 2131296496;
	public static final int friends_txt_username = 2131296497;
	public static final int friends_btn_user_follow = 2131296498;
	public static final int friends_layout_level = 2131296499;
	public static final int friends_img_user_level = 2131296500;
	public static final int friends_tv_user_level = 2131296501;
	public static final int friends_tv_user_point = 2131296502;
	public static final int friends_pb_user_nextPoint = 2131296503;
	public static final int friends_btn_user_msg = 2131296504;
	public static final int user_info = 2131296505;
	public static final int friends_fans_view = 2131296506;
	public static final int friends_tv_user_fans = 2131296507;
	public static final int friends_follow_view = 2131296508;
	public static final int friends_tv_user_follow = 2131296509;
	public static final int user_layout_user_section_list = 2131296510;
	public static final int user_txt_user_section_list = 2131296511;
	public static final int friends_layout_user_topic = 2131296512;
	public static final int friends_txt_user_topic = 2131296513;
	public static final int friends_layout_user_reply = 2131296514;
	public static final int friends_txt_user_reply = 2131296515;
	public static final int friends_layout_user_collect = 2131296516;
	public static final int friends_txt_user_collect = 2131296517;
	public static final int friends_img_user_icon = 2131296518;
	/**
	 * load_more (2131296519) is separate from load_more_front (2131296387) above; the names share
	 * a prefix but the numbers differ.
	 */
	public static final int load_more = 2131296519;
	public static final int main_activity = 2131296520;
	public static final int launcher_pager = 2131296521;
	public static final int launcher_indicator = 2131296522;
	public static final int welcome_layout = 2131296523;
	public static final int drawer_layout = 2131296524;
	public static final int main_tabgroup = 2131296525;
	public static final int navigation_drawer = 2131296526;
	public static final int scroll_view = 2131296527;
	/**
	 * view_top (2131296529) is declared before bg_nav_top_layout (2131296528), which swaps the two
	 * values in line order. txt_main then continues the one-step run at 2131296530.
	 */
	public static final int view_top = 2131296529;
	public static final int bg_nav_top_layout = 2131296528;
	public static final int txt_main = 2131296530;
	public static final int layout_user_center = 2131296531;
	public static final int img_user_head_icon = 2131296532;
	public static final int layout_login_loading = 2131296533;
	public static final int progress_login = 2131296534;
	public static final int txt_login_status = 2131296535;
	public static final int button_message = 2131296536;
	public static final int message_count = 2131296537;
	public static final int img_settings = 2131296538;
	public static final int layout_navigation = 2131296539;
	public static final int btn_nav_active = 2131296540;
	public static final int btn_nav_topics = 2131296541;
	public static final int bg_nav_bottom_layout = 2131296542;
	public static final int community_info = 2131296543;
	public static final int more = 2131296544;
	/**
	 * gridView is 2131296545, not the 2131296356 held by the lowercase gridview above.
	 */
	public static final int gridView = 2131296545;
	public static final int view_loading = 2131296546;
	public static final int message_listview = 2131296547;
	public static final int message_fans_view = 2131296548;
	public static final int message_fans_portrait = 2131296549;
	public static final int message_fans_nick_name = 2131296550;
	public static final int message_fans_prompt = 2131296551;
	public static final int message_fans_date = 2131296552;
	public static final int message_reply_view = 2131296553;
	public static final int message_reply_portrait = 2131296554;
	public static final int message_reply_nick_name = 2131296555;
	public static final int message_reply_prompt = 2131296556;
	public static final int message_replyed_content = 2131296557;
	public static final int image1 = 2131296558;
	public static final int message_reply_date = 2131296559;
	public static final int user_info_modify_img = 2131296560;
	public static final int more_tv_adcoco = 2131296561;
	public static final int more_tv_changepassword = 2131296562;
	public static final int more_tv_update_version = 2131296563;
	public static final int more_tv_rule = 2131296564;
	public static final int more_tv_feedback = 2131296565;
	public static final int more_tv_about = 2131296566;
	public static final int more_toggle_view = 2131296567;
	public static final int more_toggle_button = 2131296568;
	public static final int more_view_update_version_logo = 2131296569;
	public static final int more_tv_loginout = 2131296570;
	public static final int bbs_setting_about_logo = 2131296571;
	/**
	 * bbs_settiins_version (2131296573) comes before bbs_settiins_about_url (2131296572), another
	 * swapped pair. more_et_feedback_content resumes at 2131296574.
	 */
	public static final int bbs_settiins_version = 2131296573;
	public static final int bbs_settiins_about_url = 2131296572;
	public static final int more_et_feedback_content = 2131296574;
	public static final int more_btn_feedback_submit = 2131296575;
	public static final int more_tv_pwd_old_hint = 2131296576;
	public static final int more_et_pwd_old = 2131296577;
	public static final int more_tv_pwd_new_hint = 2131296578;
	public static final int more_et_pwd_new = 2131296579;
	public static final int more_tv_pwd_new_sure_hint = 2131296580;
	public static final int more_et_pwd_new_sure = 2131296581;
	public static final int more_btn_pwd_submit = 2131296582;
	public static final int more_rule_info = 2131296583;
	public static final int user_reply_me_item = 2131296584;
	/**
	 * portrait (2131296585) and nick_name (2131296586) are unprefixed constants, separate from the
	 * message_fans_ and message_reply_ variants such as message_fans_portrait at 2131296549.
	 */
	public static final int portrait = 2131296585;
	public static final int nick_name = 2131296586;
	public static final int reply_date = 2131296587;
	public static final int reply_content = 2131296588;
	public static final int topic_title = 2131296589;
	public static final int my_reply = 2131296590;
	public static final int praise_count = 2131296591;
	public static final int section_name = 2131296592;
	public static final int reply_count = 2131296593;
	public static final int listview_reply_me = 2131296594;
	public static final int view_reply_other_item = 2131296595;
	public static final int listview_reply_other = 2131296596;
	public static final int search_cache_list_item_view = 2131296597;
	public static final int txt_search_key = 2131296598;
	public static final int button_search_section_key_delete = 2131296599;
	public static final int search_section_list_item_view = 2131296600;
	public static final int txt_section_name = 2131296601;
	public static final int txt_section_follow_count = 2131296602;
	/**
	 * The user_ block reuses several suffixes from the friends_ block with new numbers. For
	 * example, user_layout_user_bg_image is 2131296603 while friends_layout_user_bg_image is
	 * 2131296495.
	 */
	public static final int user_layout_user_bg_image = 2131296603;
	public static final int user_img_user_bg = 2131296604;
	public static final int user_txt_username = 2131296605;
	public static final int user_layout_level = 2131296606;
	public static final int user_img_user_level = 2131296607;
	public static final int user_tv_user_level = 2131296608;
	public static final int user_tv_anim_point = 2131296609;
	public static final int user_btn_user_sign = 2131296610;
	public static final int user_tv_user_point_anim = 2131296611;
	public static final int view_count = 2131296612;
	public static final int user_fans_view = 2131296613;
	public static final int user_tv_user_fans = 2131296614;
	public static final int user_follow_view = 2131296615;
	public static final int user_tv_user_follow = 2131296616;
	public static final int view1 = 2131296617;
	public static final int user_layout_user_topic = 2131296618;
	public static final int user_txt_user_topic = 2131296619;
	public static final int user_layout_user_collect = 2131296620;
	public static final int user_txt_user_collect = 2131296621;
	/**
	 * user_layout_user_reply (2131296623) is declared before user_txt_user_reply (2131296622).
	 * Both are one above friends_ values that share their suffix only by name, not by number.
	 */
	public static final int user_layout_user_reply = 2131296623;
	public static final int user_txt_user_reply = 2131296622;
	public static final int user_txt_user_reply_list = 2131296624;
	public static final int user_img_user_icon = 2131296625;
	public static final int user_layout_collections = 2131296626;
	public static final int user_listview_collect = 2131296627;
	public static final int slide_layout = 2131296628;
	public static final int user_collect_layout = 2131296629;
	public static final int user_collect_delete = 2131296630;
	public static final int user_collect_tv_titler = 2131296631;
	public static final int user_collect_tv_appraisecount = 2131296632;
	public static final int user_collect_tv_replycount = 2131296633;
	public static final int create_section_list_item_view = 2131296634;
	public static final int txt_section_topic_count = 2131296635;
	public static final int user_layout = 2131296636;
	public static final int listView_section_list = 2131296637;
	/**
	 * textview_created_null_info (2131296639) precedes view_created_section (2131296638), the last
	 * swapped pair. From fans_item_left onward every value rises by one to the end.
	 */
	public static final int textview_created_null_info = 2131296639;
	public static final int view_created_section = 2131296638;
	/**
	 * The fans_ fields form three groups of five consecutive values, in item, icon, username,
	 * time, btn order. The left group spans 2131296640 to 2131296644, center 2131296645 to
	 * 2131296649, and right 2131296650 to 2131296654.
	 */
	public static final int fans_item_left = 2131296640;
	public static final int fans_icon_left = 2131296641;
	public static final int fans_username_left = 2131296642;
	public static final int fans_time_left = 2131296643;
	public static final int fans_btn_left = 2131296644;
	public static final int fans_item_center = 2131296645;
	public static final int fans_icon_center = 2131296646;
	public static final int fans_username_center = 2131296647;
	public static final int fans_time_center = 2131296648;
	public static final int fans_btn_center = 2131296649;
	public static final int fans_item_right = 2131296650;
	public static final int fans_icon_right = 2131296651;
	public static final int fans_username_right = 2131296652;
	public static final int fans_time_right = 2131296653;
	public static final int fans_btn_right = 2131296654;
	public static final int user_layout_fans = 2131296655;
	public static final int user_listview_fans = 2131296656;
	public static final int account = 2131296657;
	/**
	 * follow_section_list_item_view (2131296658) comes right before the follow_ groups. Those
	 * groups have four members each, with no time field: left 2131296659 to 2131296662, center
	 * 2131296663 to 2131296666, right 2131296667 to 2131296670.
	 */
	public static final int follow_section_list_item_view = 2131296658;
	public static final int follow_item_left = 2131296659;
	public static final int follow_icon_left = 2131296660;
	public static final int follow_username_left = 2131296661;
	public static final int follow_btn_left = 2131296662;
	public static final int follow_item_center = 2131296663;
	public static final int follow_icon_center = 2131296664;
	public static final int follow_username_center = 2131296665;
	public static final int follow_btn_center = 2131296666;
	public static final int follow_item_right = 2131296667;
	public static final int follow_icon_right = 2131296668;
	public static final int follow_username_right = 2131296669;
	public static final int follow_btn_right = 2131296670;
	public static final int user_layout_follow = 2131296671;
	public static final int user_listview_follow = 2131296672;
	public static final int view_followed_section = 2131296673;
	public static final int textview_followed_null_info = 2131296674;
	public static final int user_img_modify_logo = 2131296675;
	public static final int textView_nickname = 2131296676;
	public static final int user_edt_modify_name = 2131296677;
	public static final int user_tv_modify_level = 2131296678;
	public static final int user_grid_modify_covers = 2131296679;
	public static final int user_tv_user_point = 2131296680;
	public static final int user_pb_user_nextPoint = 2131296681;
	/**
	 * tabgroup (2131296682) and main_tabgroup (2131296525) are separate constants with different
	 * values.
	 */
	public static final int tabgroup = 2131296682;
	public static final int user_layout_topics = 2131296683;
	public static final int user_listview_topics = 2131296684;
	public static final int user_topic_layout = 2131296685;
	public static final int user_topic_img_user_icon = 2131296686;
	public static final int user_topic_txt_username = 2131296687;
	public static final int user_topic_txt_lastreplytime = 2131296688;
	public static final int user_topic_txt_topic_title = 2131296689;
	public static final int user_topic_layout_topic_images = 2131296690;
	public static final int user_topic_gv_topic_image = 2131296691;
	public static final int user_topic_ct_reply_topic = 2131296692;
	public static final int user_topic_ct_praise_topic = 2131296693;
	/**
	 * The xlistview_footer_ fields take 2131296694 to 2131296697 and the xlistview_header_ fields
	 * 2131296698 to 2131296703, both in declaration order.
	 */
	public static final int xlistview_footer_content = 2131296694;
	public static final int xlistview_footer_progressbar = 2131296695;
	public static final int xlistview_footer_loading_view = 2131296696;
	public static final int xlistview_footer_hint_textview = 2131296697;
	public static final int xlistview_header_content = 2131296698;
	public static final int xlistview_header_text = 2131296699;
	public static final int xlistview_header_hint_textview = 2131296700;
	public static final int xlistview_header_time = 2131296701;
	public static final int xlistview_header_arrow = 2131296702;
	/**
	 * This last field holds 2131296703. The table declares 448 fields, and the distance from
	 * action_bar's 2131296256 to this value is also 448 numbers, inclusive, so the next sequential
	 * value past this end would be 2131296704.
	 */
	public static final int xlistview_header_progressbar = 2131296703;
}
