/*
 * Base type whose only member is an overridable, empty reset hook.
 */
package org.quatetix.micorprovider.network;

public abstract class NetworkComponent {
    protected void reset() {
    }
}
