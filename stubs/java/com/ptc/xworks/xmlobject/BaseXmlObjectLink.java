// Stand-in for the form/object framework's link, itself a stored object.
package com.ptc.xworks.xmlobject;

import java.io.IOException;
import java.io.ObjectInput;
import java.io.ObjectOutput;

public class BaseXmlObjectLink extends BaseXmlObject implements XmlObjectLink {
	private static final long serialVersionUID = 1L;

	private XmlObjectRef parent;
	private String parentRole;
	private XmlObjectRef child;
	private String childRole;

	public BaseXmlObjectLink() {
	}

	public BaseXmlObjectLink(XmlObjectRef parent, String parentRole, XmlObjectRef child, String childRole) {
		this.parent = parent;
		this.parentRole = parentRole;
		this.child = child;
		this.childRole = childRole;
	}

	public XmlObjectRef getParent() {
		return parent;
	}

	public String getParentRole() {
		return parentRole;
	}

	public XmlObjectRef getChild() {
		return child;
	}

	public String getChildRole() {
		return childRole;
	}

	public void writeExternal(ObjectOutput out) throws IOException {
		super.writeExternal(out);
		out.writeObject(parent);
		out.writeObject(parentRole);
		out.writeObject(child);
		out.writeObject(childRole);
	}

	public void readExternal(ObjectInput in) throws IOException, ClassNotFoundException {
		super.readExternal(in);
		parent = (XmlObjectRef) in.readObject();
		parentRole = (String) in.readObject();
		child = (XmlObjectRef) in.readObject();
		childRole = (String) in.readObject();
	}
}
