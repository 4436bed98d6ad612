/*
 * Package-private class with no members, visible only within this package.
 */
package org.quatetix.micorprovider.network;

class NetworkHelper {

}
