// Stand-in for the form/object framework's script bound to an attribute's event.
package com.ptc.xworks.xmlobject.annotation;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.RUNTIME)
public @interface JavascriptAction {
	String event();

	String javascript();
}
