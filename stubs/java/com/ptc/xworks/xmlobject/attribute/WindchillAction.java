// Stand-in for the form/object framework's action cell: an action of the host named by type and name, on one object.
package com.ptc.xworks.xmlobject.attribute;

import java.io.Serializable;

public class WindchillAction implements Serializable {
	private static final long serialVersionUID = 1L;

	private String actionType;
	private String actionName;
	private String oid;
	private String beforeClick;
	private String afterClick;

	public WindchillAction(String actionType, String actionName, String oid) {
		this.actionType = actionType;
		this.actionName = actionName;
		this.oid = oid;
	}

	public String getActionType() {
		return actionType;
	}

	public String getActionName() {
		return actionName;
	}

	public String getOid() {
		return oid;
	}

	public String getBeforeClick() {
		return beforeClick;
	}

	public void setBeforeClick(String beforeClick) {
		this.beforeClick = beforeClick;
	}

	public String getAfterClick() {
		return afterClick;
	}

	public void setAfterClick(String afterClick) {
		this.afterClick = afterClick;
	}
}
