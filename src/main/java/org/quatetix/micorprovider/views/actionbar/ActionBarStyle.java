/*
 * Style values for the bar; NormalActionBar skips any field left at zero.
 */
package org.quatetix.micorprovider.views.actionbar;

public class ActionBarStyle {

    public int iconRes;
    public int secondaryIconRes;
    public int barBackgroundRes;

    public int titleColor;
}
