// Stand-in for the form/object framework's source of an attribute's choices.
package com.ptc.xworks.xmlobject.annotation;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.RUNTIME)
public @interface EnumerationProvider {
	EnumerationProviderType provierType();

	String value();
}
