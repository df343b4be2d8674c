// Stand-in for the form/object framework's cell that groups several attributes.
package com.ptc.xworks.xmlobject.annotation;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.RUNTIME)
public @interface AttributeContainerConfig {
	String[] attributes();
}
