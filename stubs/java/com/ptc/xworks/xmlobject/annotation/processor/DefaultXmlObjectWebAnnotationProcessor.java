// Stand-in for the form/object framework's reader of the @WebFormAttribute marks of a class.
package com.ptc.xworks.xmlobject.annotation.processor;

import com.ptc.xworks.xmlobject.annotation.ResourceBundleKey;
import com.ptc.xworks.xmlobject.annotation.WebFormAttribute;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.ResourceBundle;

public class DefaultXmlObjectWebAnnotationProcessor {
	/** The form attributes of a class by name, superclass fields first; a field declared again below replaces its mark. */
	public Map<String, WebFormAttribute> getWebFormAttributes(Class<?> type) {
		List<Class<?>> hierarchy = new ArrayList<Class<?>>();
		for (Class<?> each = type; each != null; each = each.getSuperclass()) {
			hierarchy.add(0, each);
		}
		Map<String, WebFormAttribute> result = new LinkedHashMap<String, WebFormAttribute>();
		for (Class<?> each : hierarchy) {
			for (Field field : each.getDeclaredFields()) {
				WebFormAttribute attribute = field.getAnnotation(WebFormAttribute.class);
				if (attribute != null) {
					result.put(field.getName(), attribute);
				}
			}
		}
		return result;
	}

	/** The attribute's label text in the locale, or its name where the mark names no label. */
	public String getLabel(Class<?> type, String attributeName, Locale locale) {
		WebFormAttribute attribute = type == null ? null : getWebFormAttributes(type).get(attributeName);
		ResourceBundleKey label = attribute == null ? null : attribute.label();
		if (label == null || label.key().isEmpty()) {
			return attributeName;
		}
		return ResourceBundle.getBundle(label.resourceBundle(), locale).getString(label.key());
	}
}
