// Stand-in for the workflow framework's grant of user operations on a group to a role.
package com.ptc.xworks.workflow.annotation;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.RUNTIME)
public @interface AllowedOperation {
	String groupId();

	String role();

	UserOperation[] allowedOperations();
}
