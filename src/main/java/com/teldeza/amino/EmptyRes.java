/*
 * A final class with no members; it declares nothing to reference.
 */
package com.teldeza.amino;

public final class EmptyRes {
}
