/*
 * Always returns a new, empty list without looking at the given context, so this collector
 * contributes no AdHocControlled objects.
 */
package ext.ptc.xworks.examples.taskform;

import com.ptc.xworks.workflow.collector.PermissionTargetCollectionContext;
import com.ptc.xworks.workflow.collector.PermissionTargetObjectCollector;

import java.util.ArrayList;
import java.util.Collection;

import wt.access.AdHocControlled;

public class ExampleAffectedObjectsCollector implements PermissionTargetObjectCollector {

    @Override
    public Collection<AdHocControlled> collectObjects(PermissionTargetCollectionContext collectionContext) {
        return new ArrayList<AdHocControlled>();
    }
}
