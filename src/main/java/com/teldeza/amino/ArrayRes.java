/*
 * Holds one int constant, set at class load, not inlined by javac.
 */
package com.teldeza.amino;

public final class ArrayRes {
    public static final int tab_titles;

    static {
        tab_titles = 2131099648;
    }
}
