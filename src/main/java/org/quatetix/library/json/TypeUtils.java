/*
 * Reads a type argument fixed by a subclass: for class Foo extends Base<User>,
 * getGenericType(Foo.class) returns User.class.
 */
package org.quatetix.library.json;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;

public final class TypeUtils {

	private TypeUtils() {
	}

	/**
	 * The first type argument that clazz, or the nearest superclass, gives its parameterized
	 * superclass; Object.class when the chain is raw.
	 */
	public static Type getGenericType(Class<?> clazz) {
		// Climbing the chain lets a subclass of Foo that adds no type arguments still resolve
		// User.
		for (Class<?> c = clazz; c != null && c != Object.class; c = c.getSuperclass()) {
			Type type = c.getGenericSuperclass();
			if (type instanceof ParameterizedType) {
				return ((ParameterizedType) type).getActualTypeArguments()[0];
			}
		}
		return Object.class;
	}
}
