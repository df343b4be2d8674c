// Stand-in for the workflow framework's collector of the objects a node grants permissions on.
package com.ptc.xworks.workflow.collector;

import java.util.Collection;

import wt.access.AdHocControlled;

public interface PermissionTargetObjectCollector {
	Collection<AdHocControlled> collectObjects(PermissionTargetCollectionContext collectionContext);
}
