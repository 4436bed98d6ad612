/*
 * Holds tables of attribute ids grouped by widget. Each int array is paired with named int
 * constants that give positions inside it. The index constants are offsets, not ids:
 * AbsListView_choiceMode is 9, which selects the tenth entry of AbsListView. The class has no
 * state or methods and every member is static. The arrays are final only in their references, so
 * Java still lets any caller overwrite an element, and every index constant would then read the
 * changed value.
 */
package org.quatetix.micorprovider;

public final class ResourceIds {
    /**
     * Eleven ids in ascending order, matched one to one by the constants below, which run from 0
     * to 10. Adding an id here means appending it and giving the next constant the value 11, so
     * that existing indices keep pointing at the same entries.
     */
    public static final int[] AbsListView = {
        0x7F010002, 0x7F010003, 0x7F010004, 0x7F010005, 0x7F010006, 0x7F010007, 0x7F010008, 0x7F010009,
        0x7F01000A, 0x7F01000B, 0x7F01000C
    };
    /**
     * Indices are zero-based, so AbsListView_listSelector reads the first entry, 0x7F010002, and
     * AbsListView_fastScrollAlwaysVisible at 10 reads the last, 0x7F01000C.
     */
    public static final int AbsListView_listSelector = 0;
    public static final int AbsListView_drawSelectorOnTop = 1;
    public static final int AbsListView_stackFromBottom = 2;
    public static final int AbsListView_scrollingCache = 3;
    public static final int AbsListView_textFilterEnabled = 4;
    public static final int AbsListView_transcriptMode = 5;
    public static final int AbsListView_cacheColorHint = 6;
    public static final int AbsListView_fastScrollEnabled = 7;
    public static final int AbsListView_smoothScrollbar = 8;
    public static final int AbsListView_choiceMode = 9;
    public static final int AbsListView_fastScrollAlwaysVisible = 10;
    /**
     * Two ids, addressed by the indices 0 and 1 below. Reordering this array without renumbering
     * those constants would swap what each of them reads.
     */
    public static final int[] ActionBar = {
        0x7F01000D, 0x7F01000E
    };
    public static final int ActionBar_actionBarTitle = 0;
    public static final int ActionBar_actionBarMode = 1;
    /**
     * Seven entries addressed by indices 0 to 6. GalleryIndicator_point_style at 6 reads the last
     * id, 0x7F010015, and GalleryIndicator_count at 0 reads 0x7F01000F.
     */
    public static final int[] GalleryIndicator = {
        0x7F01000F, 0x7F010010, 0x7F010011, 0x7F010012, 0x7F010013, 0x7F010014, 0x7F010015
    };
    public static final int GalleryIndicator_count = 0;
    public static final int GalleryIndicator_space = 1;
    public static final int GalleryIndicator_point_size = 2;
    public static final int GalleryIndicator_point_seleted_color = 3;
    public static final int GalleryIndicator_point_normal_color = 4;
    public static final int GalleryIndicator_point_radius = 5;
    public static final int GalleryIndicator_point_style = 6;
    /**
     * Five entries addressed by indices 0 to 4. Direct array access with an index of 5 or more
     * would throw ArrayIndexOutOfBoundsException, so any new constant needs a matching new entry.
     */
    public static final int[] ListView = {
        0x7F010016, 0x7F010017, 0x7F010018, 0x7F010019, 0x7F01001A
    };
    public static final int ListView_dividerHeight = 0;
    public static final int ListView_headerDividersEnabled = 1;
    public static final int ListView_footerDividersEnabled = 2;
    public static final int ListView_overScrollHeader = 3;
    public static final int ListView_overScrollFooter = 4;
    /**
     * Four entries addressed by indices 0 to 3. The ids here don't continue straight on from the
     * ListView block. The index constants therefore depend only on position in this array and not
     * on any arithmetic over the id values.
     */
    public static final int[] PinterestLikeAdapterView = {
        0x7F01001C, 0x7F01001D, 0x7F01001E, 0x7F01001F
    };
    public static final int PinterestLikeAdapterView_plaColumnNumber = 0;
    public static final int PinterestLikeAdapterView_plaLandscapeColumnNumber = 1;
    public static final int PinterestLikeAdapterView_plaColumnPaddingLeft = 2;
    public static final int PinterestLikeAdapterView_plaColumnPaddingRight = 3;
    /**
     * Fourteen entries addressed by indices 0 to 13. As a worked case, SlidingMenu_fadeDegree is
     * 11, so it reads 0x7F010020 plus 11, which is 0x7F01002B.
     */
    public static final int[] SlidingMenu = {
        0x7F010020, 0x7F010021, 0x7F010022, 0x7F010023, 0x7F010024, 0x7F010025, 0x7F010026, 0x7F010027,
        0x7F010028, 0x7F010029, 0x7F01002A, 0x7F01002B, 0x7F01002C, 0x7F01002D
    };
    /**
     * The order of these constants must follow the array order exactly, because each value is only
     * the offset of its id within SlidingMenu.
     */
    public static final int SlidingMenu_mode = 0;
    public static final int SlidingMenu_viewAbove = 1;
    public static final int SlidingMenu_viewBehind = 2;
    public static final int SlidingMenu_behindOffset = 3;
    public static final int SlidingMenu_behindWidth = 4;
    public static final int SlidingMenu_behindScrollScale = 5;
    public static final int SlidingMenu_touchModeAbove = 6;
    public static final int SlidingMenu_touchModeBehind = 7;
    public static final int SlidingMenu_shadowDrawable = 8;
    public static final int SlidingMenu_shadowWidth = 9;
    public static final int SlidingMenu_fadeEnabled = 10;
    public static final int SlidingMenu_fadeDegree = 11;
    public static final int SlidingMenu_selectorEnabled = 12;
    public static final int SlidingMenu_selectorDrawable = 13;
    /**
     * The largest table, with sixty-five ids spread over nine source lines: eight full lines of
     * eight ids plus a single id on the last line. View_accessibilityFocusable at 64 is its
     * highest index.
     */
    public static final int[] View = {
        0x7F01002E, 0x7F01002F, 0x7F010030, 0x7F010031, 0x7F010032, 0x7F010033, 0x7F010034, 0x7F010035,
        0x7F010036, 0x7F010037, 0x7F010038, 0x7F010039, 0x7F01003A, 0x7F01003B, 0x7F01003C, 0x7F01003D,
        0x7F01003E, 0x7F01003F, 0x7F010040, 0x7F010041, 0x7F010042, 0x7F010043, 0x7F010044, 0x7F010045,
        0x7F010046, 0x7F010047, 0x7F010048, 0x7F010049, 0x7F01004A, 0x7F01004B, 0x7F01004C, 0x7F01004D,
        0x7F01004E, 0x7F01004F, 0x7F010050, 0x7F010051, 0x7F010052, 0x7F010053, 0x7F010054, 0x7F010055,
        0x7F010056, 0x7F010057, 0x7F010058, 0x7F010059, 0x7F01005A, 0x7F01005B, 0x7F01005C, 0x7F01005D,
        0x7F01005E, 0x7F01005F, 0x7F010060, 0x7F010061, 0x7F010062, 0x7F010063, 0x7F010064, 0x7F010065,
        0x7F010066, 0x7F010067, 0x7F010068, 0x7F010069, 0x7F01006A, 0x7F01006B, 0x7F01006C, 0x7F01006D,
        0x7F01006E
    };
    /**
     * Each View_ constant equals its entry's offset from 0x7F01002E. So View_id at 0 reads
     * 0x7F01002E, and View_alpha at 48 (0x30) reads 0x7F01005E.
     */
    public static final int View_id = 0;
    public static final int View_tag = 1;
    public static final int View_scrollX = 2;
    public static final int View_scrollY = 3;
    public static final int View_padding = 4;
    public static final int View_paddingLeft = 5;
    public static final int View_paddingTop = 6;
    public static final int View_paddingRight = 7;
    public static final int View_paddingBottom = 8;
    public static final int View_focusable = 9;
    public static final int View_focusableInTouchMode = 10;
    public static final int View_visibility = 11;
    public static final int View_fitsSystemWindows = 12;
    public static final int View_scrollbars = 13;
    public static final int View_scrollbarStyle = 14;
    public static final int View_isScrollContainer = 15;
    public static final int View_fadeScrollbars = 16;
    public static final int View_scrollbarFadeDuration = 17;
    public static final int View_scrollbarDefaultDelayBeforeFade = 18;
    public static final int View_scrollbarSize = 19;
    public static final int View_scrollbarThumbHorizontal = 20;
    public static final int View_scrollbarThumbVertical = 21;
    public static final int View_scrollbarTrackHorizontal = 22;
    public static final int View_scrollbarTrackVertical = 23;
    public static final int View_scrollbarAlwaysDrawHorizontalTrack = 24;
    public static final int View_scrollbarAlwaysDrawVerticalTrack = 25;
    public static final int View_fadingEdge = 26;
    public static final int View_requiresFadingEdge = 27;
    public static final int View_fadingEdgeLength = 28;
    public static final int View_nextFocusLeft = 29;
    public static final int View_nextFocusRight = 30;
    public static final int View_nextFocusUp = 31;
    public static final int View_nextFocusDown = 32;
    public static final int View_nextFocusForward = 33;
    public static final int View_clickable = 34;
    public static final int View_longClickable = 35;
    public static final int View_saveEnabled = 36;
    public static final int View_filterTouchesWhenObscured = 37;
    public static final int View_drawingCacheQuality = 38;
    public static final int View_keepScreenOn = 39;
    public static final int View_duplicateParentState = 40;
    public static final int View_minHeight = 41;
    public static final int View_minWidth = 42;
    public static final int View_soundEffectsEnabled = 43;
    public static final int View_hapticFeedbackEnabled = 44;
    public static final int View_contentDescription = 45;
    public static final int View_onClick = 46;
    public static final int View_overScrollMode = 47;
    public static final int View_alpha = 48;
    public static final int View_translationX = 49;
    public static final int View_translationY = 50;
    public static final int View_transformPivotX = 51;
    public static final int View_transformPivotY = 52;
    public static final int View_rotation = 53;
    public static final int View_rotationX = 54;
    public static final int View_rotationY = 55;
    public static final int View_scaleX = 56;
    public static final int View_scaleY = 57;
    public static final int View_verticalScrollbarPosition = 58;
    public static final int View_layerType = 59;
    public static final int View_layoutDirection = 60;
    public static final int View_textDirection = 61;
    public static final int View_textAlignment = 62;
    public static final int View_importantForAccessibility = 63;
    public static final int View_accessibilityFocusable = 64;
    /**
     * Ten entries addressed by indices 0 to 9. ViewGroup_splitMotionEvents at 9 reads 0x7F01006F
     * plus 9, which is 0x7F010078.
     */
    public static final int[] ViewGroup = {
        0x7F01006F, 0x7F010070, 0x7F010071, 0x7F010072, 0x7F010073, 0x7F010074, 0x7F010075, 0x7F010076,
        0x7F010077, 0x7F010078
    };
    public static final int ViewGroup_animateLayoutChanges = 0;
    public static final int ViewGroup_clipChildren = 1;
    public static final int ViewGroup_clipToPadding = 2;
    public static final int ViewGroup_layoutAnimation = 3;
    public static final int ViewGroup_animationCache = 4;
    public static final int ViewGroup_persistentDrawingCache = 5;
    public static final int ViewGroup_alwaysDrawnWithCache = 6;
    public static final int ViewGroup_addStatesFromChildren = 7;
    public static final int ViewGroup_descendantFocusability = 8;
    public static final int ViewGroup_splitMotionEvents = 9;
}
