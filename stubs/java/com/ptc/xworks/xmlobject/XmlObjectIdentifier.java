// Stand-in for the form/object framework's object identifier: "<class name>:<id>", a negative id for a new object.
package com.ptc.xworks.xmlobject;

import com.thoughtworks.xstream.annotations.XStreamAsAttribute;

import java.io.Serializable;

import wt.fc.Persistable;

public class XmlObjectIdentifier implements Serializable {
	private static final long serialVersionUID = 1L;

	@XStreamAsAttribute
	private String type;
	@XStreamAsAttribute
	private long id;

	public XmlObjectIdentifier(String type, long id) {
		this.type = type;
		this.id = id;
	}

	/** Parses "<class name>:<id>"; any other shape is an IllegalArgumentException. */
	public XmlObjectIdentifier(String oid) {
		int colon = oid.lastIndexOf(':');
		if (colon <= 0) {
			throw new IllegalArgumentException("Not an identifier: " + oid);
		}
		this.type = oid.substring(0, colon);
		this.id = Long.parseLong(oid.substring(colon + 1));
	}

	/** Names a host object by its class and id, so that links can start at it. */
	public static XmlObjectIdentifier newXmlObjectIdentifier(Persistable persistable) {
		return new XmlObjectIdentifier(persistable.getClass().getName(), persistable.getId());
	}

	public String getType() {
		return type;
	}

	public long getId() {
		return id;
	}

	public void setId(long id) {
		this.id = id;
	}

	public PersistentState getState() {
		return id > 0 ? PersistentState.SAVED : PersistentState.NON_PERSISTED;
	}

	public boolean equals(Object other) {
		return other instanceof XmlObjectIdentifier && toString().equals(other.toString());
	}

	public int hashCode() {
		return toString().hashCode();
	}

	public String toString() {
		return type + ":" + id;
	}
}
