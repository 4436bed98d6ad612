/*
 * Maps the integer codes 1, 2 and 3 to bar modes, and fromValue returns NONE for any code it does
 * not know.
 */
package org.quatetix.micorprovider.views.actionbar;

public enum ActionBarMode {
    MAIN(1),

    SECONDARY(2),

    NONE(3);


    private int value;


    private ActionBarMode(int value) {
        this.value = value;
    }

    public static ActionBarMode fromValue(int original) {
        for (ActionBarMode mode : values()) {
            if (mode.value == original)
                return mode;
        }

        return NONE;
    }
}
