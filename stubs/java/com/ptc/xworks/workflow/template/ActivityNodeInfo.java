// Stand-in for the workflow framework's run-time view of one activity node of a template.
package com.ptc.xworks.workflow.template;

import com.ptc.xworks.workflow.WorkflowTransitionTrigger;
import com.ptc.xworks.workflow.annotation.AccessPermissionEnum;
import com.ptc.xworks.workflow.annotation.ActivityNodeDef;
import com.ptc.xworks.workflow.annotation.AllowedOperation;
import com.ptc.xworks.workflow.annotation.PermissionToCollectedObject;
import com.ptc.xworks.workflow.annotation.PermissionToRelatedObject;
import com.ptc.xworks.workflow.annotation.TransitionTriggerConfig;
import com.ptc.xworks.workflow.annotation.UserOperation;
import com.ptc.xworks.workflow.collector.PermissionTargetCollectionContext;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.EnumSet;
import java.util.List;
import java.util.Set;

import wt.access.AdHocControlled;
import wt.util.WTException;
import wt.workflow.work.WfAssignedActivity;

public class ActivityNodeInfo {
	public static final String ANY_ROLE = "_ANY_ROLE_";

	private final WorkflowTemplateInfo template;
	private final ActivityNodeDef def;

	ActivityNodeInfo(WorkflowTemplateInfo template, ActivityNodeDef def) {
		this.template = template;
		this.def = def;
	}

	public WorkflowTemplateInfo getTemplate() {
		return template;
	}

	public ActivityNodeDef getDef() {
		return def;
	}

	// the role's own entries for the group plus the _ANY_ROLE_ ones
	public Set<AccessPermissionEnum> getRelatedObjectPermissions(String groupId, String role) {
		Set<AccessPermissionEnum> permissions = EnumSet.noneOf(AccessPermissionEnum.class);
		for (PermissionToRelatedObject p : def.permissionToRelatedObject()) {
			if (applies(p.groupId(), p.role(), groupId, role)) {
				permissions.addAll(Arrays.asList(p.permissions()));
			}
		}
		return permissions;
	}

	public Set<UserOperation> getAttachmentGroupOperations(String groupId, String role) {
		return operations(def.operationToAttachmentGroup(), groupId, role);
	}

	public Set<UserOperation> getRelatedObjectGroupOperations(String groupId, String role) {
		return operations(def.operationToRelatedObjectGroup(), groupId, role);
	}

	private static Set<UserOperation> operations(AllowedOperation[] entries, String groupId, String role) {
		Set<UserOperation> operations = EnumSet.noneOf(UserOperation.class);
		for (AllowedOperation entry : entries) {
			if (applies(entry.groupId(), entry.role(), groupId, role)) {
				operations.addAll(Arrays.asList(entry.allowedOperations()));
			}
		}
		return operations;
	}

	private static boolean applies(String entryGroup, String entryRole, String groupId, String role) {
		return entryGroup.equals(groupId) && (entryRole.equals(role) || entryRole.equals(ANY_ROLE));
	}

	// runs, in order, every trigger configured for exactly this transition name
	public void runTriggers(WfAssignedActivity activity, String transition) throws WTException {
		for (TransitionTriggerConfig config : def.transitionTriggers()) {
			if (config.transition().equals(transition)) {
				for (Class<? extends WorkflowTransitionTrigger> trigger : config.transitionTriggers()) {
					WorkflowTemplateInfo.newInstance(trigger).execute(activity, transition, this);
				}
			}
		}
	}

	// the objects the node's collectors find
	public List<AdHocControlled> collectObjects() throws WTException {
		List<AdHocControlled> objects = new ArrayList<AdHocControlled>();
		PermissionTargetCollectionContext context = new PermissionTargetCollectionContext();
		for (PermissionToCollectedObject p : def.permissionToCollectedObject()) {
			objects.addAll(WorkflowTemplateInfo.newInstance(p.permissionTargetObjectCollector()).collectObjects(context));
		}
		return objects;
	}
}
