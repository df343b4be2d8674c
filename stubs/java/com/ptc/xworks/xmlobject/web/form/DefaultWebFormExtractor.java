// Stand-in for the form/object framework's extractor: turns posted {XmlObject|<class>:<id>~<attribute>} fields into objects.
package com.ptc.xworks.xmlobject.web.form;

import com.ptc.core.components.beans.FormDataHolder;
import com.ptc.xworks.xmlobject.BaseXmlObject;
import com.ptc.xworks.xmlobject.XmlObject;
import com.ptc.xworks.xmlobject.XmlObjectIdentifier;
import com.ptc.xworks.xmlobject.annotation.processor.DefaultXmlObjectWebAnnotationProcessor;
import com.ptc.xworks.xmlobject.attribute.converter.DefaultAttributeConverter;
import com.ptc.xworks.xmlobject.util.AttributeUtils;

import java.beans.PropertyDescriptor;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.TreeSet;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * A key is {XmlObject|C:id~attribute}; an attribute that holds child objects is followed by |C:id~attribute for the child,
 * and may pick a list entry ([n] or [] for a new one) or a map entry ([key]). Keys of another shape, unknown classes and
 * unknown attributes are passed over.
 */
public class DefaultWebFormExtractor {
	public static final String KEY_PREFIX = "{XmlObject|";
	private static final Pattern SEGMENT = Pattern.compile("(.+:-?\\d+)~(\\w+)(?:\\[([^\\]]*)\\])?");

	private DefaultXmlObjectWebAnnotationProcessor xmlObjectWebAnnotationProcessor = new DefaultXmlObjectWebAnnotationProcessor();
	private DefaultAttributeConverter attributeConverter = new DefaultAttributeConverter();

	public void setXmlObjectWebAnnotationProcessor(DefaultXmlObjectWebAnnotationProcessor xmlObjectWebAnnotationProcessor) {
		this.xmlObjectWebAnnotationProcessor = xmlObjectWebAnnotationProcessor;
	}

	public DefaultXmlObjectWebAnnotationProcessor getXmlObjectWebAnnotationProcessor() {
		return xmlObjectWebAnnotationProcessor;
	}

	public void setAttributeConverter(DefaultAttributeConverter attributeConverter) {
		this.attributeConverter = attributeConverter;
	}

	/** The top-level objects of the posted fields, in the order of their keys; a value its attribute cannot take is an IllegalArgumentException. */
	public List<XmlObject> extract(FormDataHolder data) {
		Map<String, Object> parameters = data.getParameterMap();
		Map<String, XmlObject> roots = new LinkedHashMap<String, XmlObject>();
		TreeSet<String> keys = new TreeSet<String>();
		for (String key : parameters.keySet()) {
			if (key != null && key.startsWith(KEY_PREFIX) && key.endsWith("}")) {
				keys.add(key);
			}
		}
		for (String key : keys) {
			try {
				extract(roots, key.substring(KEY_PREFIX.length(), key.length() - 1).split("\\|"), parameters.get(key));
			} catch (IllegalArgumentException e) {
				throw new IllegalArgumentException("Invalid value of " + key + ": " + e.getMessage());
			} catch (Exception e) {
				throw new IllegalStateException(e);
			}
		}
		return new ArrayList<XmlObject>(roots.values());
	}

	private void extract(Map<String, XmlObject> roots, String[] segments, Object value) throws Exception {
		Matcher first = SEGMENT.matcher(segments[0]);
		if (!first.matches()) {
			return;
		}
		if (!roots.containsKey(first.group(1))) {
			XmlObject root = newObject(first.group(1));
			if (root == null) {
				return;
			}
			roots.put(first.group(1), root);
		}
		Object current = roots.get(first.group(1));
		for (int i = 0;; i++) {
			Matcher segment = SEGMENT.matcher(segments[i]);
			if (!segment.matches()) {
				return;
			}
			PropertyDescriptor property = AttributeUtils.getProperty(current.getClass(), segment.group(2));
			if (property == null || property.getReadMethod() == null) {
				return;
			}
			if (i == segments.length - 1) {
				Object converted = attributeConverter.convert(value, property.getPropertyType());
				if (property.getWriteMethod() != null && (converted != null || !property.getPropertyType().isPrimitive())) {
					property.getWriteMethod().invoke(current, converted);
				}
				return;
			}
			Matcher next = SEGMENT.matcher(segments[i + 1]);
			if (!next.matches()) {
				return;
			}
			current = child(current, property, segment.group(3), next.group(1));
			if (current == null) {
				return;
			}
		}
	}

	/** The child named oid in the property, made and put in place when it is not there yet. */
	@SuppressWarnings({ "unchecked", "rawtypes" })
	private Object child(Object parent, PropertyDescriptor property, String entry, String oid) throws Exception {
		Object holder = property.getReadMethod().invoke(parent);
		if (List.class.isAssignableFrom(property.getPropertyType()) && (entry == null || entry.isEmpty() || entry.matches("\\d+"))) {
			List list = (List) holder;
			if (list == null) {
				list = new ArrayList();
				property.getWriteMethod().invoke(parent, list);
			}
			for (Object each : list) {
				if (each instanceof XmlObject && ((XmlObject) each).getIdentifier().toString().equals(oid)) {
					return each;
				}
			}
			Object child = newObject(oid);
			if (entry != null && !entry.isEmpty()) {
				int index = Integer.parseInt(entry);
				while (list.size() < index) {
					list.add(null);
				}
				if (index < list.size() && list.get(index) == null) {
					list.set(index, child);
				} else {
					list.add(Math.min(index, list.size()), child);
				}
			} else if (list.contains(null)) {
				// a new entry takes the first place that an index left open
				list.set(list.indexOf(null), child);
			} else {
				list.add(child);
			}
			return child;
		}
		if (Map.class.isAssignableFrom(property.getPropertyType()) && entry != null && holder != null) {
			Map map = (Map) holder;
			if (!map.containsKey(entry)) {
				map.put(entry, newObject(oid));
			}
			return map.get(entry);
		}
		if (entry == null && property.getWriteMethod() != null) {
			if (!(holder instanceof XmlObject) || !((XmlObject) holder).getIdentifier().toString().equals(oid)) {
				holder = newObject(oid);
				property.getWriteMethod().invoke(parent, holder);
			}
			return holder;
		}
		return null;
	}

	/** A new object of the class that oid names, under that identifier; null for a class that cannot be had. */
	private static XmlObject newObject(String oid) throws ReflectiveOperationException {
		XmlObjectIdentifier identifier = new XmlObjectIdentifier(oid);
		Class<?> type;
		try {
			type = Class.forName(identifier.getType());
		} catch (ClassNotFoundException e) {
			return null;
		}
		if (!BaseXmlObject.class.isAssignableFrom(type)) {
			return null;
		}
		BaseXmlObject xmlObject = (BaseXmlObject) type.newInstance();
		xmlObject.setIdentifier(identifier);
		return xmlObject;
	}
}
