/*
 * Publishes int identifiers for dimensions as public static final fields. All but
 * delete_action_len are compile-time constants inlined by javac into the classes that use them.
 * delete_action_len is set in the static block, so its users read it from this class at run time.
 */
package com.teldeza.amino;

public final class DimenRes {

	public static final int banner_title_font_sp = 2131230720;

	public static final int delete_action_len;

	public static final int dp_10 = 2131230722;

	public static final int dp_12 = 2131230723;

	public static final int dp_16 = 2131230724;

	public static final int dp_2 = 2131230725;

	public static final int dp_20 = 2131230726;

	public static final int dp_32 = 2131230727;

	public static final int dp_36 = 2131230728;

	public static final int dp_4 = 2131230729;

	public static final int dp_40 = 2131230730;

	public static final int dp_50 = 2131230731;

	public static final int dp_8 = 2131230732;

	public static final int sp_10 = 2131230733;

	public static final int sp_11 = 2131230734;

	public static final int sp_12 = 2131230735;

	public static final int sp_13 = 2131230736;

	public static final int sp_14 = 2131230737;

	public static final int sp_15 = 2131230738;

	public static final int sp_16 = 2131230739;

	public static final int sp_17 = 2131230740;

	public static final int sp_18 = 2131230741;

	public static final int sp_19 = 2131230742;

	public static final int sp_20 = 2131230743;

	public static final int sp_22 = 2131230744;

	public static final int sp_24 = 2131230745;

	static {
		// Fills the one gap in the sequence, between banner_title_font_sp and dp_10.
		delete_action_len = 2131230721;
	}
}
