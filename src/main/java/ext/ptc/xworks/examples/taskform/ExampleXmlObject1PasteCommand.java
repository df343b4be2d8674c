/*
 * Pastes copies of ExampleXmlObject1 objects taken from the clipboard. Each copy is attached to
 * the application form of the current work item's primary business object. Clipboard entries are
 * first filtered down to saved identifiers whose type is ExampleXmlObject1 or a subclass. If none
 * remain, only a failure message is returned. Each remaining object is copied with all its
 * children and linked under the first "exampleApplicationForm1" object when one exists. Each copy
 * is then reported to the page as an added row. A store error on any copy ends the command with a
 * WTException.
 */
package ext.ptc.xworks.examples.taskform;

import com.ptc.core.components.forms.DynamicRefreshInfo;
import com.ptc.core.components.forms.FormProcessingStatus;
import com.ptc.core.components.forms.FormResult;
import com.ptc.core.components.util.FeedbackMessage;
import com.ptc.core.ui.resources.FeedbackType;
import com.ptc.netmarkets.model.NmOid;
import com.ptc.netmarkets.util.beans.NmClipboardBean;
import com.ptc.netmarkets.util.beans.NmCommandBean;
import com.ptc.xworks.util.XWorksHelper;
import com.ptc.xworks.xmlobject.BaseXmlObjectLink;
import com.ptc.xworks.xmlobject.BaseXmlObjectRef;
import com.ptc.xworks.xmlobject.PersistentState;
import com.ptc.xworks.xmlobject.XmlObject;
import com.ptc.xworks.xmlobject.XmlObjectIdentifier;
import com.ptc.xworks.xmlobject.store.StoreOptions;
import com.ptc.xworks.xmlobject.store.XmlObjectStoreException;
import com.ptc.xworks.xmlobject.store.XmlObjectStoreManager;
import com.ptc.xworks.xmlobject.web.form.WindchillActionCommand;
import com.ptc.xworks.xmlobject.web.util.WebUtils;

import java.util.ArrayList;
import java.util.List;

import wt.fc.Persistable;
import wt.session.SessionHelper;
import wt.util.WTException;
import wt.workflow.work.WorkItem;

/**
 * 
 * 对象复制示例.
 * 
 *
 */
public class ExampleXmlObject1PasteCommand implements WindchillActionCommand {

	private static final long serialVersionUID = -2256152024252471792L;

	/**
	 * 系统框架在调用中会传递入一个 clientData 的参数， 使用此参数可以获得 Client 端传递的相关数据.
	 */
	@Override
	public FormResult executeCommand(NmCommandBean clientData) throws WTException {

		XmlObjectStoreManager storeManager = XWorksHelper.getXmlObjectStoreManager();

		FormResult result = new FormResult(FormProcessingStatus.SUCCESS);

		NmClipboardBean clipboardBean = clientData.getClipboardBean();

		// Clipboard entries that are not NmOid are ignored.
		ArrayList objectList = clipboardBean.getClipped();
		List<XmlObjectIdentifier> xmlObjectCopyList = new ArrayList<XmlObjectIdentifier>();
		for (Object obj : objectList) {
			if (obj instanceof NmOid) {

				NmOid oid = (NmOid) obj;

				// The NmOid text is parsed as an XmlObject identifier, whose type is a class name
				// resolved below.
				XmlObjectIdentifier xmlObjectOid = new XmlObjectIdentifier(oid.toString());

				Class type = null;
				try {
					// An unresolvable class name aborts the whole paste with a WTException instead
					// of skipping that entry.
					type = Class.forName(xmlObjectOid.getType());
				} catch (ClassNotFoundException e) {
					throw new WTException(e);
				}
				// isAssignableFrom also accepts subclasses of ExampleXmlObject1, and identifiers
				// in any state other than SAVED are dropped.
				if (ExampleXmlObject1.class.isAssignableFrom(type) && xmlObjectOid.getState() == PersistentState.SAVED) {
					xmlObjectCopyList.add(xmlObjectOid);
				}

			}
		}

		// The result status stays SUCCESS even when nothing was pasted; only the feedback message
		// reports the failure.
		if (xmlObjectCopyList.isEmpty()) {
			result.addFeedbackMessage(new FeedbackMessage(FeedbackType.FAILURE, SessionHelper.getLocale(), "No Object's pasted!", null,
					new String[] {}));
			return result;
		}

		// 执行复制
		for (XmlObjectIdentifier xmlOid : xmlObjectCopyList) {
			try {
				// ALL_CHILDS copies the object together with its children.
				XmlObject copiedXmlObject = storeManager.copy(xmlOid, StoreOptions.CopyOption.ALL_CHILDS);

				// The page object is cast to WorkItem, so the command must run from a work item
				// page. The work item is fetched again on every pass of the loop.
				WorkItem workitem = (WorkItem) WebUtils.getPageObject(clientData);
				Persistable pbo = workitem.getPrimaryBusinessObject().getObject();

				if (pbo != null) {

					// Only the first application form found is used. If there is none, or there is
					// no primary business object, the copy is kept without a link.
					List<XmlObject> appForm = storeManager.navigate(XmlObjectIdentifier.newXmlObjectIdentifier(pbo),
							"exampleApplicationForm1");

					if (appForm.size() > 0) {

						BaseXmlObjectRef parentRef = new BaseXmlObjectRef(appForm.get(0));
						BaseXmlObjectRef childRef = new BaseXmlObjectRef(copiedXmlObject);
						BaseXmlObjectLink link = new BaseXmlObjectLink(parentRef, "parent", childRef, "exampleXmlObjects1");
						storeManager.save(link);
					}
				}

				// The ADD refresh entry carries the copy's identifier, so the client can insert
				// the new row.
				result.addDynamicRefreshInfo(new DynamicRefreshInfo(NmOid.newNmOid(copiedXmlObject.getIdentifier().toString()), null,
						DynamicRefreshInfo.Action.ADD));
			} catch (XmlObjectStoreException e) {
				throw new WTException(e);
			}

		}

		// The count is the number of filtered identifiers; for example, three copied objects give
		// "3 Object's copied!".
		result.addFeedbackMessage(new FeedbackMessage(FeedbackType.CONFIRMATION, SessionHelper.getLocale(), xmlObjectCopyList.size()
				+ " Object's copied!", null, new String[] {}));
		return result;
	}
}
