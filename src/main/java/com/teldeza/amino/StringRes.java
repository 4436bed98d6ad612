/*
 * Maps 241 names to int values, one public static final field per name, so other code can refer to
 * an entry by name instead of by number. The values form one unbroken run from 2131361792 to
 * 2131362032, each field one higher than the field before it. The fields are listed in character
 * order of their names. Nothing is computed at run time: there are no methods and every field is a
 * constant expression, so the class holds no changing state and needs no call order.
 */
package com.teldeza.amino;

/**
 * Declared final so no subclass can exist. Because each field is a compile-time constant, the Java
 * compiler copies the number itself into every class that reads it, so changing a value here has
 * no effect on already compiled callers until they are compiled again. The same rule lets these
 * fields serve as case labels in a switch statement, which only compiles while no two fields used
 * there share a value.
 */
public final class StringRes {
    /**
     * The two fields with upper-case names sit first because upper-case letters sort before
     * lower-case ones in character order. BBS_CODE holds the lowest value of the run, and every
     * other value equals 2131361792 plus the field's position after it, as in SERVER_URL =
     * 2131361792 + 1.
     */
    public static final int BBS_CODE = 2131361792;
    public static final int SERVER_URL = 2131361793;
    /**
     * The account_ fields take 22 consecutive values, 2131361794 through 2131361815. A shorter
     * name that is a prefix of a longer one sorts first, so account_login at 2131361800 comes
     * right before account_login_account_hint at 2131361801.
     */
    public static final int account_check_account = 2131361794;
    public static final int account_check_nickname = 2131361795;
    public static final int account_check_pwd = 2131361796;
    public static final int account_commit_succeed = 2131361797;
    public static final int account_find_password_info = 2131361798;
    public static final int account_find_pwd = 2131361799;
    public static final int account_login = 2131361800;
    public static final int account_login_account_hint = 2131361801;
    public static final int account_login_failed = 2131361802;
    public static final int account_login_ing = 2131361803;
    public static final int account_login_or_register = 2131361804;
    public static final int account_login_pwd_hint = 2131361805;
    public static final int account_login_succeed = 2131361806;
    public static final int account_logout = 2131361807;
    public static final int account_plz_login_first = 2131361808;
    public static final int account_register = 2131361809;
    public static final int account_register_account_hint = 2131361810;
    public static final int account_register_failed = 2131361811;
    public static final int account_register_nick_name_hint = 2131361812;
    public static final int account_register_pwd_confirm_hint = 2131361813;
    public static final int account_register_pwd_hint = 2131361814;
    public static final int account_register_succeed = 2131361815;
    /**
     * Single-word names such as active, app_name and arround lie between the prefix groups
     * wherever character order places them, not in a separate block, so a value alone does not
     * show which group its name belongs to.
     */
    public static final int active = 2131361816;
    public static final int app_name = 2131361817;
    public static final int arround = 2131361818;
    /**
     * The bbs_ block is the largest, 81 fields from 2131361819 to 2131361899. Ordering follows the
     * exact spelling of each name, so bbs_create_check_seciton_describe at 2131361826 precedes
     * bbs_create_check_section_describe_hit at 2131361829 because i sorts before t.
     */
    public static final int bbs_cancel_collect = 2131361819;
    public static final int bbs_choose_seciton_icon = 2131361820;
    public static final int bbs_collect = 2131361821;
    public static final int bbs_collect_failed = 2131361822;
    public static final int bbs_collect_succeed = 2131361823;
    public static final int bbs_collected = 2131361824;
    public static final int bbs_create_cancel = 2131361825;
    public static final int bbs_create_check_seciton_describe = 2131361826;
    public static final int bbs_create_check_seciton_name = 2131361827;
    public static final int bbs_create_check_section_describe_hit = 2131361828;
    public static final int bbs_create_check_section_name_hit = 2131361829;
    public static final int bbs_create_check_section_photo = 2131361830;
    public static final int bbs_create_next_step = 2131361831;
    public static final int bbs_create_photo_delete_info = 2131361832;
    public static final int bbs_create_photo_delete_title = 2131361833;
    public static final int bbs_create_section_choice_photo_info = 2131361834;
    public static final int bbs_create_section_create_succeed = 2131361835;
    public static final int bbs_create_section_describe = 2131361836;
    public static final int bbs_create_section_name = 2131361837;
    public static final int bbs_create_section_title = 2131361838;
    public static final int bbs_delete = 2131361839;
    public static final int bbs_delete_topic_failed = 2131361840;
    public static final int bbs_delete_topic_succeed = 2131361841;
    public static final int bbs_edit = 2131361842;
    public static final int bbs_follow_section = 2131361843;
    public static final int bbs_gallery = 2131361844;
    public static final int bbs_getphoto_failed = 2131361845;
    public static final int bbs_hot_section = 2131361846;
    public static final int bbs_newest_section = 2131361847;
    public static final int bbs_no_more_hot_section = 2131361848;
    public static final int bbs_no_more_replies = 2131361849;
    public static final int bbs_no_more_replies_fromowner = 2131361850;
    public static final int bbs_no_more_topics = 2131361851;
    public static final int bbs_no_thumbnail = 2131361852;
    public static final int bbs_owner = 2131361853;
    public static final int bbs_post = 2131361854;
    public static final int bbs_post_attachment_faild = 2131361855;
    public static final int bbs_post_content_notnone = 2131361856;
    public static final int bbs_post_reply_failed = 2131361857;
    public static final int bbs_post_reply_failed_msg = 2131361858;
    public static final int bbs_post_reply_succeed = 2131361859;
    public static final int bbs_post_title_notnone = 2131361860;
    public static final int bbs_post_topic = 2131361861;
    public static final int bbs_post_topic_failed = 2131361862;
    public static final int bbs_post_topic_failed_msg = 2131361863;
    public static final int bbs_post_topic_succeed = 2131361864;
    public static final int bbs_praise = 2131361865;
    public static final int bbs_praise_failed = 2131361866;
    public static final int bbs_praise_succeed = 2131361867;
    public static final int bbs_reply = 2131361868;
    public static final int bbs_reply_action_title = 2131361869;
    public static final int bbs_reply_count = 2131361870;
    public static final int bbs_reply_floor_number = 2131361871;
    public static final int bbs_reply_topic = 2131361872;
    /**
     * bbs_search at 2131361873 comes before the longer bbs_search_ names that start with it, and
     * bbs_section_create_date follows at 2131361880 because a sorts before c when comparing sea
     * with sec.
     */
    public static final int bbs_search = 2131361873;
    public static final int bbs_search_clear_cache = 2131361874;
    public static final int bbs_search_follow_count = 2131361875;
    public static final int bbs_search_history_cache = 2131361876;
    public static final int bbs_search_result_info = 2131361877;
    public static final int bbs_search_section_hit = 2131361878;
    public static final int bbs_search_section_list = 2131361879;
    public static final int bbs_section_create_date = 2131361880;
    public static final int bbs_section_follow_seciton = 2131361881;
    public static final int bbs_section_followed_failed = 2131361882;
    public static final int bbs_section_followed_succeed = 2131361883;
    public static final int bbs_section_list_check_section_search = 2131361884;
    public static final int bbs_section_no_topics_info = 2131361885;
    public static final int bbs_section_topics_null_info = 2131361886;
    public static final int bbs_section_un_follow_section = 2131361887;
    public static final int bbs_section_unfollowed_failed = 2131361888;
    public static final int bbs_section_unfollowed_succeed = 2131361889;
    public static final int bbs_share = 2131361890;
    public static final int bbs_title_topic_desc = 2131361891;
    public static final int bbs_topic_count = 2131361892;
    public static final int bbs_uncollect_failed = 2131361893;
    public static final int bbs_uncollect_succeed = 2131361894;
    public static final int bbs_unfollow_section = 2131361895;
    public static final int bbs_unpraise_failed = 2131361896;
    public static final int bbs_unpraise_succeed = 2131361897;
    public static final int bbs_upload_attachments_title = 2131361898;
    public static final int bbs_user_follow = 2131361899;
    public static final int bests = 2131361900;
    public static final int cancel = 2131361901;
    /**
     * The seven common_ fields run from 2131361902 to 2131361908 with no gap, so each value is
     * common_click_refresh plus an offset; for example common_second_click_exit is 2131361902 + 5.
     */
    public static final int common_click_refresh = 2131361902;
    public static final int common_click_reload = 2131361903;
    public static final int common_failed_network_disconnect = 2131361904;
    public static final int common_load_more = 2131361905;
    public static final int common_progress_loading = 2131361906;
    public static final int common_second_click_exit = 2131361907;
    public static final int common_wait_loading = 2131361908;
    public static final int content_is_null = 2131361909;
    /**
     * crop and its five crop_ fields hold 2131361910 through 2131361915, with the bare name crop
     * first since it is a prefix of the others.
     */
    public static final int crop = 2131361910;
    public static final int crop_cancel = 2131361911;
    public static final int crop_image_deal_fail = 2131361912;
    public static final int crop_please_waite = 2131361913;
    public static final int crop_save = 2131361914;
    public static final int crop_setting_succeed = 2131361915;
    public static final int daily = 2131361916;
    public static final int error_page = 2131361917;
    public static final int fans = 2131361918;
    public static final int follow = 2131361919;
    public static final int friends_fans = 2131361920;
    public static final int friends_follow = 2131361921;
    public static final int friends_load_fail = 2131361922;
    public static final int group = 2131361923;
    public static final int hello_world = 2131361924;
    /**
     * load_more at 2131361925 and common_load_more at 2131361905 are separate fields with
     * different values, so code that reads one does not get the other.
     */
    public static final int load_more = 2131361925;
    public static final int load_more_replies = 2131361926;
    public static final int main_title = 2131361927;
    public static final int message_fans_prompt = 2131361928;
    public static final int message_reply_floor_prompt = 2131361929;
    public static final int message_reply_topic_prompt = 2131361930;
    /**
     * The 26 fields from more through more_version_titler cover 2131361931 to 2131361956 in one
     * run, with the bare name more first.
     */
    public static final int more = 2131361931;
    public static final int more_adcoco = 2131361932;
    public static final int more_check_update_version = 2131361933;
    public static final int more_company = 2131361934;
    public static final int more_company_url = 2131361935;
    public static final int more_feedback_fail = 2131361936;
    public static final int more_feedback_success = 2131361937;
    /**
     * more_login_out_faile at 2131361938 precedes more_loginout_success at 2131361939 because the
     * underscore after login sorts before the letter o.
     */
    public static final int more_login_out_faile = 2131361938;
    public static final int more_loginout_success = 2131361939;
    public static final int more_new_pwd_null = 2131361940;
    public static final int more_new_sure_pwd_null = 2131361941;
    public static final int more_not_login = 2131361942;
    public static final int more_old_pwd_null = 2131361943;
    public static final int more_pwd_fail = 2131361944;
    public static final int more_pwd_not_equal = 2131361945;
    public static final int more_pwd_success = 2131361946;
    public static final int more_rule = 2131361947;
    public static final int more_settings_about_titler = 2131361948;
    public static final int more_settings_feedback_titler = 2131361949;
    public static final int more_settings_pwd_titler = 2131361950;
    public static final int more_settings_rule_titler = 2131361951;
    public static final int more_settings_titler = 2131361952;
    public static final int more_version_name = 2131361953;
    public static final int more_version_new = 2131361954;
    public static final int more_version_new_loading = 2131361955;
    public static final int more_version_titler = 2131361956;
    public static final int need_update = 2131361957;
    public static final int no = 2131361958;
    public static final int no_photos_in_gallery = 2131361959;
    public static final int notice = 2131361960;
    public static final int other_community = 2131361961;
    public static final int others_collect = 2131361962;
    public static final int others_section = 2131361963;
    public static final int others_topic = 2131361964;
    public static final int please_login = 2131361965;
    public static final int remove_all = 2131361966;
    public static final int remove_failed = 2131361967;
    public static final int remove_succeed = 2131361968;
    public static final int reply = 2131361969;
    public static final int settings = 2131361970;
    public static final int topics = 2131361971;
    public static final int update = 2131361972;
    /**
     * The user_ fields fill 52 consecutive values, 2131361973 through 2131362024.
     * usre_add_attention_failed follows them at 2131362025 because its name, spelled as it stands,
     * sorts after every user_ name, since r comes after e.
     */
    public static final int user_add_attention_succeed = 2131361973;
    public static final int user_cancel_follow = 2131361974;
    public static final int user_center = 2131361975;
    public static final int user_choose_user_bg = 2131361976;
    public static final int user_choose_user_icon = 2131361977;
    public static final int user_collect = 2131361978;
    public static final int user_collect_delete_fail = 2131361979;
    public static final int user_collect_delete_success = 2131361980;
    public static final int user_collect_edit = 2131361981;
    public static final int user_collect_ok = 2131361982;
    public static final int user_cover_list = 2131361983;
    public static final int user_created_section_null = 2131361984;
    public static final int user_delete = 2131361985;
    public static final int user_fans = 2131361986;
    public static final int user_fans_count = 2131361987;
    public static final int user_find_password = 2131361988;
    public static final int user_follow = 2131361989;
    public static final int user_follow_count = 2131361990;
    public static final int user_followed_section_null = 2131361991;
    public static final int user_front_cover = 2131361992;
    public static final int user_header = 2131361993;
    public static final int user_level_count = 2131361994;
    public static final int user_modify = 2131361995;
    public static final int user_modify_failed = 2131361996;
    public static final int user_modify_hint = 2131361997;
    public static final int user_modify_save = 2131361998;
    public static final int user_modify_succeed = 2131361999;
    public static final int user_nickname = 2131362000;
    public static final int user_no_modify = 2131362001;
    public static final int user_no_more_collect = 2131362002;
    public static final int user_no_more_data = 2131362003;
    public static final int user_pet = 2131362004;
    public static final int user_point_count = 2131362005;
    public static final int user_remove_attention_fialed = 2131362006;
    public static final int user_remove_attention_succeed = 2131362007;
    public static final int user_reply = 2131362008;
    public static final int user_reply_close = 2131362009;
    public static final int user_reply_load_more = 2131362010;
    public static final int user_reply_me = 2131362011;
    public static final int user_reply_others = 2131362012;
    public static final int user_section = 2131362013;
    public static final int user_section_list = 2131362014;
    public static final int user_section_topic_info = 2131362015;
    public static final int user_sign_hint = 2131362016;
    public static final int user_signin_fail = 2131362017;
    public static final int user_signin_success = 2131362018;
    public static final int user_topic = 2131362019;
    public static final int user_upload_background_failed = 2131362020;
    public static final int user_upload_background_succeed = 2131362021;
    public static final int user_upload_icon_failed = 2131362022;
    public static final int user_upload_icon_succeed = 2131362023;
    public static final int user_yes_followed = 2131362024;
    public static final int usre_add_attention_failed = 2131362025;
    /**
     * The six xlistview_ fields hold 2131362026 to 2131362031, leaving yes as the highest value of
     * the run.
     */
    public static final int xlistview_footer_hint_normal = 2131362026;
    public static final int xlistview_footer_hint_ready = 2131362027;
    public static final int xlistview_header_hint_loading = 2131362028;
    public static final int xlistview_header_hint_normal = 2131362029;
    public static final int xlistview_header_hint_ready = 2131362030;
    public static final int xlistview_header_last_time = 2131362031;
    /**
     * yes at 2131362032 ends the run and is 240 above BBS_CODE, which matches 241 fields with no
     * value skipped or repeated. The StyleRes values begin at 2131427328, which is 65296 higher,
     * so the two sets do not overlap. Both sets are still plain int, so the compiler accepts
     * either one wherever an int is expected.
     */
    public static final int yes = 2131362032;
}
