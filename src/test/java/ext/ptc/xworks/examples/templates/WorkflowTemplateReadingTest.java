/*
 * Reads annotated workflow templates through WorkflowTemplateInfo and ActivityNodeInfo in the way
 * the workflow uses them. Checks include locale-dependent phase and group names, the permission
 * and operation sets per group and role, and the trigger output captured from System.out per
 * transition. Other checks cover the attachment table config, the fallback to group ids when no
 * bundle resolves, the merging of _ANY_ROLE_ entries with a named role, and lookup of nodes by
 * nodeId. MergeTemplate is a minimal template built only for the merge rule.
 */
package ext.ptc.xworks.examples.templates;

import static com.ptc.xworks.workflow.annotation.AccessPermissionEnum.DOWNLOAD;
import static com.ptc.xworks.workflow.annotation.AccessPermissionEnum.READ;
import static com.ptc.xworks.workflow.annotation.AccessPermissionEnum.REVISE;
import static com.ptc.xworks.workflow.annotation.AccessPermissionEnum.SET_STATE;
import static com.ptc.xworks.workflow.annotation.UserOperation.ADD;
import static com.ptc.xworks.workflow.annotation.UserOperation.REMOVE;
import static com.ptc.xworks.workflow.annotation.UserOperation.VIEW;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.ptc.jca.mvc.components.JcaComponentParams;
import com.ptc.mvc.components.ComponentConfig;
import com.ptc.mvc.components.TableConfig;
import com.ptc.netmarkets.util.beans.NmCommandBean;
import com.ptc.xworks.workflow.annotation.ActivityNodeDef;
import com.ptc.xworks.workflow.annotation.AllowedOperation;
import com.ptc.xworks.workflow.annotation.UserOperation;
import com.ptc.xworks.workflow.annotation.WorkflowTemplateDef;
import com.ptc.xworks.workflow.template.ActivityNodeInfo;
import com.ptc.xworks.workflow.template.WorkflowTemplateInfo;
import com.ptc.xworks.xmlobject.annotation.ResourceBundleKey;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.EnumSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import org.junit.Test;

import wt.workflow.work.WfAssignedActivity;

public class WorkflowTemplateReadingTest {

	/**
	 * One node "n" with three entries: group "g" grants ADD to role R and VIEW to _ANY_ROLE_, and
	 * group "h" grants REMOVE to R only. So R on g should get VIEW and ADD, another role on g only
	 * VIEW, and R on h only REMOVE.
	 */
	@WorkflowTemplateDef(templateId = "t", templateName = "t", description = "t", attachmentGroupDefs = {}, relatedObjectGroupDefs = {})
	interface MergeTemplate {
		@ActivityNodeDef(nodeId = "n", name = @ResourceBundleKey, description = "", attachmentGroupTab = true, relatedObjectTab = true,
				permissionToRelatedObject = {}, operationToRelatedObjectGroup = {}, operationToAttachmentGroup = {
						@AllowedOperation(groupId = "g", role = "R", allowedOperations = UserOperation.ADD),
						@AllowedOperation(groupId = "g", role = "_ANY_ROLE_", allowedOperations = UserOperation.VIEW),
						@AllowedOperation(groupId = "h", role = "R", allowedOperations = UserOperation.REMOVE) })
		String N = "N";
	}

	@Test
	public void templatesAreReadAsTheWorkflowReadsThem() throws Exception {
		WorkflowTemplateInfo app = new WorkflowTemplateInfo(AppFormDemoTempalteDef01.class);
		assertEquals("PR_DEMO_01", app.getDef().templateId());
		assertEquals(3, app.getNodes().size());
		// Compared as maps, so only the entries count, not their order. The same key resolves to
		// Chinese text for CHINA and to English for ROOT.
		assertEquals(map("phase1", "编辑申请单1", "phase2", "编辑申请单2", "phase3", "审核申请单"), app.getPhases(Locale.CHINA));
		assertEquals("Review ApplicationForm", app.getPhases(Locale.ROOT).get("phase3"));
		assertEquals(map("attachment01", "Attachment Group 1", "attachment02", "Attachment Group 2", "attachment03", "Attachment Group 3"),
				app.getAttachmentGroupNames(Locale.CHINA));
		assertEquals("RelatedObjects Group 3", app.getRelatedObjectGroupNames(Locale.ROOT).get("relatedObjectGroup03"));

		ActivityNodeInfo edit1 = app.getNode("EDIT_APPLICATION_FORM_1");
		assertEquals("phase1", edit1.getDef().phaseName());
		// Sets depend on both group and role: DESIGNER on relatedObjectGroup01 also gets
		// SET_STATE, while AUTHOR on relatedObjectGroup02 does not.
		assertEquals(EnumSet.of(READ, DOWNLOAD, REVISE, SET_STATE), edit1.getRelatedObjectPermissions("relatedObjectGroup01", "DESIGNER"));
		assertEquals(EnumSet.of(READ, DOWNLOAD, REVISE), edit1.getRelatedObjectPermissions("relatedObjectGroup02", "AUTHOR"));
		assertEquals(EnumSet.of(VIEW, ADD, REMOVE), edit1.getAttachmentGroupOperations("attachment02", "DESIGNER"));
		assertEquals(EnumSet.of(VIEW), edit1.getAttachmentGroupOperations("attachment02", "AUTHOR"));
		assertEquals(EnumSet.of(ADD, REMOVE), app.getNode("EDIT_APPLICATION_FORM_2").getAttachmentGroupOperations("attachment01", "MANAGER"));
		assertEquals(EnumSet.of(VIEW), app.getNode("REVIEW_APP_FORM").getRelatedObjectGroupOperations("relatedObjectGroup01", "AUDITOR"));

		WfAssignedActivity activity = new WfAssignedActivity();
		activity.setName("Edit form");
		// The trigger prints one such line per transition it runs for, with the activity name at
		// the end. START then COMPLETE must give the two lines in that order.
		String line = "execute HelloWorldTransitionTrigger for transition:%s when complete activity Edit form" + System.lineSeparator();
		assertEquals(String.format(line, "START") + String.format(line, "COMPLETE"), run(edit1, activity, "START", "COMPLETE"));
		assertTrue(edit1.collectObjects().isEmpty());

		// Only attachment01 yields a table, labelled with the group name and holding the columns
		// fileName, fileSize and content. attachment02 returns null even before the params are
		// used, since null is passed.
		TableConfig table = (TableConfig) app.buildAttachmentTableConfig("attachment01", new JcaComponentParams(new NmCommandBean()));
		assertEquals("Attachment Group 1", table.getLabel());
		List<String> columns = new ArrayList<String>();
		for (ComponentConfig column : table.getComponents()) {
			columns.add(column.getId());
		}
		assertEquals(Arrays.asList("fileName", "fileSize", "content"), columns);
		assertNull(app.buildAttachmentTableConfig("attachment02", null));

		// group names fall back to the groupId: no bundle named / a bundle that is not there
		WorkflowTemplateInfo def01 = new WorkflowTemplateInfo(ProcessTempalteDef01.class);
		assertEquals("attachment02", def01.getAttachmentGroupNames(Locale.CHINA).get("attachment02"));
		assertTrue(def01.getPhases(Locale.CHINA).isEmpty());
		assertEquals(EnumSet.of(VIEW, ADD, REMOVE), def01.getNode("TEST_NODE_01").getAttachmentGroupOperations("attachment02", "AUTHOR"));
		assertEquals(EnumSet.of(VIEW), def01.getNode("TEST_NODE_02").getAttachmentGroupOperations("attachment02", "AUTHOR"));
		// Both templates must read the same way: group names fall back to ids, and ASSIGNEE gets
		// an empty operation set, not null, on attachment02.
		for (Class<?> template : new Class<?>[] { ProcessTempaltePN2.class, ProcessTempalteTest1.class }) {
			WorkflowTemplateInfo info = new WorkflowTemplateInfo(template);
			assertEquals("relatedObjectGroup02", info.getRelatedObjectGroupNames(Locale.CHINA).get("relatedObjectGroup02"));
			ActivityNodeInfo node1 = info.getNode("node1");
			assertEquals(EnumSet.of(READ, DOWNLOAD, REVISE), node1.getRelatedObjectPermissions("relatedObjectGroup01", "ASSIGNEE"));
			assertEquals(EnumSet.of(VIEW, ADD, REMOVE), node1.getRelatedObjectGroupOperations("relatedObjectGroup01", "ASSIGNEE"));
			assertEquals(EnumSet.noneOf(UserOperation.class), node1.getAttachmentGroupOperations("attachment02", "ASSIGNEE"));
		}
	}

	@Test
	public void rolesMergeWithAnyRoleTriggersMatchTheTransitionAndNodesGoByNodeId() throws Exception {
		ActivityNodeInfo node = new WorkflowTemplateInfo(MergeTemplate.class).getNode("n");
		assertEquals(EnumSet.of(VIEW, ADD), node.getAttachmentGroupOperations("g", "R"));
		assertEquals(EnumSet.of(VIEW), node.getAttachmentGroupOperations("g", "OTHER"));
		assertEquals(EnumSet.of(REMOVE), node.getAttachmentGroupOperations("h", "R"));
		assertTrue(node.collectObjects().isEmpty());

		WorkflowTemplateInfo app = new WorkflowTemplateInfo(AppFormDemoTempalteDef01.class);
		WfAssignedActivity activity = new WfAssignedActivity();
		activity.setName("Review");
		// Triggers match the transition name exactly. The edit node has none for "Approve", and
		// the review node ignores "COMPLETE" and "APPROVE" but runs for "Approve".
		assertEquals("", run(app.getNode("EDIT_APPLICATION_FORM_1"), activity, "Approve"));
		assertEquals("", run(app.getNode("REVIEW_APP_FORM"), activity, "COMPLETE", "APPROVE"));
		assertTrue(run(app.getNode("REVIEW_APP_FORM"), activity, "Approve").contains("transition:Approve when complete activity Review"));
		// getNode looks nodes up by nodeId, and an unknown id gives null.
		assertNull(app.getNode("NODE01"));
	}

	/**
	 * Captures everything the triggers print, with UTF-8 on both the writing and the reading side.
	 * The finally block puts System.out back even when a trigger throws, so later tests still
	 * print to the console.
	 */
	private static String run(ActivityNodeInfo node, WfAssignedActivity activity, String... transitions) throws Exception {
		ByteArrayOutputStream out = new ByteArrayOutputStream();
		PrintStream old = System.out;
		System.setOut(new PrintStream(out, true, "UTF-8"));
		try {
			for (String transition : transitions) {
				node.runTriggers(activity, transition);
			}
		} finally {
			System.setOut(old);
		}
		return out.toString("UTF-8");
	}

	/**
	 * Takes alternating keys and values, for example map("a", "1", "b", "2") gives {a=1, b=2}. An
	 * odd count throws ArrayIndexOutOfBoundsException on the missing value.
	 */
	private static Map<String, String> map(String... keysAndValues) {
		Map<String, String> map = new LinkedHashMap<String, String>();
		for (int i = 0; i < keysAndValues.length; i += 2) {
			map.put(keysAndValues[i], keysAndValues[i + 1]);
		}
		return map;
	}
}
