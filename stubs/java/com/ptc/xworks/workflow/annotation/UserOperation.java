// Stand-in for the workflow framework's user operations on a group.
package com.ptc.xworks.workflow.annotation;

public enum UserOperation {
	VIEW, ADD, REMOVE, REFRESH
}
