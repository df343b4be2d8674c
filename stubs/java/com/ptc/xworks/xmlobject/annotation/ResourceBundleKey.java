// Stand-in for the form/object framework's reference to a text in a resource bundle.
package com.ptc.xworks.xmlobject.annotation;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.RUNTIME)
public @interface ResourceBundleKey {
	String resourceBundle() default "";

	String key() default "";
}
