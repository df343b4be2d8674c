// Stand-in for the host platform's outcome of form processing.
package com.ptc.core.components.forms;

public enum FormProcessingStatus {
	SUCCESS, FAILURE
}
