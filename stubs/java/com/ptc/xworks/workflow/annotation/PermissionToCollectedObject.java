// Stand-in for the workflow framework's grant of permissions on the objects a collector finds.
package com.ptc.xworks.workflow.annotation;

import com.ptc.xworks.workflow.collector.PermissionTargetObjectCollector;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.RUNTIME)
public @interface PermissionToCollectedObject {
	Class<? extends PermissionTargetObjectCollector> permissionTargetObjectCollector();

	AccessPermissionEnum[] permissions();

	String role();
}
