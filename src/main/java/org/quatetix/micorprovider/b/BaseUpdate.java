/*
 * Empty base type with no fields or methods; VersionInfo extends it.
 */
package org.quatetix.micorprovider.b;

public class BaseUpdate {
}
