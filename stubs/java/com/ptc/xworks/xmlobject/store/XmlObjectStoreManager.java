// Stand-in for the form/object framework's object store: save, load, links, copy, delete and search.
package com.ptc.xworks.xmlobject.store;

import com.ptc.xworks.xmlobject.XmlObject;
import com.ptc.xworks.xmlobject.XmlObjectIdentifier;
import com.ptc.xworks.xmlobject.XmlObjectLink;
import com.ptc.xworks.xmlobject.search.XmlSearchCriteria;

import java.util.List;

public interface XmlObjectStoreManager {
	XmlObject save(XmlObject xmlObject) throws XmlObjectStoreException;

	XmlObject load(XmlObjectIdentifier oid) throws XmlObjectStoreException;

	XmlObject load(XmlObjectIdentifier oid, StoreOptions.LoadOption option) throws XmlObjectStoreException;

	/** The objects at the child end of the links from oid whose child role is role. */
	List<XmlObject> navigate(XmlObjectIdentifier oid, String role) throws XmlObjectStoreException;

	/** The links from oid whose child role is role. */
	List<XmlObjectLink> expand(XmlObjectIdentifier oid, String role) throws XmlObjectStoreException;

	List<XmlObjectLink> expand(XmlObject xmlObject, String role) throws XmlObjectStoreException;

	XmlObject copy(XmlObjectIdentifier oid, StoreOptions.CopyOption option) throws XmlObjectStoreException;

	void delete(XmlObjectIdentifier oid) throws XmlObjectStoreException;

	void delete(XmlObject xmlObject, StoreOptions.DeleteOption option) throws XmlObjectStoreException;

	List<XmlObject> search(XmlSearchCriteria criteria, StoreOptions.LoadOption option) throws XmlObjectStoreException;
}
