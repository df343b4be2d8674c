// Stand-in for the workflow framework's trigger run when an activity takes a transition.
package com.ptc.xworks.workflow;

import com.ptc.xworks.workflow.template.ActivityNodeInfo;

import wt.util.WTException;
import wt.workflow.work.WfAssignedActivity;

public interface WorkflowTransitionTrigger {
	void execute(WfAssignedActivity activity, String transition, ActivityNodeInfo nodeInfo) throws WTException;
}
