// Stand-in for the form/object framework's attribute validator.
package com.ptc.xworks.xmlobject.annotation;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.RUNTIME)
public @interface AttributeValidator {
	ValidatorType type();

	String value();
}
