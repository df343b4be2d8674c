// Stand-in for the workflow framework's per-node settings of a related-object group.
package com.ptc.xworks.workflow.annotation;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.RUNTIME)
public @interface RelatedObjectGroupConfig {
	String groupId();

	boolean removeSeedOnly();

	SupportedType[] supportedTypes() default {};

	boolean showOnTab() default true;
}
