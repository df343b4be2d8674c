// Stand-in for the form/object framework's database store: every object kept in memory as the XML that XStream writes.
package com.ptc.xworks.xmlobject.store;

import com.ptc.xworks.xmlobject.BaseXmlObject;
import com.ptc.xworks.xmlobject.BaseXmlObjectLink;
import com.ptc.xworks.xmlobject.BaseXmlObjectRef;
import com.ptc.xworks.xmlobject.PersistentState;
import com.ptc.xworks.xmlobject.XmlObject;
import com.ptc.xworks.xmlobject.XmlObjectIdentifier;
import com.ptc.xworks.xmlobject.XmlObjectLink;
import com.ptc.xworks.xmlobject.annotation.XmlObjectLinkMarker;
import com.ptc.xworks.xmlobject.search.XmlSearchCriteria;
import com.ptc.xworks.xmlobject.search.XmlSearchFilter;
import com.thoughtworks.xstream.XStream;
import com.thoughtworks.xstream.converters.Converter;
import com.thoughtworks.xstream.converters.reflection.ExternalizableConverter;
import com.thoughtworks.xstream.core.ClassLoaderReference;
import com.thoughtworks.xstream.core.DefaultConverterLookup;
import com.thoughtworks.xstream.core.JVM;
import com.thoughtworks.xstream.core.TreeMarshallingStrategy;
import com.thoughtworks.xstream.core.util.CompositeClassLoader;
import com.thoughtworks.xstream.io.xml.XppDriver;
import com.thoughtworks.xstream.mapper.Mapper;
import com.thoughtworks.xstream.security.AnyTypePermission;

import java.io.ByteArrayInputStream;
import java.lang.reflect.Field;
import java.nio.charset.StandardCharsets;
import java.sql.Timestamp;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

import javax.xml.parsers.DocumentBuilderFactory;

import org.w3c.dom.Document;

public class InMemoryXmlObjectStoreManager implements XmlObjectStoreManager {
	private final XStream xstream;
	private final Set<Class<?>> preparedClasses = new HashSet<Class<?>>();

	/** oid -> XML of every stored object, links included. */
	private Map<String, String> objects = new LinkedHashMap<String, String>();
	/** link oid -> {parent oid, child role, child oid}, in the order the links were saved. */
	private Map<String, String[]> links = new LinkedHashMap<String, String[]>();
	private long lastId;

	public InMemoryXmlObjectStoreManager() {
		// reflection for every object, as if ExternalizableConverter did not exist
		final DefaultConverterLookup lookup = new DefaultConverterLookup() {
			public void registerConverter(Converter converter, int priority) {
				if (!(converter instanceof ExternalizableConverter)) {
					super.registerConverter(converter, priority);
				}
			}
		};
		xstream = new XStream(JVM.newReflectionProvider(), new XppDriver(), new ClassLoaderReference(new CompositeClassLoader()),
				(Mapper) null, lookup, lookup);
		xstream.setMarshallingStrategy(new TreeMarshallingStrategy());
		xstream.addPermission(AnyTypePermission.ANY);
		xstream.processAnnotations(XmlObjectIdentifier.class);
	}

	public synchronized XmlObject save(XmlObject xmlObject) throws XmlObjectStoreException {
		if (!store(xmlObject)) {
			throw new XmlObjectStoreException("Cannot find " + xmlObject.getIdentifier());
		}
		return xmlObject;
	}

	/** Stores the object and the children of its link-marked fields; false for a saved object that is no longer there. */
	private boolean store(XmlObject xmlObject) throws XmlObjectStoreException {
		XmlObjectIdentifier oid = xmlObject.getIdentifier();
		Timestamp now = new Timestamp(System.currentTimeMillis());
		if (oid.getState() == PersistentState.SAVED) {
			if (!objects.containsKey(oid.toString())) {
				return false;
			}
			xmlObject.setUpdateCount(xmlObject.getUpdateCount() + 1);
		} else {
			oid.setId(++lastId);
			xmlObject.setCreateStamp(now);
			xmlObject.setUpdateCount(0);
		}
		xmlObject.setUpdateStamp(now);
		for (Field field : linkFields(xmlObject.getClass())) {
			List<String> childOids = new ArrayList<String>();
			for (XmlObject child : fieldObjects(xmlObject, field)) {
				if (store(child)) {
					childOids.add(child.getIdentifier().toString());
				}
			}
			if (!childOids.equals(childOids(oid.toString(), field.getName()))) {
				for (String linkOid : linkOids(oid.toString(), field.getName(), false)) {
					remove(linkOid);
				}
				for (String childOid : childOids) {
					store(new BaseXmlObjectLink(new BaseXmlObjectRef(oid), "parent", new BaseXmlObjectRef(new XmlObjectIdentifier(childOid)),
							field.getName()));
				}
			}
		}
		objects.put(oid.toString(), toXml(xmlObject));
		if (xmlObject instanceof XmlObjectLink) {
			XmlObjectLink link = (XmlObjectLink) xmlObject;
			links.put(oid.toString(), new String[] { link.getParent().getIdentifier().toString(), link.getChildRole(),
					link.getChild().getIdentifier().toString() });
		}
		return true;
	}

	public XmlObject load(XmlObjectIdentifier oid) throws XmlObjectStoreException {
		return load(oid, StoreOptions.LoadOption.ALL_CHILDS);
	}

	/** A fresh copy read from the stored XML, its link-marked fields filled from the links, all levels down. */
	public synchronized XmlObject load(XmlObjectIdentifier oid, StoreOptions.LoadOption option) throws XmlObjectStoreException {
		String xml = objects.get(oid.toString());
		if (xml == null) {
			throw new XmlObjectStoreException("Cannot find " + oid);
		}
		return fillLinkFields((XmlObject) xstream.fromXML(xml));
	}

	private XmlObject fillLinkFields(XmlObject xmlObject) throws XmlObjectStoreException {
		for (Field field : linkFields(xmlObject.getClass())) {
			List<XmlObject> children = navigate(xmlObject.getIdentifier(), field.getName());
			try {
				if (List.class.isAssignableFrom(field.getType())) {
					field.set(xmlObject, children);
				} else {
					field.set(xmlObject, children.isEmpty() ? null : children.get(0));
				}
			} catch (IllegalAccessException e) {
				throw new IllegalStateException(e);
			}
		}
		return xmlObject;
	}

	public synchronized List<XmlObject> navigate(XmlObjectIdentifier oid, String role) throws XmlObjectStoreException {
		List<XmlObject> result = new ArrayList<XmlObject>();
		for (String childOid : childOids(oid.toString(), role)) {
			result.add(load(new XmlObjectIdentifier(childOid)));
		}
		return result;
	}

	public synchronized List<XmlObjectLink> expand(XmlObjectIdentifier oid, String role) throws XmlObjectStoreException {
		List<XmlObjectLink> result = new ArrayList<XmlObjectLink>();
		for (String linkOid : linkOids(oid.toString(), role, false)) {
			result.add((XmlObjectLink) xstream.fromXML(objects.get(linkOid)));
		}
		return result;
	}

	public List<XmlObjectLink> expand(XmlObject xmlObject, String role) throws XmlObjectStoreException {
		return expand(xmlObject.getIdentifier(), role);
	}

	/** Stores a copy of the object and of all its children under new identities. */
	public synchronized XmlObject copy(XmlObjectIdentifier oid, StoreOptions.CopyOption option) throws XmlObjectStoreException {
		XmlObject copy = load(oid);
		renew(copy);
		return save(copy);
	}

	private void renew(XmlObject xmlObject) {
		xmlObject.getIdentifier().setId(-1);
		for (Field field : linkFields(xmlObject.getClass())) {
			for (XmlObject child : fieldObjects(xmlObject, field)) {
				renew(child);
			}
		}
	}

	/** Deletes the object and every link to or from it; its children stay. */
	public synchronized void delete(XmlObjectIdentifier oid) throws XmlObjectStoreException {
		if (!objects.containsKey(oid.toString())) {
			throw new XmlObjectStoreException("Cannot find " + oid);
		}
		for (String linkOid : linkOids(oid.toString(), null, true)) {
			remove(linkOid);
		}
		remove(oid.toString());
	}

	public synchronized void delete(XmlObject xmlObject, StoreOptions.DeleteOption option) throws XmlObjectStoreException {
		String oid = xmlObject.getIdentifier().toString();
		if (option == StoreOptions.DeleteOption.DELETE_ALL_CHILDS) {
			for (String childOid : childOids(oid, null)) {
				if (objects.containsKey(childOid)) {
					delete(load(new XmlObjectIdentifier(childOid)), option);
				}
			}
		}
		delete(xmlObject.getIdentifier());
	}

	public synchronized List<XmlObject> search(XmlSearchCriteria criteria, StoreOptions.LoadOption option) throws XmlObjectStoreException {
		List<XmlObject> result = new ArrayList<XmlObject>();
		for (Map.Entry<String, String> entry : new ArrayList<Map.Entry<String, String>>(objects.entrySet())) {
			XmlObject xmlObject = (XmlObject) xstream.fromXML(entry.getValue());
			if (!criteria.getXmlObjectClass().isInstance(xmlObject)) {
				continue;
			}
			Document xml = parse(entry.getValue());
			boolean accepted = true;
			for (XmlSearchFilter filter : criteria.getFilters()) {
				accepted = accepted && filter.accept(xmlObject, xml);
			}
			if (accepted) {
				result.add(fillLinkFields(xmlObject));
			}
		}
		return result;
	}

	/** A copy of the whole store, for {@link #rollback(Object)}. */
	public synchronized Object checkpoint() {
		return new Object[] { new LinkedHashMap<String, String>(objects), new LinkedHashMap<String, String[]>(links), lastId };
	}

	@SuppressWarnings("unchecked")
	public synchronized void rollback(Object checkpoint) {
		Object[] saved = (Object[]) checkpoint;
		objects = new LinkedHashMap<String, String>((Map<String, String>) saved[0]);
		links = new LinkedHashMap<String, String[]>((Map<String, String[]>) saved[1]);
		lastId = (Long) saved[2];
	}

	private void remove(String oid) {
		objects.remove(oid);
		links.remove(oid);
	}

	/** Oids of the links from parentOid with that child role (any role when null); with alsoTo, the links to it too. */
	private List<String> linkOids(String parentOid, String role, boolean alsoTo) {
		List<String> result = new ArrayList<String>();
		for (Map.Entry<String, String[]> link : links.entrySet()) {
			String[] ends = link.getValue();
			if ((ends[0].equals(parentOid) && (role == null || role.equals(ends[1]))) || (alsoTo && ends[2].equals(parentOid))) {
				result.add(link.getKey());
			}
		}
		return result;
	}

	private List<String> childOids(String parentOid, String role) {
		List<String> result = new ArrayList<String>();
		for (String linkOid : linkOids(parentOid, role, false)) {
			result.add(links.get(linkOid)[2]);
		}
		return result;
	}

	private String toXml(XmlObject xmlObject) {
		for (Class<?> type = xmlObject.getClass(); type != Object.class && preparedClasses.add(type); type = type.getSuperclass()) {
			xstream.processAnnotations(type);
			for (Field field : type.getDeclaredFields()) {
				if (field.isAnnotationPresent(XmlObjectLinkMarker.class)) {
					// children are objects of their own, kept apart and linked
					xstream.omitField(type, field.getName());
				}
			}
		}
		return xstream.toXML(xmlObject);
	}

	private static List<Field> linkFields(Class<?> type) {
		List<Field> result = new ArrayList<Field>();
		for (; type != null; type = type.getSuperclass()) {
			for (Field field : type.getDeclaredFields()) {
				if (field.isAnnotationPresent(XmlObjectLinkMarker.class)) {
					field.setAccessible(true);
					result.add(field);
				}
			}
		}
		return result;
	}

	private static List<XmlObject> fieldObjects(XmlObject xmlObject, Field field) {
		Object value;
		try {
			value = field.get(xmlObject);
		} catch (IllegalAccessException e) {
			throw new IllegalStateException(e);
		}
		List<XmlObject> result = new ArrayList<XmlObject>();
		for (Object each : value instanceof List ? (List<?>) value : Collections.singletonList(value)) {
			if (each instanceof XmlObject) {
				result.add((XmlObject) each);
			}
		}
		return result;
	}

	private static Document parse(String xml) throws XmlObjectStoreException {
		try {
			return DocumentBuilderFactory.newInstance().newDocumentBuilder().parse(new ByteArrayInputStream(xml.getBytes(StandardCharsets.UTF_8)));
		} catch (Exception e) {
			throw new XmlObjectStoreException("Cannot read " + e);
		}
	}
}
