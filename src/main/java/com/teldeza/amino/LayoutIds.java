/*
 * Assigns each named layout a fixed int id and holds no methods or state. The 99 values run
 * without a gap from 2130903040 to 2130903138, each one above the line before. The base sits 65536
 * above DrawableIds' base, so the two ranges don't overlap and an id from one class never equals
 * an id from the other.
 */
package com.teldeza.amino;

/**
 * Final and made only of static constants, like DrawableIds. Each value is inlined into the
 * classes that read it, so callers see a new value only after they are recompiled.
 */
public final class LayoutIds {
    /**
     * The constant at zero-based position k holds 2130903040 + k. For example, ad_banner is at
     * position 3 and holds 2130903043. Renumbering after an insertion would change every value
     * that follows.
     */
    public static final int account_login_layout=2130903040;
    public static final int account_register_layout=2130903041;
    public static final int activity_cropimage=2130903042;
    public static final int ad_banner=2130903043;
    public static final int bbs_best_header=2130903044;
    public static final int bbs_best_list_item=2130903045;
    public static final int bbs_best_main=2130903046;
    public static final int bbs_community_app_list_item=2130903047;
    public static final int bbs_create_section_main=2130903048;
    public static final int bbs_face_item=2130903049;
    public static final int bbs_gallery_item_image_bucket=2130903050;
    public static final int bbs_gallery_main=2130903051;
    public static final int bbs_image_grid_item=2130903052;
    public static final int bbs_image_grid_main=2130903053;
    public static final int bbs_other_community_app_list_item=2130903054;
    public static final int bbs_post_main=2130903055;
    public static final int bbs_post_photo_item=2130903056;
    public static final int bbs_reply_childlist_item=2130903057;
    public static final int bbs_reply_list_item=2130903058;
    public static final int bbs_reply_main=2130903059;
    public static final int bbs_search_cache_list_footerview=2130903060;
    public static final int bbs_search_section_list_main=2130903061;
    public static final int bbs_seciton_main_header=2130903062;
    public static final int bbs_section_follow_item=2130903063;
    public static final int bbs_section_header=2130903064;
    public static final int bbs_section_hot_list_item=2130903065;
    public static final int bbs_section_info=2130903066;
    public static final int bbs_section_list_item=2130903067;
    public static final int bbs_section_main=2130903068;
    public static final int bbs_section_newest_item=2130903069;
    public static final int bbs_topic_action_widget=2130903070;
    public static final int bbs_topic_header=2130903071;
    public static final int bbs_topic_image_item=2130903072;
    public static final int bbs_topic_list_item=2130903073;
    public static final int bbs_topic_main=2130903074;
    public static final int bbs_topic_toplist_item=2130903075;
    public static final int bbs_view_expression=2130903076;
    public static final int bbs_view_fast_post=2130903077;
    public static final int bbs_view_photo=2130903078;
    public static final int bbs_view_post_bar=2130903079;
    public static final int bbs_view_section_item=2130903080;
    public static final int common_action_bar=2130903081;
    public static final int common_expand_list_layout=2130903082;
    public static final int common_fullscreen_images_layout=2130903083;
    public static final int common_list_layout=2130903084;
    public static final int common_loading_layout=2130903085;
    public static final int common_progress_layout=2130903086;
    public static final int common_toast=2130903087;
    public static final int community_list_item=2130903088;
    public static final int community_list_main=2130903089;
    public static final int cover_full_screen_layout=2130903090;
    public static final int dialog_2_btn=2130903091;
    public static final int dialog_level_up=2130903092;
    public static final int friends_center_layout=2130903093;
    public static final int load_more=2130903094;
    public static final int main_activity=2130903095;
    public static final int main_fragment=2130903096;
    public static final int main_navigation=2130903097;
    public static final int message_fragment=2130903098;
    public static final int message_item=2130903099;
    public static final int modify_photo_item=2130903100;
    public static final int more_settings=2130903101;
    public static final int more_settings_about=2130903102;
    public static final int more_settings_feedback=2130903103;
    public static final int more_settings_pwd=2130903104;
    public static final int more_settings_rule=2130903105;
    public static final int reply_me_item=2130903106;
    public static final int reply_me_layout=2130903107;
    public static final int reply_other_item=2130903108;
    /**
     * The suffixed name sorts directly after the plain one, so reply_other_item2 (2130903109) is
     * reply_other_item (2130903108) plus one.
     */
    public static final int reply_other_item2=2130903109;
    public static final int reply_other_layout=2130903110;
    public static final int search_cache_list_item=2130903111;
    public static final int search_section_list_item=2130903112;
    public static final int test_account_login_layout=2130903113;
    public static final int user_center_layout=2130903114;
    public static final int user_collect_layout=2130903115;
    public static final int user_collect_list_item=2130903116;
    public static final int user_created_section_list_item=2130903117;
    public static final int user_created_section_main=2130903118;
    public static final int user_fans_item=2130903119;
    public static final int user_fans_layout=2130903120;
    public static final int user_find_password=2130903121;
    public static final int user_folllowed_seciton_list_item=2130903122;
    public static final int user_follow_item=2130903123;
    public static final int user_follow_layout=2130903124;
    public static final int user_followed_section_main=2130903125;
    public static final int user_info_modify_layout=2130903126;
    public static final int user_point=2130903127;
    public static final int user_reply_layout=2130903128;
    public static final int user_reply_tab_indicator=2130903129;
    public static final int user_section_main=2130903130;
    public static final int user_section_tab_indicator=2130903131;
    public static final int user_topic_layout=2130903132;
    public static final int user_topic_list_item=2130903133;
    /**
     * The three welcome layouts are consecutive, 2130903134 to 2130903136. Adding 0 to 2 to
     * welcome1 reaches welcome1 to welcome3, since single-digit suffixes sort in numeric order.
     */
    public static final int welcome1=2130903134;
    public static final int welcome2=2130903135;
    public static final int welcome3=2130903136;
    public static final int xlistview_footer=2130903137;
    /**
     * The final value, 2130903138, stays below RawIds' only value of 2131034112, so layout ids and
     * that raw id can't collide.
     */
    public static final int xlistview_header=2130903138;
}
