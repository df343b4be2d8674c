// Stand-in for the form/object framework's delegate of an edit form: copies the form's values to the stored object and saves it.
package com.ptc.xworks.xmlobject.web.form;

import com.ptc.core.components.beans.ObjectBean;
import com.ptc.netmarkets.util.beans.NmCommandBean;
import com.ptc.xworks.xmlobject.XmlObject;
import com.ptc.xworks.xmlobject.annotation.processor.DefaultXmlObjectWebAnnotationProcessor;
import com.ptc.xworks.xmlobject.store.XmlObjectStoreException;
import com.ptc.xworks.xmlobject.util.AttributeUtils;

import java.util.ArrayList;
import java.util.List;

public class XmlObjectEditFormProcessorDelegate extends XmlObjectFormProcessorDelegate {
	public void process(NmCommandBean clientData, List<ObjectBean> objectBeans, XmlObject xmlObjectFromWeb) throws Exception {
		if (isShouldBeSaved(clientData, objectBeans, xmlObjectFromWeb)) {
			XmlObject xmlObjectToSave = getXmlObjectToSave(clientData, objectBeans, xmlObjectFromWeb);
			copyAttributes(clientData, objectBeans, xmlObjectFromWeb, xmlObjectToSave);
			storeXmlObject(clientData, objectBeans, xmlObjectToSave);
		}
	}

	public boolean isShouldBeSaved(NmCommandBean clientData, List<ObjectBean> objectBeans, XmlObject xmlObjectFromWeb) {
		return true;
	}

	/** The stored object that the form edits. */
	public XmlObject getXmlObjectToSave(NmCommandBean clientData, List<ObjectBean> objectBeans, XmlObject xmlObjectFromWeb)
			throws XmlObjectStoreException {
		return getXmlObjectStoreManager().load(xmlObjectFromWeb.getIdentifier());
	}

	/** Copies the form attributes that the request posted. */
	public void copyAttributes(NmCommandBean clientData, List<ObjectBean> objectBeans, XmlObject xmlObjectFromWeb,
			XmlObject xmlObjectInDatabase) throws Exception {
		List<String> posted = new ArrayList<String>();
		for (String name : new DefaultXmlObjectWebAnnotationProcessor().getWebFormAttributes(xmlObjectFromWeb.getClass()).keySet()) {
			if (clientData.getParameterMap().containsKey(XmlObjectFormProcessor.key(xmlObjectFromWeb, name))) {
				posted.add(name);
			}
		}
		AttributeUtils.copyAttributes(xmlObjectFromWeb, xmlObjectInDatabase, posted.toArray(new String[posted.size()]));
	}

	public XmlObject storeXmlObject(NmCommandBean clientData, List<ObjectBean> objectBeans, XmlObject xmlObj) throws Exception {
		return getXmlObjectStoreManager().save(xmlObj);
	}
}
