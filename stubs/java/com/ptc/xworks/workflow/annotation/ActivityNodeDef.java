// Stand-in for the workflow framework's activity node definition, put on a template's String constant.
package com.ptc.xworks.workflow.annotation;

import com.ptc.xworks.xmlobject.annotation.ResourceBundleKey;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.RUNTIME)
public @interface ActivityNodeDef {
	String nodeId();

	ResourceBundleKey name();

	String phaseName() default "";

	String description();

	boolean enableApplicationForm() default false;

	String applicationFormJspPath() default "";

	boolean attachmentGroupTab();

	String attachmentGroupJspPath() default "";

	boolean relatedObjectTab();

	String relatedObjectJspPath() default "";

	PermissionToRelatedObject[] permissionToRelatedObject();

	AllowedOperation[] operationToAttachmentGroup();

	AllowedOperation[] operationToRelatedObjectGroup();

	PermissionToCollectedObject[] permissionToCollectedObject() default {};

	TransitionTriggerConfig[] transitionTriggers() default {};

	RelatedObjectGroupConfig[] relatedObjectGroupConfig() default {};
}
