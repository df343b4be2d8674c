// Stand-in for the form/object framework's store failure, such as a missing object.
package com.ptc.xworks.xmlobject.store;

import wt.util.WTException;

public class XmlObjectStoreException extends WTException {
	private static final long serialVersionUID = 1L;

	public XmlObjectStoreException(String message) {
		super(message);
	}
}
