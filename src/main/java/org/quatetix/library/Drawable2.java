/*
 * Names drawable values as int constants: the first six are inline constant expressions, while the
 * seven declared without a value are assigned once each in the static block.
 */
package org.quatetix.library;

@SuppressWarnings("all")
public final class Drawable2 {
    public static final int floatview = 0x7f020095;
	public static final int xlist_footer_bg = 0x7f0200ff;
	public static final int xlist_header_arrow  = 0x7f020100; 
	public static final int xlistview_loading = 0x7f020102;
	
	public static final int floatview_up = 0x7f020097;
	public static final int floatview_down = 0x7f020096;
	public static final int switch_btn_pressed;
	public static final int switch_btn_unpressed;
	public static final int switch_bottom;
	public static final int dot_press;
	public static final int dot_normal;
	public static final int switch_frame;
	public static final int switch_mask;

	static {
		dot_normal = 0x7f020092;
		dot_press = 0x7f020093;
		switch_bottom = 0x7f0200c7;
		switch_btn_pressed = 0x7f0200c8;
		switch_btn_unpressed = 0x7f0200c9;
		switch_frame = 0x7f0200ca;
		switch_mask = 0x7f0200cb;
	}
}
