/*
 * Publishes int identifiers for animations as public static final fields of a final class. Values
 * written in the declarations are compile-time constants that javac copies into any class using
 * them, while the eight assigned in the static block are read from this class at run time. The
 * values rise by one in declaration order, from 2130968576 to 2130968592, with no repeats.
 */
package com.teldeza.amino;

public final class AnimRes {

    public static final int bottom_dialog_enter = 2130968576;

    public static final int bottom_dialog_exit = 2130968577;

    public static final int common_loading = 2130968578;

    public static final int common_loading2 = 2130968579;

    public static final int cover_down_alph;

    public static final int cover_left_alph;

    public static final int cover_right_alph;

    public static final int cover_start = 2130968583;

    public static final int cover_up_alph;

    public static final int incre_point;

    public static final int loading_page_anim = 2130968586;

    public static final int popup_enter = 2130968587;

    public static final int popup_exit = 2130968588;

    public static final int user_follow_anim;

    public static final int user_level_up;

    public static final int user_un_follow_anim;

    public static final int xlistview_loading = 2130968592;

    static {
        cover_down_alph = 2130968580;
        cover_left_alph = 2130968581;
        cover_right_alph = 2130968582;
        cover_up_alph = 2130968584;
        incre_point = 2130968585;
        user_follow_anim = 2130968589;
        user_level_up = 2130968590;
        user_un_follow_anim = 2130968591;
    }
}
