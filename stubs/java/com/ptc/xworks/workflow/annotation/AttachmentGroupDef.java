// Stand-in for the workflow framework's attachment group of a template.
package com.ptc.xworks.workflow.annotation;

import com.ptc.mvc.components.AbstractComponentConfigBuilder;
import com.ptc.xworks.xmlobject.annotation.ResourceBundleKey;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.RUNTIME)
public @interface AttachmentGroupDef {
	String groupId();

	ResourceBundleKey name();

	Class<? extends AbstractComponentConfigBuilder> tableConfigBuilder() default AbstractComponentConfigBuilder.class;

	Class<?> contentHolderResolver() default Object.class;
}
