// Stand-in for the form/object framework's link between two objects, each end with its role.
package com.ptc.xworks.xmlobject;

public interface XmlObjectLink extends XmlObject {
	XmlObjectRef getParent();

	String getParentRole();

	XmlObjectRef getChild();

	String getChildRole();
}
