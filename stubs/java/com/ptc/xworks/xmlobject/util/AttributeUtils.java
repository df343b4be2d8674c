// Stand-in for the form/object framework's access to an object's attributes through their bean properties.
package com.ptc.xworks.xmlobject.util;

import java.beans.IntrospectionException;
import java.beans.Introspector;
import java.beans.PropertyDescriptor;

public final class AttributeUtils {
	private AttributeUtils() {
	}

	/** The bean property of that name, or null where the class has none. */
	public static PropertyDescriptor getProperty(Class<?> type, String name) {
		try {
			for (PropertyDescriptor property : Introspector.getBeanInfo(type).getPropertyDescriptors()) {
				if (property.getName().equals(name)) {
					return property;
				}
			}
			return null;
		} catch (IntrospectionException e) {
			throw new IllegalStateException(e);
		}
	}

	public static Object getAttribute(Object object, String name) throws Exception {
		return getProperty(object.getClass(), name).getReadMethod().invoke(object);
	}

	public static void setAttribute(Object object, String name, Object value) throws Exception {
		getProperty(object.getClass(), name).getWriteMethod().invoke(object, value);
	}

	public static void copyAttributes(Object from, Object to, String[] attributeNames) throws Exception {
		for (String name : attributeNames) {
			setAttribute(to, name, getAttribute(from, name));
		}
	}
}
