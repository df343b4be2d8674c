// Stand-in for the form/object framework's task that a workflow expression robot runs on the process's PBO.
package com.ptc.xworks.xmlobject.workflow;

import wt.fc.ObjectReference;
import wt.fc.WTObject;

public interface WorkflowExpressionTask {
	void execute(WTObject pbo, ObjectReference self) throws Exception;
}
