/*
 * Handles the store step of the create form by placing the new object in the session cache, keyed
 * through the request's command bean, and returning that same object. The object can later be
 * found again by an identifier in the NON_PERSISTED state, as the attribute panel builder expects.
 */
package ext.ptc.xworks.examples.taskform;

import com.ptc.core.components.beans.ObjectBean;
import com.ptc.netmarkets.util.beans.NmCommandBean;
import com.ptc.xworks.xmlobject.XmlObject;
import com.ptc.xworks.xmlobject.web.form.XmlObjectCreateFormProcessorDelegate;

import java.util.List;

public class ExampleXmlObject2CreateDelegate extends XmlObjectCreateFormProcessorDelegate {
	public XmlObject storeXmlObject(NmCommandBean clientData,List<ObjectBean> objectBeans,XmlObject xmlObj) throws Exception{
		// Nothing is written to the object store here; the object lives only in the session cache.
		getXmlObjectSessionCache().put(clientData, xmlObj);
		return xmlObj;
	}
}
