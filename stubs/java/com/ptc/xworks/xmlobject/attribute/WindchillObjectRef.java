// Stand-in for the form/object framework's reference to a host object, kept as its oid string.
package com.ptc.xworks.xmlobject.attribute;

import java.io.Serializable;

public class WindchillObjectRef implements Serializable {
	private static final long serialVersionUID = 1L;

	private String oid;

	public WindchillObjectRef() {
	}

	public WindchillObjectRef(String oid) {
		this.oid = oid;
	}

	public String getOid() {
		return oid;
	}

	public void setOid(String oid) {
		this.oid = oid;
	}

	public String toString() {
		return oid;
	}
}
