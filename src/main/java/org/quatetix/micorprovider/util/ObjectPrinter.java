/*
 * Reflection-based debug logger that writes each field of an object as its name and value, one
 * Logger.print call per field. printObject uses the object's own class, so inherited fields are
 * skipped.
 */
package org.quatetix.micorprovider.util;

import org.quatetix.library.log.Logger;

import java.lang.reflect.Field;

public class ObjectPrinter {
	public static void printObject(Object object) {
		if (object != null) {
			printFields(object, object.getClass());
		}
    }
    
    /**
     * Logs only fields declared by type itself, not inherited ones. A null type means the bean's
     * own class.
     */
    public static void printFields(Object bean, Class<?> type) {
    	if (bean == null) {
    		Logger.log("PrintUtil", "bean is null in Util.print");
    		return;
    	}
    	
    	if (type == null) {
    		type = bean.getClass();
    	}
    	
    	for (Field f : type.getDeclaredFields()) {
    		// setAccessible lets private fields be read; an access failure is printed and the loop
    		// moves on to the next field.
    		f.setAccessible(true);
    		try {
    			Object obj = f.get(bean);
    			String value = (obj == null) ? "null" : obj.toString();
    			
    			// "[B" is the JVM class name of byte[], whose toString shows only type and hash,
    			// so byte arrays are decoded as text in the default charset.
    			if (obj != null && obj.getClass().getName().equals("[B")) {
    				byte[] buffer = (byte[]) obj;
    				value = new String(buffer);
    			}
    			
    			Logger.print(bean, f.getName(), "     =", value, "\n");
    		} catch (IllegalArgumentException e) {
    			e.printStackTrace();
    		} catch (IllegalAccessException e) {
    			e.printStackTrace();
    		}
    	}
    }
}
