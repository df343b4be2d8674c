// Stand-in for the form/object framework's mark of a stored object class.
package com.ptc.xworks.xmlobject.annotation;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.RUNTIME)
public @interface XmlObjectMarker {
	ResourceBundleKey description() default @ResourceBundleKey;
}
