/*
 * Three layout constants, all blank finals set in the static block, so none is a compile-time
 * constant.
 */
package org.quatetix.library;

@SuppressWarnings("all")
public final class Layout {
	public static final int xlistview_header;

	public static final int ad_banner;
	
	public static final int xlistview_footer;

	static {
		ad_banner = 0x7f030003;
		xlistview_footer = 0x7f030061;
		xlistview_header = 0x7f030062;
	}
	
}
