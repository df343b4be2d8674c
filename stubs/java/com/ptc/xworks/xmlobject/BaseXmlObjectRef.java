// Stand-in for the form/object framework's reference to a stored object or a host object.
package com.ptc.xworks.xmlobject;

import java.io.Serializable;

import wt.fc.Persistable;

public class BaseXmlObjectRef implements XmlObjectRef, Serializable {
	private static final long serialVersionUID = 1L;

	private XmlObjectIdentifier identifier;

	public BaseXmlObjectRef(XmlObjectIdentifier identifier) {
		this.identifier = identifier;
	}

	public BaseXmlObjectRef(XmlObject xmlObject) {
		this(xmlObject.getIdentifier());
	}

	public static BaseXmlObjectRef newBaseXmlObjectRef(Persistable persistable) {
		return new BaseXmlObjectRef(XmlObjectIdentifier.newXmlObjectIdentifier(persistable));
	}

	public XmlObjectIdentifier getIdentifier() {
		return identifier;
	}
}
