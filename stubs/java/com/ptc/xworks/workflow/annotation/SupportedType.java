// Stand-in for the workflow framework's object type accepted by a related-object group.
package com.ptc.xworks.workflow.annotation;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.RUNTIME)
public @interface SupportedType {
	String type();

	boolean includeSubType();
}
