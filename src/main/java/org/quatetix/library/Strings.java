/*
 * Names string values as int constants; five are blank finals assigned in the static block, and
 * one is inline.
 */
package org.quatetix.library;

@SuppressWarnings("all")
public final class Strings {
	public static final int xlistview_footer_hint_normal;
	public static final int xlistview_footer_hint_ready;
	public static final int xlistview_header_hint_loading;
	public static final int xlistview_header_hint_normal;
	public static final int xlistview_header_hint_ready;
	/**
	 * The only inline field here, so it is the only one usable as a switch case label.
	 */
	public static final int xlistview_header_last_time = 0x7f0a00ef;  

	static {
		xlistview_footer_hint_normal = 0x7f0a00ea;
		xlistview_footer_hint_ready = 0x7f0a00eb;
		xlistview_header_hint_loading = 0x7f0a00ec;
		xlistview_header_hint_normal = 0x7f0a00ed;
		xlistview_header_hint_ready = 0x7f0a00ee;
	}
}
