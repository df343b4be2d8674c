// Stand-in for the form/object framework's delegate of a form processor: does the work for each object of the form.
package com.ptc.xworks.xmlobject.web.form;

import com.ptc.core.components.beans.ObjectBean;
import com.ptc.netmarkets.util.beans.NmCommandBean;
import com.ptc.xworks.util.XWorksHelper;
import com.ptc.xworks.xmlobject.XmlObject;
import com.ptc.xworks.xmlobject.attachment.AttachmentInfo;
import com.ptc.xworks.xmlobject.store.XmlObjectStoreManager;
import com.ptc.xworks.xmlobject.util.AttributeUtils;
import com.ptc.xworks.xmlobject.web.XmlObjectSessionCache;
import com.ptc.xworks.xmlobject.web.util.WebUtils;

import java.util.List;

import wt.content.ContentHolder;
import wt.workflow.work.WorkItem;

public abstract class XmlObjectFormProcessorDelegate {
	private final XmlObjectSessionCache xmlObjectSessionCache = new XmlObjectSessionCache();

	/** Does this delegate's work for one object taken from the form. */
	public abstract void process(NmCommandBean clientData, List<ObjectBean> objectBeans, XmlObject xmlObjectFromWeb) throws Exception;

	public XmlObjectStoreManager getXmlObjectStoreManager() {
		return XWorksHelper.getXmlObjectStoreManager();
	}

	public XmlObjectSessionCache getXmlObjectSessionCache() {
		return xmlObjectSessionCache;
	}

	/** The PBO of the page's work item, or the page object itself, where it is a content holder; else null. */
	public ContentHolder getContentHolder(NmCommandBean clientData) {
		Object pageObject = WebUtils.getPageObject(clientData);
		if (pageObject instanceof WorkItem && ((WorkItem) pageObject).getPrimaryBusinessObject() != null) {
			pageObject = ((WorkItem) pageObject).getPrimaryBusinessObject().getObject();
		}
		return pageObject instanceof ContentHolder ? (ContentHolder) pageObject : null;
	}

	/** Gives the target each uploaded attachment of the form's object; where nothing was uploaded, the target keeps its own. */
	public void handleAttachment(NmCommandBean clientData, XmlObject xmlObjectFromWeb, XmlObject target, String[] attributeNames)
			throws Exception {
		for (String name : attributeNames) {
			AttachmentInfo attachment = (AttachmentInfo) AttributeUtils.getAttribute(xmlObjectFromWeb, name);
			if (attachment != null && attachment.getFileName() != null) {
				AttributeUtils.setAttribute(target, name, attachment);
			}
		}
	}
}
