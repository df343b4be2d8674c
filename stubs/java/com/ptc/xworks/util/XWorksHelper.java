// Stand-in for the form/object framework's entry point: the one object store of this JVM.
package com.ptc.xworks.util;

import com.ptc.xworks.xmlobject.store.InMemoryXmlObjectStoreManager;
import com.ptc.xworks.xmlobject.store.XmlObjectStoreManager;

public final class XWorksHelper {
	private static final XmlObjectStoreManager STORE_MANAGER = new InMemoryXmlObjectStoreManager();

	private XWorksHelper() {
	}

	public static XmlObjectStoreManager getXmlObjectStoreManager() {
		return STORE_MANAGER;
	}
}
