// Stand-in for the workflow framework's context handed to a permission-target collector: the work item.
package com.ptc.xworks.workflow.collector;

import wt.workflow.work.WorkItem;

public class PermissionTargetCollectionContext {
	private final WorkItem workItem;

	public PermissionTargetCollectionContext(WorkItem workItem) {
		this.workItem = workItem;
	}

	public WorkItem getWorkItem() {
		return workItem;
	}
}
