// Stand-in for the form/object framework's display mode of an attribute.
package com.ptc.xworks.xmlobject.annotation;

public enum DisplayMode {
	READ_ONLY
}
