// Stand-in for the host platform's note that a page must refresh an object after a form action.
package com.ptc.core.components.forms;

import com.ptc.netmarkets.model.NmOid;

public class DynamicRefreshInfo {
	public enum Action {
		ADD, UPDATE, DELETE
	}

	private final NmOid oid;
	private final NmOid parentOid;
	private final Action action;

	public DynamicRefreshInfo(NmOid oid, NmOid parentOid, Action action) {
		this.oid = oid;
		this.parentOid = parentOid;
		this.action = action;
	}

	public NmOid getOid() {
		return oid;
	}

	public NmOid getParentOid() {
		return parentOid;
	}

	public Action getAction() {
		return action;
	}
}
