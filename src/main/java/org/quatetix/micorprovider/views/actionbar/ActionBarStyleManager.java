/*
 * Process-wide holder of one ActionBarStyle. The private constructor leaves the eagerly created
 * instance as the only one, and the style stays null until setStyle is first called.
 */
package org.quatetix.micorprovider.views.actionbar;

/**
 * Holds the style every NormalActionBar applies when it is inflated.
 */
public class ActionBarStyleManager {

    private static ActionBarStyleManager instance = new ActionBarStyleManager();
    private ActionBarStyle style;

    private ActionBarStyleManager() {
    }

    public static ActionBarStyleManager getInstance() {
        return instance;
    }

    public void setStyle(ActionBarStyle style) {
        this.style = style;
    }

    public ActionBarStyle getStyle() {
        return style;
    }
}
