// Stand-in for the form/object framework's session cache of new, unsaved objects between the requests of one wizard.
package com.ptc.xworks.xmlobject.web;

import com.ptc.mvc.components.ComponentParams;
import com.ptc.netmarkets.util.beans.NmCommandBean;
import com.ptc.xworks.xmlobject.XmlObject;
import com.ptc.xworks.xmlobject.XmlObjectIdentifier;

import java.util.HashMap;
import java.util.Map;

/** The host here serves one user session, so one cache serves every request of this JVM. */
public class XmlObjectSessionCache {
	private static final Map<String, XmlObject> OBJECTS = new HashMap<String, XmlObject>();

	public void put(NmCommandBean clientData, XmlObject xmlObject) {
		synchronized (OBJECTS) {
			OBJECTS.put(xmlObject.getIdentifier().toString(), xmlObject);
		}
	}

	public XmlObject get(NmCommandBean clientData, String oid) {
		synchronized (OBJECTS) {
			return OBJECTS.get(oid);
		}
	}

	public XmlObject get(ComponentParams params, XmlObjectIdentifier oid) {
		return get((NmCommandBean) null, oid.toString());
	}
}
