// Stand-in for the workflow framework's phase of a template.
package com.ptc.xworks.workflow.annotation;

import com.ptc.xworks.xmlobject.annotation.ResourceBundleKey;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.RUNTIME)
public @interface ProcessPhaseDef {
	String name();

	ResourceBundleKey description();
}
