// Stand-in for the form/object framework's validator kinds.
package com.ptc.xworks.xmlobject.annotation;

public enum ValidatorType {
	REGEXP
}
