// Stand-in for the form/object framework's kinds of choice source.
package com.ptc.xworks.xmlobject.annotation;

public enum EnumerationProviderType {
	STRING_LIST, GLOBAL_ENUMERATION
}
