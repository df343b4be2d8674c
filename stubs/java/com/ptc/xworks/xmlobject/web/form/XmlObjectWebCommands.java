// Stand-in for the form/object framework's runner of commands, each in one store transaction.
package com.ptc.xworks.xmlobject.web.form;

import com.ptc.core.components.forms.FormResult;
import com.ptc.netmarkets.util.beans.NmCommandBean;
import com.ptc.xworks.util.XWorksHelper;
import com.ptc.xworks.xmlobject.store.InMemoryXmlObjectStoreManager;

import wt.util.WTException;

public final class XmlObjectWebCommands {
	private XmlObjectWebCommands() {
	}

	/** Runs the command; when it fails, the store is put back as it was before. */
	public static FormResult executeCommandInTransaction(NmCommandBean clientData, WindchillActionCommand command) throws WTException {
		InMemoryXmlObjectStoreManager store = (InMemoryXmlObjectStoreManager) XWorksHelper.getXmlObjectStoreManager();
		Object checkpoint = store.checkpoint();
		try {
			return command.executeCommand(clientData);
		} catch (WTException e) {
			store.rollback(checkpoint);
			throw e;
		} catch (RuntimeException e) {
			store.rollback(checkpoint);
			throw e;
		}
	}
}
