// Stand-in for the form/object framework's helpers for web requests.
package com.ptc.xworks.xmlobject.web.util;

import com.ptc.core.components.forms.DynamicRefreshInfo;
import com.ptc.core.components.forms.FormProcessingStatus;
import com.ptc.core.components.forms.FormResult;
import com.ptc.netmarkets.model.NmOid;
import com.ptc.netmarkets.util.beans.NmCommandBean;
import com.ptc.xworks.xmlobject.XmlObject;
import com.ptc.xworks.xmlobject.web.XmlObjectSessionCache;

import wt.util.WTException;

public final class WebUtils {
	private WebUtils() {
	}

	/** Makes count new objects, keeps them in the session cache, and asks the page to add a row for each. */
	public static FormResult createFormResultForDynamicAdd(Class<? extends XmlObject> type, int count) throws WTException {
		FormResult result = new FormResult(FormProcessingStatus.SUCCESS);
		XmlObjectSessionCache cache = new XmlObjectSessionCache();
		for (int i = 0; i < count; i++) {
			XmlObject xmlObject;
			try {
				xmlObject = type.newInstance();
			} catch (ReflectiveOperationException e) {
				throw new WTException(e);
			}
			cache.put(null, xmlObject);
			result.addDynamicRefreshInfo(new DynamicRefreshInfo(NmOid.newNmOid(xmlObject.getIdentifier().toString()), null,
					DynamicRefreshInfo.Action.ADD));
		}
		return result;
	}

	/** The object of the page the request comes from, or null. */
	public static Object getPageObject(NmCommandBean clientData) {
		return clientData.getPageOid() == null ? null : clientData.getPageOid().getRefObject();
	}
}
