// Stand-in for the form/object framework's named form layout.
package com.ptc.xworks.xmlobject.annotation;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.RUNTIME)
public @interface WebFormLayout {
	String id();

	AttributeLayout[] attributeLayouts();
}
