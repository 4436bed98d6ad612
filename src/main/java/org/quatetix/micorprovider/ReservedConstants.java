/*
 * An empty final class that declares no fields or methods.
 */
package org.quatetix.micorprovider;

public final class ReservedConstants {
}
