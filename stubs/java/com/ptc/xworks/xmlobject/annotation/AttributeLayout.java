// Stand-in for the form/object framework's per-layout display mode of one attribute.
package com.ptc.xworks.xmlobject.annotation;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.RUNTIME)
public @interface AttributeLayout {
	String name();

	DisplayMode displayMode();
}
