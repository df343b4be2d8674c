/*
 * Transition trigger that only prints the transition name and activity name to standard output;
 * the demo template attaches it to all three nodes.
 */
package ext.ptc.xworks.examples.templates;

import com.ptc.xworks.workflow.WorkflowTransitionTrigger;
import com.ptc.xworks.workflow.template.ActivityNodeInfo;

import wt.util.WTException;
import wt.workflow.work.WfAssignedActivity;

public class HelloWorldTransitionTrigger implements WorkflowTransitionTrigger{
	
	public void execute(WfAssignedActivity activity, String transition, ActivityNodeInfo nodeInfo) throws WTException {
		System.out.println("execute HelloWorldTransitionTrigger for transition:" + transition + " when complete activity " + activity.getName());
	}
}
