/*
 * Runtime-retained field annotation that JsonUtils reads by reflection to name keys and to admit
 * static fields.
 */
package org.quatetix.library.json;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * The JSON key of a field; JsonUtils uses the field's own name when it is absent.
 */
@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.FIELD)
public @interface JsonField {
	String name();
}
