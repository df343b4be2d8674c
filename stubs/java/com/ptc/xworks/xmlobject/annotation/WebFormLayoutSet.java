// Stand-in for the form/object framework's set of form layouts of a class.
package com.ptc.xworks.xmlobject.annotation;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.RUNTIME)
public @interface WebFormLayoutSet {
	WebFormLayout[] layouts();
}
