/*
 * Maps each named drawable entry to a fixed int id, with no methods and no state, so callers
 * simply read the static constants and pass the numbers on. The 273 values run without a gap from
 * 2130837504 to 2130837776, each line one above the line before, so no two constants share a
 * value. Because every field is a static final int set from a literal, javac copies the number
 * into each class that reads it. A changed value therefore reaches a caller only after that caller
 * is recompiled.
 */
package com.teldeza.amino;

/**
 * Being final, the class can't be subclassed, and it declares only static constants, so nothing
 * here depends on creating an instance.
 */
public final class DrawableIds {
    /**
     * The numbering starts here, and the constant at zero-based position k holds 2130837504 + k.
     * For example, action_bar_bg is at position 6 and holds 2130837510. Inserting a new name
     * mid-list and renumbering would shift every later value by one.
     */
    public static final int account_bg_edit_login=2130837504;
    public static final int account_icon_login_account=2130837505;
    public static final int account_icon_login_pwd=2130837506;
    public static final int account_icon_regist_account=2130837507;
    public static final int account_icon_regist_name=2130837508;
    public static final int account_icon_regist_pwd=2130837509;
    public static final int action_bar_bg=2130837510;
    public static final int action_btn_add_selector=2130837511;
    public static final int action_btn_back_selector=2130837512;
    public static final int action_btn_bg_right_selector=2130837513;
    public static final int action_btn_nav_selector=2130837514;
    public static final int action_btn_post_selector=2130837515;
    /**
     * State pairs sit next to each other because their names sort together. For example,
     * action_icon_add_n is 2130837516 and action_icon_add_s is 2130837517. The selectors that
     * share the action_btn_ prefix were numbered earlier, at 2130837511 to 2130837515, not beside
     * these icons.
     */
    public static final int action_icon_add_n=2130837516;
    public static final int action_icon_add_s=2130837517;
    public static final int action_icon_back_n=2130837518;
    public static final int action_icon_back_s=2130837519;
    public static final int action_icon_post_n=2130837520;
    public static final int action_icon_post_s=2130837521;
    public static final int action_icon_right_n=2130837522;
    public static final int action_icon_right_s=2130837523;
    public static final int action_icon_title_n=2130837524;
    public static final int action_icon_title_s=2130837525;
    public static final int bbs_best_msg=2130837526;
    public static final int bbs_bg_edit_post_title=2130837527;
    public static final int bbs_bg_fast_post=2130837528;
    public static final int bbs_bg_post_action_bar=2130837529;
    public static final int bbs_bg_section=2130837530;
    public static final int bbs_bg_topic_list_top=2130837531;
    public static final int bbs_bg_topic_top_shadow=2130837532;
    public static final int bbs_btn_add_photo_close_n=2130837533;
    public static final int bbs_btn_add_photo_n=2130837534;
    public static final int bbs_btn_add_photo_s=2130837535;
    public static final int bbs_btn_add_photo_selector=2130837536;
    public static final int bbs_btn_child_reply_n=2130837537;
    public static final int bbs_btn_child_reply_s=2130837538;
    public static final int bbs_btn_child_reply_selector=2130837539;
    /**
     * Here the _n, _s and _selector names form a run of three consecutive values: 2130837540,
     * 2130837541 and 2130837542. That adjacency comes only from how the names sort, so it can't be
     * assumed for every group.
     */
    public static final int bbs_btn_delete_n=2130837540;
    public static final int bbs_btn_delete_s=2130837541;
    public static final int bbs_btn_delete_selector=2130837542;
    public static final int bbs_btn_follow_n=2130837543;
    public static final int bbs_btn_follow_s=2130837544;
    public static final int bbs_btn_follow_selector=2130837545;
    /**
     * The selector name uses "post" while its images use "posts", so
     * bbs_btn_post_expression_selector (2130837546) sits three values before
     * bbs_btn_posts_expression_n (2130837549) rather than after it. Offsets between a selector and
     * its images therefore differ from group to group.
     */
    public static final int bbs_btn_post_expression_selector=2130837546;
    public static final int bbs_btn_post_more_selector=2130837547;
    public static final int bbs_btn_post_photo_selector=2130837548;
    public static final int bbs_btn_posts_expression_n=2130837549;
    public static final int bbs_btn_posts_expression_s=2130837550;
    public static final int bbs_btn_posts_more_n=2130837551;
    public static final int bbs_btn_posts_more_s=2130837552;
    public static final int bbs_btn_posts_photo_n=2130837553;
    public static final int bbs_btn_posts_photo_s=2130837554;
    public static final int bbs_btn_search_clean_selector=2130837555;
    public static final int bbs_btn_search_n=2130837556;
    public static final int bbs_btn_search_s=2130837557;
    public static final int bbs_btn_search_selector=2130837558;
    public static final int bbs_btn_top=2130837559;
    public static final int bbs_btn_topic_parise_selector=2130837560;
    public static final int bbs_btn_topic_reply_selector=2130837561;
    public static final int bbs_btn_write=2130837562;
    public static final int bbs_creat_section_btn_add_photo_n=2130837563;
    public static final int bbs_creat_section_btn_add_photo_s=2130837564;
    public static final int bbs_create_section_btn_add_photo_selector=2130837565;
    public static final int bbs_icon_comment_disable=2130837566;
    public static final int bbs_icon_comment_n=2130837567;
    public static final int bbs_icon_comment_s=2130837568;
    public static final int bbs_icon_elite=2130837569;
    public static final int bbs_icon_floorhost=2130837570;
    public static final int bbs_icon_grade_red=2130837571;
    public static final int bbs_icon_praise_disable=2130837572;
    public static final int bbs_icon_praise_n=2130837573;
    public static final int bbs_icon_praise_s=2130837574;
    public static final int bbs_icon_top=2130837575;
    public static final int bbs_search_bg=2130837576;
    public static final int bbs_search_clean_n=2130837577;
    public static final int bbs_search_clean_s=2130837578;
    public static final int bbs_search_icon_search=2130837579;
    public static final int bbs_widget_collect_n=2130837580;
    public static final int bbs_widget_collect_s=2130837581;
    public static final int bbs_widget_collect_selector=2130837582;
    public static final int bbs_widget_owner_n=2130837583;
    public static final int bbs_widget_owner_s=2130837584;
    public static final int bbs_widget_owner_selector=2130837585;
    public static final int bbs_widget_reply_n=2130837586;
    public static final int bbs_widget_reply_s=2130837587;
    public static final int bbs_widget_reply_selector=2130837588;
    public static final int bbs_widget_share_n=2130837589;
    public static final int bbs_widget_share_s=2130837590;
    public static final int bbs_widget_share_selector=2130837591;
    public static final int bg_alpha_back=2130837592;
    public static final int bg_banner=2130837593;
    public static final int bg_dialog_title=2130837594;
    public static final int bg_edit=2130837595;
    public static final int bg_gradient_black=2130837596;
    public static final int bg_item_1_n=2130837597;
    public static final int bg_item_1_s=2130837598;
    public static final int bg_item_1_selector=2130837599;
    public static final int bg_item_2_n=2130837600;
    public static final int bg_item_2_s=2130837601;
    public static final int bg_item_2_selector=2130837602;
    public static final int bg_item_3_n=2130837603;
    public static final int bg_item_3_s=2130837604;
    public static final int bg_item_3_selector=2130837605;
    public static final int bg_item_4_n=2130837606;
    public static final int bg_item_4_s=2130837607;
    public static final int bg_item_4_selector=2130837608;
    public static final int bg_light_gray=2130837609;
    public static final int bg_login=2130837610;
    public static final int bg_nav=2130837611;
    public static final int bg_topics_null=2130837612;
    public static final int bg_user_center=2130837613;
    public static final int bg_user_created_null=2130837614;
    public static final int bg_user_followed_null=2130837615;
    /**
     * The unsuffixed name sorts first, so bg_welcome is 2130837616 and bg_welcome1 to bg_welcome3
     * follow at 2130837617 to 2130837619. As a result, bg_welcome + n equals bg_welcome n for n
     * from 1 to 3.
     */
    public static final int bg_welcome=2130837616;
    public static final int bg_welcome1=2130837617;
    public static final int bg_welcome2=2130837618;
    public static final int bg_welcome3=2130837619;
    public static final int bgd_relatly_line=2130837620;
    public static final int bt_nobgd=2130837621;
    public static final int btn_gray_n=2130837622;
    public static final int btn_gray_s=2130837623;
    public static final int btn_gray_selector=2130837624;
    public static final int btn_green_n=2130837625;
    public static final int btn_green_s=2130837626;
    public static final int btn_green_selector=2130837627;
    public static final int btn_notice_selector=2130837628;
    public static final int btn_send_n=2130837629;
    public static final int btn_send_s=2130837630;
    public static final int btn_send_selector=2130837631;
    public static final int btn_setting_n=2130837632;
    public static final int btn_setting_s=2130837633;
    public static final int btn_setting_selector=2130837634;
    public static final int btn_yellow_n=2130837635;
    public static final int btn_yellow_s=2130837636;
    public static final int btn_yellow_selector=2130837637;
    public static final int camera_crop_height=2130837638;
    public static final int camera_crop_width=2130837639;
    public static final int common_bg_selector=2130837640;
    public static final int common_icon_default=2130837641;
    public static final int common_icon_failed=2130837642;
    public static final int common_image_default=2130837643;
    public static final int common_image_failed=2130837644;
    public static final int common_image_loading=2130837645;
    public static final int common_loading=2130837646;
    public static final int common_page_failed=2130837647;
    public static final int common_page_loading=2130837648;
    public static final int common_progress_loading=2130837649;
    /**
     * The two dot entries are adjacent values, 2130837650 and 2130837651, so the pressed id is
     * always the normal id plus one in this numbering.
     */
    public static final int dot_normal=2130837650;
    public static final int dot_press=2130837651;
    public static final int drawer_shadow=2130837652;
    public static final int floatview=2130837653;
    public static final int floatview_down=2130837654;
    public static final int floatview_up=2130837655;
    public static final int ic_launcher=2130837656;
    public static final int icon_arrow_right=2130837657;
    public static final int icon_comment_w=2130837658;
    public static final int icon_common_bg_n=2130837659;
    public static final int icon_common_bg_s=2130837660;
    public static final int icon_data_select=2130837661;
    public static final int icon_follow_w=2130837662;
    public static final int icon_hot=2130837663;
    public static final int icon_hot_reply=2130837664;
    public static final int icon_message_count=2130837665;
    public static final int icon_nav_title=2130837666;
    public static final int icon_newest=2130837667;
    public static final int icon_notice_n=2130837668;
    public static final int icon_notice_s=2130837669;
    public static final int icon_recommended=2130837670;
    public static final int icon_search_delete_normal=2130837671;
    public static final int icon_search_normal=2130837672;
    public static final int icon_topic_w=2130837673;
    public static final int icon_user_follow=2130837674;
    public static final int indicator_autocrop=2130837675;
    public static final int listview_item_selector=2130837676;
    public static final int listview_selector=2130837677;
    /**
     * The three loading_anim frames are consecutive: loading_anim1 is 2130837678 and loading_anim3
     * is 2130837680. Adding a frame index from 0 to 2 to loading_anim1 therefore gives frames 1 to
     * 3 in order.
     */
    public static final int loading_anim1=2130837678;
    public static final int loading_anim2=2130837679;
    public static final int loading_anim3=2130837680;
    /**
     * These seven frames stay in numeric order because their single-digit suffixes sort correctly.
     * So loading_page_anim1 + 6 = 2130837681 + 6 = 2130837687, which is loading_page_anim7.
     */
    public static final int loading_page_anim1=2130837681;
    public static final int loading_page_anim2=2130837682;
    public static final int loading_page_anim3=2130837683;
    public static final int loading_page_anim4=2130837684;
    public static final int loading_page_anim5=2130837685;
    public static final int loading_page_anim6=2130837686;
    public static final int loading_page_anim7=2130837687;
    public static final int more_icon_new_ersion=2130837688;
    public static final int more_item_selector=2130837689;
    public static final int nav_btn_bests_n=2130837690;
    public static final int nav_btn_bests_s=2130837691;
    public static final int nav_btn_bests_selector=2130837692;
    public static final int nav_btn_topics_n=2130837693;
    public static final int nav_btn_topics_s=2130837694;
    public static final int nav_btn_topics_selector=2130837695;
    public static final int nav_login_bg_selector=2130837696;
    public static final int navigation_login_bg_n=2130837697;
    public static final int navigation_login_bg_s=2130837698;
    public static final int reply_tab_btn_s=2130837699;
    public static final int reply_tab_btn_selector=2130837700;
    public static final int slide_delete_n=2130837701;
    public static final int slide_delete_s=2130837702;
    public static final int switch_bottom=2130837703;
    public static final int switch_btn_pressed=2130837704;
    public static final int switch_btn_unpressed=2130837705;
    public static final int switch_frame=2130837706;
    public static final int switch_mask=2130837707;
    public static final int tab_left_btn_n=2130837708;
    public static final int tab_left_btn_s=2130837709;
    public static final int tab_left_btn_selector=2130837710;
    public static final int tab_right_btn_n=2130837711;
    public static final int tab_right_btn_s=2130837712;
    public static final int tab_right_btn_selector=2130837713;
    public static final int text_gray_color_selector=2130837714;
    public static final int text_while=2130837715;
    public static final int user_bg_image_default=2130837716;
    public static final int user_btn_follow_n=2130837717;
    public static final int user_btn_follow_s=2130837718;
    public static final int user_btn_follow_selector=2130837719;
    public static final int user_collect_btn_n=2130837720;
    public static final int user_collect_btn_s=2130837721;
    public static final int user_collect_btn_selector=2130837722;
    public static final int user_collect_checked=2130837723;
    public static final int user_collect_selector=2130837724;
    public static final int user_collect_unchecked=2130837725;
    public static final int user_fans_btn_n=2130837726;
    public static final int user_fans_btn_s=2130837727;
    public static final int user_fans_btn_selector=2130837728;
    /**
     * Here the suffixes sort as text, not as numbers, so anim10 and anim11 fall between anim1 and
     * anim2. For example, user_follow_anim1 + 1 = 2130837730, which is user_follow_anim10, not
     * anim2, and user_follow_anim2 is user_follow_anim1 + 3. Any frame lookup by offset from anim1
     * must account for this.
     */
    public static final int user_follow_anim1=2130837729;
    public static final int user_follow_anim10=2130837730;
    public static final int user_follow_anim11=2130837731;
    public static final int user_follow_anim2=2130837732;
    public static final int user_follow_anim3=2130837733;
    public static final int user_follow_anim4=2130837734;
    public static final int user_follow_anim5=2130837735;
    public static final int user_follow_anim6=2130837736;
    public static final int user_follow_anim7=2130837737;
    public static final int user_follow_anim8=2130837738;
    public static final int user_follow_anim9=2130837739;
    public static final int user_head_icon_default=2130837740;
    public static final int user_icon_collect=2130837741;
    public static final int user_icon_section=2130837742;
    public static final int user_icon_topic=2130837743;
    public static final int user_icon_topics=2130837744;
    public static final int user_lever_up=2130837745;
    public static final int user_reply_bg=2130837746;
    public static final int user_reply_btn_n=2130837747;
    public static final int user_reply_btn_s=2130837748;
    public static final int user_reply_btn_selector=2130837749;
    public static final int user_reply_title_bg=2130837750;
    public static final int user_section_btn_n=2130837751;
    public static final int user_section_btn_s=2130837752;
    public static final int user_section_btn_selector=2130837753;
    public static final int user_slide_delete_selector=2130837754;
    public static final int user_topic_btn_n=2130837755;
    public static final int user_topic_btn_s=2130837756;
    public static final int user_topic_btn_selector=2130837757;
    public static final int vertical_line=2130837758;
    public static final int xlist_footer_bg=2130837759;
    public static final int xlist_header_arrow=2130837760;
    public static final int xlistview_header_icon=2130837761;
    public static final int xlistview_loading=2130837762;
    /**
     * A second alphabetical run starts here. Its value, 2130837763, follows xlistview_loading at
     * 2130837762, yet bg_gray sorts before names that were numbered earlier, such as bg_item_1_n.
     * Across the whole class, value order and name order therefore disagree.
     */
    public static final int bg_gray=2130837763;
    public static final int bg_l2=2130837764;
    public static final int bg_list_view_press=2130837765;
    public static final int bg_main=2130837766;
    public static final int bg_shallow_green=2130837767;
    public static final int bg_slide_delete_n=2130837768;
    public static final int bg_slide_delete_s=2130837769;
    public static final int common_bg_loading_page=2130837770;
    public static final int common_bg_progress_layout=2130837771;
    public static final int item_bg_n=2130837772;
    public static final int item_bg_s=2130837773;
    public static final int list_divider=2130837774;
    public static final int main_color=2130837775;
    /**
     * The last value, 2130837776, is still far below LayoutIds' first value of 2130903040. The gap
     * of 65536 values keeps the two id ranges apart, so drawable ids can't collide with layout ids
     * until 65536 drawable ids exist.
     */
    public static final int white=2130837776;
}
