// Stand-in for the workflow framework's context handed to a permission-target collector.
package com.ptc.xworks.workflow.collector;

public class PermissionTargetCollectionContext {
}
