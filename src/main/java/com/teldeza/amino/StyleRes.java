package com.teldeza.amino;

/**
 * Holds one int constant per style name, running from 2131427328 to 2131427340 in name order,
 * which gives 13 values. Like the string constants, they are compile-time constants copied into
 * callers.
 */
public final class StyleRes {
    /** Base application theme */
    public static final int AppBaseTheme = 2131427328;
    /** Application theme */
    public static final int AppTheme = 2131427329;
    /** nomal button */
    public static final int Button_normal = 2131427330;
    /** nomal CheckBox */
    public static final int CheckBox_nomal = 2131427331;
    /** Common expandListview */
    public static final int Common_ExpendListview = 2131427332;
    /** Common gridview */
    public static final int Common_GridView = 2131427333;
    /** Common listview */
    public static final int Common_Listview = 2131427334;
    /** Common loading widget */
    public static final int Common_Loading_widget = 2131427335;
    /** Dialog entering from the bottom */
    public static final int DialogBottomEnter = 2131427336;
    /** nomal Dialog */
    public static final int Dialog_nomal = 2131427337;
    /** transparent Dialog */
    public static final int Dialog_transparent = 2131427338;
    /** nomal EditText */
    public static final int Edit_normal = 2131427339;
    /** Tab widget */
    public static final int Tab_widget = 2131427340;
}
