// Stand-in for the host platform's object id of the web layer: "<class name>:<id>" naming a registered host object.
package com.ptc.netmarkets.model;

import wt.fc.Persistable;
import wt.fc.ReferenceFactory;
import wt.util.WTException;

public class NmOid {
	private final String oid;

	private NmOid(String oid) {
		this.oid = oid;
	}

	public NmOid(Persistable object) {
		this(object.getClass().getName() + ":" + object.getId());
	}

	public static NmOid newNmOid(String oid) {
		return new NmOid(oid);
	}

	/** True when the named class is c or a subclass of it; false when it cannot be loaded. */
	public boolean isA(Class<?> c) {
		try {
			return c.isAssignableFrom(Class.forName(oid.substring(0, oid.lastIndexOf(':'))));
		} catch (ClassNotFoundException e) {
			return false;
		}
	}

	/** The registered host object of this name, or null. */
	public Object getRefObject() {
		try {
			return new ReferenceFactory().getReference(oid).getObject();
		} catch (WTException e) {
			return null;
		}
	}

	@Override
	public String toString() {
		return oid;
	}
}
