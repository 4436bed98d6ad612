/*
 * Maps attribute names to fixed int values, one public static final field each, so other code can
 * refer to a value by name; the class has no methods and no other state. Most fields are constant
 * expressions, which javac copies into every class that reads them, so a change here only reaches
 * callers once they are recompiled. absListViewStyle and listViewStyle are the exceptions: the
 * static initializer gives them their values when the class is first initialized, and reads of
 * them go through the field.
 */
package org.quatetix.library;

/**
 * Turns off every compiler warning for the whole class.
 */
@SuppressWarnings("all")
public final class Attr {
    /**
     * Declaration order carries no meaning and the values are not sorted; for instance
     * behindOffset, at 0x7f010023, comes before count, at 0x7f01000f.
     */
    public static final int behindOffset = 0x7f010023;
    public static final int count = 0x7f01000f;
    public static final int point_size = 0x7f010011;
    public static final int space = 0x7f010010;
    public static final int rotation = 0x7f010063;
    public static final int filterTouchesWhenObscured = 0x7f010053;
    public static final int fadeDegree = 0x7f01002b;
    public static final int contentDescription = 0x7f01005b;
    public static final int fastScrollAlwaysVisible = 0x7f01000c;
    public static final int clipToPadding = 0x7f010071;
    public static final int viewBehind = 0x7f010022;
    public static final int clipChildren = 0x7f010070;
    public static final int drawingCacheQuality = 0x7f010054;
    public static final int behindWidth = 0x7f010024;
    public static final int behindScrollScale = 0x7f010025;
    public static final int transformPivotY = 0x7f010062;
    public static final int fadeEnabled = 0x7f01002a;
    public static final int touchModeAbove = 0x7f010026;
    public static final int point_normal_color = 0x7f010013;
    public static final int paddingLeft = 0x7f010033;
    public static final int scaleX = 0x7f010066;
    public static final int scaleY = 0x7f010067;
    public static final int transformPivotX = 0x7f010061;
	public static final int cacheColorHint = 0x7f010008;
	public static final int drawSelectorOnTop = 0x7f010003;
	public static final int listSelector = 0x7f010002;
	public static final int stackFromBottom = 0x7f010004;
	public static final int scrollingCache = 0x7f010005;
	public static final int textFilterEnabled = 0x7f010006;
	public static final int transcriptMode = 0x7f010007;
	public static final int choiceMode = 0x7f01000b;
	public static final int fastScrollEnabled = 0x7f010009;
	public static final int smoothScrollbar = 0x7f01000a;
	public static final int focusable = 0x7f010037;
	/**
	 * Blank final with no initializer, so the compiler requires the static block below to assign
	 * it exactly once. It is not a constant variable, so unlike the inline fields around it, it
	 * cannot be a switch case label and is never copied into calling classes.
	 */
	public static final int listViewStyle;

	public static final int dividerHeight = 0x7f010016;
	public static final int headerDividersEnabled = 0x7f010017;
	public static final int footerDividersEnabled = 0x7f010018;
	
	public static final int id = 0x7f01002e;
	
	public static final int visibility = 0x7f010039;
	
	public static final int padding = 0x7f010032;
	public static final int paddingTop = 0x7f010034;
	public static final int paddingRight = 0x7f010035;
	
	public static final int requiresFadingEdge = 0x7f010049;
	public static final int fadingEdgeLength = 0x7f01004a;
	public static final int nextFocusLeft = 0x7f01004b;
	public static final int nextFocusRight = 0x7f01004c;
	public static final int nextFocusUp = 0x7f01004d;
	public static final int nextFocusDown = 0x7f01004e;
	public static final int nextFocusForward = 0x7f01004f;
	public static final int clickable = 0x7f010050;
	public static final int longClickable = 0x7f010051;
	public static final int saveEnabled = 0x7f010052;
	public static final int keepScreenOn = 0x7f010055;

	public static final int duplicateParentState = 0x7f010056;
	public static final int minHeight = 0x7f010057;
	public static final int rotationX = 0x7f010064;
	public static final int rotationY = 0x7f010065;

	
	public static final int minWidth = 0x7f010058;
	public static final int soundEffectsEnabled = 0x7f010059;
	public static final int hapticFeedbackEnabled  = 0x7f01005a; 
    public static final int onClick =0x7f01005c;
    
    public static final int selectorEnabled= 0x7f01002c;
    
    public static final int accessibilityFocusable = 0x7f01006e;
	public static final int animateLayoutChanges = 0x7f01006f;
	public static final int layoutAnimation  = 0x7f010072;
	public static final int animationCache = 0x7f010073;
	public static final int persistentDrawingCache = 0x7f010074;
	
	public static final int alwaysDrawnWithCache = 0x7f010075;
	public static final int addStatesFromChildren = 0x7f010076; 
    public static final int descendantFocusability = 0x7f010077;
    public static final int splitMotionEvents = 0x7f010078;
    public static final int touchModeBehind = 0x7f010027;
    public static final int fadeScrollbars = 0x7f01003e;
    public static final int shadowWidth = 0x7f010029;
    
    /**
     * Also a blank final set in the static block, with the same consequences as listViewStyle.
     */
    public static final int absListViewStyle;

    public static final int point_style = 0x7f010015;
    public static final int point_radius = 0x7f010014;
    
    
    public static final int point_seleted_color = 0x7f010012;
    
    public static final int layoutDirection = 0x7f01006a;
    
	public static final int textDirection = 0x7f01006b;
	public static final int textAlignment = 0x7f01006c;
	
	public static final int importantForAccessibility = 0x7f01006d;
	
	public static final int layerType = 0x7f010069;

	public static final int verticalScrollbarPosition = 0x7f010068;
	
	public static final int scrollbars = 0x7f01003b;
	public static final int isScrollContainer = 0x7f01003d; 
	public static final int scrollbarStyle = 0x7f01003c;
	public static final int overScrollMode = 0x7f01005d;
	public static final int fitsSystemWindows = 0x7f01003a;
	public static final int focusableInTouchMode = 0x7f010038;
	
	public static final int paddingBottom = 0x7f010036;
	public static final int tag = 0x7f01002f;
	public static final int scrollX = 0x7f010030;
	public static final int scrollY = 0x7f010031;
	public static final int alpha = 0x7f01005e;
	public static final int translationX = 0x7f01005f;
	public static final int translationY = 0x7f010060;
    
	public static final int scrollbarAlwaysDrawHorizontalTrack  = 0x7f010046;
	public static final int scrollbarFadeDuration = 0x7f01003f;
	public static final int scrollbarDefaultDelayBeforeFade = 0x7f010040;
	public static final int scrollbarSize= 0x7f010041;
	public static final int scrollbarThumbHorizontal  = 0x7f010042;
    public static final int scrollbarThumbVertical = 0x7f010043;
    public static final int fadingEdge = 0x7f010048;

	public static final int mode = 0x7f010020;
	public static final int overScrollFooter = 0x7f01001a;
	public static final int overScrollHeader = 0x7f010019;
	public static final int plaColumnNumber = 0x7f01001c;
	public static final int plaColumnPaddingLeft = 0x7f01001e;
	public static final int plaColumnPaddingRight = 0x7f01001f;
	public static final int plaLandscapeColumnNumber = 0x7f01001d;
	public static final int scrollbarAlwaysDrawVerticalTrack = 0x7f010047;
	public static final int scrollbarTrackHorizontal = 0x7f010044;
	public static final int scrollbarTrackVertical = 0x7f010045;
	public static final int selectorDrawable = 0x7f01002d;
	public static final int shadowDrawable = 0x7f010028;
	public static final int viewAbove = 0x7f010021;

	static {
		// Neither assignment reads another field, so their order inside the block does not matter.
		// Removing either one is a compile error, because a blank final must be definitely
		// assigned by the end of static initialization.
		absListViewStyle = 0x7f010000;
		listViewStyle = 0x7f010001;
	}
	
}
