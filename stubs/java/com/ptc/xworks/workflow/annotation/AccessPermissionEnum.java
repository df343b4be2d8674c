// Stand-in for the workflow framework's access permissions.
package com.ptc.xworks.workflow.annotation;

public enum AccessPermissionEnum {
	READ, DOWNLOAD, REVISE, SET_STATE
}
