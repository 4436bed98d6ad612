/*
 * Holds arrays of attribute ids for custom views and, beside each array, constants that give the
 * position of one attribute inside it. When a TypedArray is obtained with one of these arrays, a
 * value is read at the matching index constant, so an array's order and its index constants must
 * always change together. Within each group the constants are listed by name, not by position, so
 * the index value tells which slot is meant, not the line order. Every array below has exactly one
 * constant per slot, with no gaps and no repeats.
 */
package com.teldeza.amino;

/**
 * Every member is static final, and the class declares no methods.
 */
public final class StyleableIds {
    /**
     * Eleven entries; the eleven AbsListView_ constants below use each index from 0 to 10 exactly
     * once.
     */
    public static final int[] AbsListView = {0x7f010002, 0x7f010003, 0x7f010004, 0x7f010005, 0x7f010006, 0x7f010007, 0x7f010008, 0x7f010009, 0x7f01000a, 0x7f01000b, 0x7f01000c};
    /**
     * Example: cacheColorHint = 6 selects the seventh entry of AbsListView.
     */
    public static final int AbsListView_cacheColorHint = 6;
    public static final int AbsListView_choiceMode = 9;
    public static final int AbsListView_drawSelectorOnTop = 1;
    public static final int AbsListView_fastScrollAlwaysVisible = 10;
    public static final int AbsListView_fastScrollEnabled = 7;
    /**
     * listSelector = 0 is the first entry and fastScrollAlwaysVisible = 10 is the last.
     */
    public static final int AbsListView_listSelector = 0;
    public static final int AbsListView_scrollingCache = 3;
    public static final int AbsListView_smoothScrollbar = 8;
    public static final int AbsListView_stackFromBottom = 2;
    public static final int AbsListView_textFilterEnabled = 4;
    public static final int AbsListView_transcriptMode = 5;
    /**
     * Two entries: the title at index 0 and the mode at index 1, although the mode constant is
     * listed first.
     */
    public static final int[] ActionBar = {0x7f01000d, 0x7f01000e};
    public static final int ActionBar_actionBarMode = 1;
    public static final int ActionBar_actionBarTitle = 0;
    /**
     * Seven entries, indexes 0 to 6, with count first and point_style last.
     */
    public static final int[] GalleryIndicator = {0x7f01000f, 0x7f010010, 0x7f010011, 0x7f010012, 0x7f010013, 0x7f010014, 0x7f010015};
    public static final int GalleryIndicator_count = 0;
    public static final int GalleryIndicator_point_normal_color = 4;
    public static final int GalleryIndicator_point_radius = 5;
    public static final int GalleryIndicator_point_seleted_color = 3;
    public static final int GalleryIndicator_point_size = 2;
    public static final int GalleryIndicator_point_style = 6;
    public static final int GalleryIndicator_space = 1;
    /**
     * Five entries: dividerHeight at 0, the header and footer divider flags at 1 and 2, then the
     * two over-scroll values at 3 and 4.
     */
    public static final int[] ListView = {0x7f010016, 0x7f010017, 0x7f010018, 0x7f010019, 0x7f01001a};
    public static final int ListView_dividerHeight = 0;
    public static final int ListView_footerDividersEnabled = 2;
    public static final int ListView_headerDividersEnabled = 1;
    public static final int ListView_overScrollFooter = 4;
    public static final int ListView_overScrollHeader = 3;
    /**
     * A single entry, so strokeWidth is always read at index 0.
     */
    public static final int[] MaskedImage = {0x7f01001b};
    public static final int MaskedImage_strokeWidth = 0;
    /**
     * Four entries: the two column counts at 0 and 1, then the left and right column paddings at 2
     * and 3.
     */
    public static final int[] PinterestLikeAdapterView = {0x7f01001c, 0x7f01001d, 0x7f01001e, 0x7f01001f};
    public static final int PinterestLikeAdapterView_plaColumnNumber = 0;
    public static final int PinterestLikeAdapterView_plaColumnPaddingLeft = 2;
    public static final int PinterestLikeAdapterView_plaColumnPaddingRight = 3;
    public static final int PinterestLikeAdapterView_plaLandscapeColumnNumber = 1;
    /**
     * Fourteen entries; the SlidingMenu_ constants cover indexes 0 to 13, with mode at 0 and
     * selectorDrawable at 13.
     */
    public static final int[] SlidingMenu = {0x7f010020, 0x7f010021, 0x7f010022, 0x7f010023, 0x7f010024, 0x7f010025, 0x7f010026, 0x7f010027, 0x7f010028, 0x7f010029, 0x7f01002a, 0x7f01002b, 0x7f01002c, 0x7f01002d};
    public static final int SlidingMenu_behindOffset = 3;
    public static final int SlidingMenu_behindScrollScale = 5;
    public static final int SlidingMenu_behindWidth = 4;
    /**
     * Example: fadeDegree = 11 is the twelfth entry, right after fadeEnabled at 10.
     */
    public static final int SlidingMenu_fadeDegree = 11;
    public static final int SlidingMenu_fadeEnabled = 10;
    public static final int SlidingMenu_mode = 0;
    public static final int SlidingMenu_selectorDrawable = 13;
    public static final int SlidingMenu_selectorEnabled = 12;
    public static final int SlidingMenu_shadowDrawable = 8;
    public static final int SlidingMenu_shadowWidth = 9;
    public static final int SlidingMenu_touchModeAbove = 6;
    public static final int SlidingMenu_touchModeBehind = 7;
    public static final int SlidingMenu_viewAbove = 1;
    public static final int SlidingMenu_viewBehind = 2;
    /**
     * Sixty-five entries; the View_ constants cover every index from 0 (id) to 64
     * (accessibilityFocusable), one constant each.
     */
    public static final int[] View = {0x7f01002e, 0x7f01002f, 0x7f010030, 0x7f010031, 0x7f010032, 0x7f010033, 0x7f010034, 0x7f010035, 0x7f010036, 0x7f010037, 0x7f010038, 0x7f010039, 0x7f01003a, 0x7f01003b, 0x7f01003c, 0x7f01003d, 0x7f01003e, 0x7f01003f, 0x7f010040, 0x7f010041, 0x7f010042, 0x7f010043, 0x7f010044, 0x7f010045, 0x7f010046, 0x7f010047, 0x7f010048, 0x7f010049, 0x7f01004a, 0x7f01004b, 0x7f01004c, 0x7f01004d, 0x7f01004e, 0x7f01004f, 0x7f010050, 0x7f010051, 0x7f010052, 0x7f010053, 0x7f010054, 0x7f010055, 0x7f010056, 0x7f010057, 0x7f010058, 0x7f010059, 0x7f01005a, 0x7f01005b, 0x7f01005c, 0x7f01005d, 0x7f01005e, 0x7f01005f, 0x7f010060, 0x7f010061, 0x7f010062, 0x7f010063, 0x7f010064, 0x7f010065, 0x7f010066, 0x7f010067, 0x7f010068, 0x7f010069, 0x7f01006a, 0x7f01006b, 0x7f01006c, 0x7f01006d, 0x7f01006e};
    /**
     * accessibilityFocusable = 64 is the highest View index, so any index above 64 is out of range
     * for the View array.
     */
    public static final int View_accessibilityFocusable = 64;
    /**
     * alpha = 48 starts the transform run: translations at 49 and 50, pivots at 51 and 52,
     * rotations at 53 to 55, and scales at 56 and 57.
     */
    public static final int View_alpha = 48;
    public static final int View_clickable = 34;
    public static final int View_contentDescription = 45;
    public static final int View_drawingCacheQuality = 38;
    public static final int View_duplicateParentState = 40;
    public static final int View_fadeScrollbars = 16;
    public static final int View_fadingEdge = 26;
    public static final int View_fadingEdgeLength = 28;
    public static final int View_filterTouchesWhenObscured = 37;
    public static final int View_fitsSystemWindows = 12;
    public static final int View_focusable = 9;
    public static final int View_focusableInTouchMode = 10;
    public static final int View_hapticFeedbackEnabled = 44;
    public static final int View_id = 0;
    public static final int View_importantForAccessibility = 63;
    public static final int View_isScrollContainer = 15;
    public static final int View_keepScreenOn = 39;
    public static final int View_layerType = 59;
    public static final int View_layoutDirection = 60;
    public static final int View_longClickable = 35;
    public static final int View_minHeight = 41;
    public static final int View_minWidth = 42;
    public static final int View_nextFocusDown = 32;
    public static final int View_nextFocusForward = 33;
    /**
     * The five nextFocus indexes run from 29 to 33 in the order left, right, up, down, forward.
     */
    public static final int View_nextFocusLeft = 29;
    public static final int View_nextFocusRight = 30;
    public static final int View_nextFocusUp = 31;
    public static final int View_onClick = 46;
    public static final int View_overScrollMode = 47;
    /**
     * padding = 4 sits just before the four side paddings at 5 to 8, in the order left, top,
     * right, bottom.
     */
    public static final int View_padding = 4;
    public static final int View_paddingBottom = 8;
    public static final int View_paddingLeft = 5;
    public static final int View_paddingRight = 7;
    public static final int View_paddingTop = 6;
    public static final int View_requiresFadingEdge = 27;
    public static final int View_rotation = 53;
    public static final int View_rotationX = 54;
    public static final int View_rotationY = 55;
    public static final int View_saveEnabled = 36;
    public static final int View_scaleX = 56;
    public static final int View_scaleY = 57;
    public static final int View_scrollX = 2;
    public static final int View_scrollY = 3;
    /**
     * The two always-draw-track flags sit at 24 and 25, right after the four thumb and track
     * drawables at 20 to 23.
     */
    public static final int View_scrollbarAlwaysDrawHorizontalTrack = 24;
    public static final int View_scrollbarAlwaysDrawVerticalTrack = 25;
    public static final int View_scrollbarDefaultDelayBeforeFade = 18;
    public static final int View_scrollbarFadeDuration = 17;
    public static final int View_scrollbarSize = 19;
    public static final int View_scrollbarStyle = 14;
    public static final int View_scrollbarThumbHorizontal = 20;
    public static final int View_scrollbarThumbVertical = 21;
    public static final int View_scrollbarTrackHorizontal = 22;
    public static final int View_scrollbarTrackVertical = 23;
    public static final int View_scrollbars = 13;
    public static final int View_soundEffectsEnabled = 43;
    public static final int View_tag = 1;
    public static final int View_textAlignment = 62;
    public static final int View_textDirection = 61;
    public static final int View_transformPivotX = 51;
    public static final int View_transformPivotY = 52;
    public static final int View_translationX = 49;
    public static final int View_translationY = 50;
    public static final int View_verticalScrollbarPosition = 58;
    public static final int View_visibility = 11;
    /**
     * Ten entries; the ViewGroup_ constants cover indexes 0 to 9, from animateLayoutChanges to
     * splitMotionEvents.
     */
    public static final int[] ViewGroup = {0x7f01006f, 0x7f010070, 0x7f010071, 0x7f010072, 0x7f010073, 0x7f010074, 0x7f010075, 0x7f010076, 0x7f010077, 0x7f010078};
    public static final int ViewGroup_addStatesFromChildren = 7;
    public static final int ViewGroup_alwaysDrawnWithCache = 6;
    public static final int ViewGroup_animateLayoutChanges = 0;
    public static final int ViewGroup_animationCache = 4;
    public static final int ViewGroup_clipChildren = 1;
    public static final int ViewGroup_clipToPadding = 2;
    public static final int ViewGroup_descendantFocusability = 8;
    public static final int ViewGroup_layoutAnimation = 3;
    public static final int ViewGroup_persistentDrawingCache = 5;
    public static final int ViewGroup_splitMotionEvents = 9;
}
