// Stand-in for the form/object framework's reference to one end of a link.
package com.ptc.xworks.xmlobject;

public interface XmlObjectRef {
	XmlObjectIdentifier getIdentifier();
}
