// Stand-in for the workflow framework's grant of permissions on a related-object group to a role.
package com.ptc.xworks.workflow.annotation;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.RUNTIME)
public @interface PermissionToRelatedObject {
	String groupId();

	String role();

	AccessPermissionEnum[] permissions();
}
