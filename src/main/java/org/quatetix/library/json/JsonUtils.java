/*
 * Converts between Java objects and org.json trees by reflection. Reading parses text with
 * JSONTokener and then walks the target Type. Scalar types are coerced, arrays and lists are
 * filled item by item, and any other JSONObject becomes a new instance whose fields are set from
 * matching keys. Writing turns each value into a JSON-compatible one recursively, and a plain
 * object becomes a JSONObject of its fields. fields and keyOf serve both directions, so a field
 * has the same key when written and when read.
 */
package org.quatetix.library.json;

import java.lang.reflect.Array;
import java.lang.reflect.Constructor;
import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;
import org.json.JSONTokener;

/**
 * Maps objects to org.json values and back. A field's key is its @JsonField name, else the field
 * name; static fields take part only when annotated (and only when writing); null fields are
 * omitted. Objects of java.*, javax.* and android.* classes other than strings, numbers, booleans
 * and collections are not written. Faults throw IllegalArgumentException.
 */
public final class JsonUtils {

	private JsonUtils() {
	}

	@SuppressWarnings("unchecked")
	public static <T> T fromJson(String json, Class<T> clazz) {
		// The cast is unchecked: the result is whatever the Type overload builds, so int.class
		// yields an Integer.
		return (T) fromJson(json, (Type) clazz);
	}

	public static Object fromJson(String json, Type type) {
		// Blank text or a Void target gives null without parsing, so "  " does not raise.
		if (json == null || json.trim().length() == 0 || isVoid(type)) {
			return null;
		}
		try {
			// nextValue reads only the first JSON value, and any text after it is not looked at
			// here.
			return fromJson(new JSONTokener(json).nextValue(), type);
		} catch (JSONException e) {
			// Parse errors are rethrown unchecked, with the JSONException kept as the cause.
			throw new IllegalArgumentException(e.getMessage(), e);
		}
	}

	/**
	 * value is what org.json holds: JSONObject, JSONArray, String, Number, Boolean or NULL.
	 * A List type gives an ArrayList; Object.class (or a type variable) gives value itself.
	 */
	public static Object fromJson(Object value, Type type) {
		// JSON null maps to null for every type, including primitives; toObject then leaves a
		// primitive field at its default.
		if (value == null || value == JSONObject.NULL || isVoid(type)) {
			return null;
		}
		Class<?> raw = rawClass(type);
		// A value that is already of the target class is returned as it is, e.g. a JSONObject for
		// JSONObject.class. Parameterized types always go on to the conversions below.
		if (raw == Object.class || (raw.isInstance(value) && !(type instanceof ParameterizedType))) {
			return value;
		}
		if (raw == String.class) {
			// Any value becomes its text, so the number 12 reads as "12" and an object reads as
			// its JSON text.
			return value.toString();
		}
		if (raw == Integer.class || raw == int.class) {
			// toNumber accepts numbers or numeric strings. The narrowing calls truncate, so 3.9
			// gives 3, and "300" read as a byte wraps to 44.
			return toNumber(value).intValue();
		}
		if (raw == Long.class || raw == long.class) {
			return toNumber(value).longValue();
		}
		if (raw == Short.class || raw == short.class) {
			return toNumber(value).shortValue();
		}
		if (raw == Byte.class || raw == byte.class) {
			return toNumber(value).byteValue();
		}
		if (raw == Double.class || raw == double.class) {
			return toNumber(value).doubleValue();
		}
		if (raw == Float.class || raw == float.class) {
			return toNumber(value).floatValue();
		}
		if (raw == Boolean.class || raw == boolean.class) {
			// Non-Boolean values go through Boolean.valueOf, so only the text "true" in any case
			// gives true; 1 or "yes" give false.
			return value instanceof Boolean ? value : Boolean.valueOf(value.toString());
		}
		if (raw.isEnum()) {
			// Enums match by constant name first. A number that names no constant is taken as an
			// ordinal, so 1 gives the second constant. A string that names no constant falls
			// through to the final exception.
			Object[] constants = raw.getEnumConstants();
			for (Object constant : constants) {
				if (((Enum<?>) constant).name().equals(value.toString())) {
					return constant;
				}
			}
			if (value instanceof Number) {
				return constants[((Number) value).intValue()];
			}
		}
		if (value instanceof JSONArray) {
			JSONArray array = (JSONArray) value;
			if (raw.isArray()) {
				// The array is created at the JSON length, and each item is converted to the
				// component type.
				Object result = Array.newInstance(raw.getComponentType(), array.length());
				for (int i = 0; i < array.length(); i++) {
					Array.set(result, i, fromJson(array.opt(i), raw.getComponentType()));
				}
				return result;
			}
			// Targets that ArrayList satisfies, such as List, Collection or ArrayList itself, get
			// an ArrayList. The item type is the first type argument, or Object when the type is
			// raw, which leaves the items as org.json values.
			if (raw.isAssignableFrom(ArrayList.class)) {
				Type item = type instanceof ParameterizedType ? ((ParameterizedType) type).getActualTypeArguments()[0] : Object.class;
				List<Object> list = new ArrayList<Object>();
				for (int i = 0; i < array.length(); i++) {
					list.add(fromJson(array.opt(i), item));
				}
				return list;
			}
		}
		if (value instanceof JSONObject) {
			// Any other object-valued target is built field by field; a JSONArray for a non-list
			// type reaches the exception.
			return toObject((JSONObject) value, raw);
		}
		throw new IllegalArgumentException("cannot map " + value + " to " + type);
	}

	public static String toJson(Object object) {
		Object value = toJsonValue(object);
		// A top-level string is quoted and escaped. Every other value uses its own text, so null
		// gives "null" and a JSONObject gives its JSON text.
		return value instanceof String ? JSONObject.quote((String) value) : String.valueOf(value);
	}

	public static JSONObject toJsonObject(Object object) {
		JSONObject json = new JSONObject();
		try {
			// fields lists subclass fields before superclass ones, and has(key) keeps the first
			// non-null value. A subclass field therefore shadows an inherited one with the same
			// key, but only while its value is non-null.
			for (Field field : fields(object.getClass())) {
				String key = keyOf(field);
				Object value = toJsonValue(field.get(object));
				if (value != null && !json.has(key)) {
					json.put(key, value);
				}
			}
		} catch (Exception e) {
			// Reflection and JSON faults surface as IllegalArgumentException.
			throw new IllegalArgumentException(e.getMessage(), e);
		}
		return json;
	}

	private static Object toJsonValue(Object value) {
		// Values org.json already holds pass through unchanged, including nested JSONObject and
		// JSONArray.
		if (value == null || value instanceof String || value instanceof Number || value instanceof Boolean
				|| value instanceof JSONObject || value instanceof JSONArray) {
			return value;
		}
		if (value instanceof Character) {
			return value.toString();
		}
		if (value instanceof Enum) {
			return ((Enum<?>) value).name();
		}
		if (value instanceof Collection || value.getClass().isArray()) {
			// A collection is copied to an array once. Other arrays go through reflective Array
			// access, since primitive arrays cannot be cast to Object[].
			Object[] items = value instanceof Collection ? ((Collection<?>) value).toArray() : null;
			int length = items != null ? items.length : Array.getLength(value);
			JSONArray array = new JSONArray();
			for (int i = 0; i < length; i++) {
				Object item = toJsonValue(items != null ? items[i] : Array.get(value, i));
				// Items that map to null, such as nulls or JDK objects, are dropped, so [a, null,
				// b] gives a two-item array and the indices shift.
				if (item != null) {
					array.put(item);
				}
			}
			return array;
		}
		String name = value.getClass().getName();
		// Platform classes not handled above, e.g. a Date or a HashMap, are left out rather than
		// walked field by field, so their holder omits the key.
		if (name.startsWith("java.") || name.startsWith("javax.") || name.startsWith("android.")) {
			return null;
		}
		return toJsonObject(value);
	}

	private static Object toObject(JSONObject json, Class<?> clazz) {
		try {
			// The target needs a no-argument constructor, which may be private. Without one, the
			// failure becomes the "cannot create" exception.
			Constructor<?> constructor = clazz.getDeclaredConstructor();
			constructor.setAccessible(true);
			Object object = constructor.newInstance();
			for (Field field : fields(clazz)) {
				String key = keyOf(field);
				// Static fields are never read back, and an absent key leaves the value the
				// constructor gave.
				if (Modifier.isStatic(field.getModifiers()) || !json.has(key)) {
					continue;
				}
				Object value = fromJson(json.opt(key), field.getGenericType());
				// A null is never set on a primitive field, which keeps its default; reference
				// fields are set to null.
				if (value != null || !field.getType().isPrimitive()) {
					field.set(object, value);
				}
			}
			return object;
		} catch (IllegalArgumentException e) {
			// Conversion errors from nested fields pass through as they are rather than being
			// rewrapped for this class.
			throw e;
		} catch (Exception e) {
			throw new IllegalArgumentException("cannot create " + clazz.getName(), e);
		}
	}

	private static List<Field> fields(Class<?> clazz) {
		List<Field> fields = new ArrayList<Field>();
		// Climbs to, but not including, Object, so inherited fields follow the class's own.
		for (Class<?> c = clazz; c != null && c != Object.class; c = c.getSuperclass()) {
			for (Field field : c.getDeclaredFields()) {
				int modifiers = field.getModifiers();
				// Synthetic fields, such as an inner class's reference to its outer instance, and
				// transient fields are never mapped.
				if (field.isSynthetic() || Modifier.isTransient(modifiers)
						|| (Modifier.isStatic(modifiers) && field.getAnnotation(JsonField.class) == null)) {
					continue;
				}
				// Lets get and set reach private fields.
				field.setAccessible(true);
				fields.add(field);
			}
		}
		return fields;
	}

	private static String keyOf(Field field) {
		JsonField annotation = field.getAnnotation(JsonField.class);
		return annotation != null ? annotation.name() : field.getName();
	}

	private static Number toNumber(Object value) {
		if (value instanceof Number) {
			return (Number) value;
		}
		try {
			// Strings are trimmed and parsed as BigDecimal, so " 2.50 " and "1e3" both work, while
			// "true" raises "not a number".
			return new BigDecimal(value.toString().trim());
		} catch (NumberFormatException e) {
			throw new IllegalArgumentException("not a number: " + value, e);
		}
	}

	private static Class<?> rawClass(Type type) {
		if (type instanceof Class) {
			return (Class<?>) type;
		}
		if (type instanceof ParameterizedType) {
			return (Class<?>) ((ParameterizedType) type).getRawType();
		}
		// Type variables, wildcards and generic array types fall back to Object, so fromJson
		// returns the org.json value unchanged.
		return Object.class;
	}

	private static boolean isVoid(Type type) {
		return type == Void.class || type == void.class;
	}
}
