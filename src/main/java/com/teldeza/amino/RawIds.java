/*
 * Holds one int constant, 2131034112, above both other classes' id ranges.
 */
package com.teldeza.amino;

public final class RawIds {
    public static final int dbscript=2131034112;
}
