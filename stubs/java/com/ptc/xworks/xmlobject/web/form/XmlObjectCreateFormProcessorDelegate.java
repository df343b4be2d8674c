// Stand-in for the form/object framework's delegate of a create form: stores each new object.
package com.ptc.xworks.xmlobject.web.form;

import com.ptc.core.components.beans.ObjectBean;
import com.ptc.netmarkets.util.beans.NmCommandBean;
import com.ptc.xworks.xmlobject.XmlObject;

import java.util.List;

public class XmlObjectCreateFormProcessorDelegate extends XmlObjectFormProcessorDelegate {
	public void process(NmCommandBean clientData, List<ObjectBean> objectBeans, XmlObject xmlObjectFromWeb) throws Exception {
		storeXmlObject(clientData, objectBeans, xmlObjectFromWeb);
	}

	public XmlObject storeXmlObject(NmCommandBean clientData, List<ObjectBean> objectBeans, XmlObject xmlObj) throws Exception {
		return getXmlObjectStoreManager().save(xmlObj);
	}
}
