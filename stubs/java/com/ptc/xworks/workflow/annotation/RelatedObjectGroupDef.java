// Stand-in for the workflow framework's related-object group of a template.
package com.ptc.xworks.workflow.annotation;

import com.ptc.xworks.xmlobject.annotation.ResourceBundleKey;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.RUNTIME)
public @interface RelatedObjectGroupDef {
	String groupId();

	ResourceBundleKey name();

	ResourceBundleKey instruction() default @ResourceBundleKey;

	SupportedType[] supportedTypes();

	Class<?>[] objectCollectors() default {};
}
