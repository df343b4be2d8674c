// Stand-in for the form/object framework's mark of a bean that the container hands the store manager.
package com.ptc.xworks.xmlobject.store;

public interface XmlObjectStoreManagerAware {
	void setXmlObjectStoreManager(XmlObjectStoreManager storeManager);
}
