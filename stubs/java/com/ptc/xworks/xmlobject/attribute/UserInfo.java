// Stand-in for the form/object framework's picked user: the full name the picker gives.
package com.ptc.xworks.xmlobject.attribute;

import java.io.Serializable;

public class UserInfo implements Serializable {
	private static final long serialVersionUID = 1L;

	private String fullName;

	public UserInfo() {
	}

	public UserInfo(String fullName) {
		this.fullName = fullName;
	}

	public String getFullName() {
		return fullName;
	}

	public void setFullName(String fullName) {
		this.fullName = fullName;
	}

	public String toString() {
		return fullName;
	}
}
