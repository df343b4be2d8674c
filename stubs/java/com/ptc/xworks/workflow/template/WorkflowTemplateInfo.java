// Stand-in for the workflow framework's run-time reading of a template interface: its definition, nodes, phases and groups.
package com.ptc.xworks.workflow.template;

import com.ptc.mvc.components.ComponentConfig;
import com.ptc.mvc.components.ComponentParams;
import com.ptc.xworks.workflow.annotation.ActivityNodeDef;
import com.ptc.xworks.workflow.annotation.AttachmentGroupDef;
import com.ptc.xworks.workflow.annotation.ProcessPhaseDef;
import com.ptc.xworks.workflow.annotation.RelatedObjectGroupDef;
import com.ptc.xworks.workflow.annotation.WorkflowTemplateDef;
import com.ptc.xworks.xmlobject.annotation.ResourceBundleKey;

import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.MissingResourceException;
import java.util.ResourceBundle;

import wt.util.WTException;

public class WorkflowTemplateInfo {
	private final WorkflowTemplateDef def;
	private final List<ActivityNodeInfo> nodes = new ArrayList<ActivityNodeInfo>();

	public WorkflowTemplateInfo(Class<?> template) {
		def = template.getAnnotation(WorkflowTemplateDef.class);
		for (Field field : template.getFields()) {
			ActivityNodeDef node = field.getAnnotation(ActivityNodeDef.class);
			if (node != null) {
				nodes.add(new ActivityNodeInfo(this, node));
			}
		}
	}

	public WorkflowTemplateDef getDef() {
		return def;
	}

	public List<ActivityNodeInfo> getNodes() {
		return nodes;
	}

	// null when the template has no node with that id
	public ActivityNodeInfo getNode(String nodeId) {
		for (ActivityNodeInfo node : nodes) {
			if (node.getDef().nodeId().equals(nodeId)) {
				return node;
			}
		}
		return null;
	}

	// phase name -> description text
	public Map<String, String> getPhases(Locale locale) {
		Map<String, String> phases = new LinkedHashMap<String, String>();
		for (ProcessPhaseDef phase : def.processPhaseDefs()) {
			phases.put(phase.name(), text(phase.description(), phase.name(), locale));
		}
		return phases;
	}

	// groupId -> name text
	public Map<String, String> getAttachmentGroupNames(Locale locale) {
		Map<String, String> names = new LinkedHashMap<String, String>();
		for (AttachmentGroupDef group : def.attachmentGroupDefs()) {
			names.put(group.groupId(), text(group.name(), group.groupId(), locale));
		}
		return names;
	}

	// groupId -> name text
	public Map<String, String> getRelatedObjectGroupNames(Locale locale) {
		Map<String, String> names = new LinkedHashMap<String, String>();
		for (RelatedObjectGroupDef group : def.relatedObjectGroupDefs()) {
			names.put(group.groupId(), text(group.name(), group.groupId(), locale));
		}
		return names;
	}

	// null when the group is unknown or names no builder
	public ComponentConfig buildAttachmentTableConfig(String groupId, ComponentParams params) throws Exception {
		for (AttachmentGroupDef group : def.attachmentGroupDefs()) {
			if (group.groupId().equals(groupId) && !Modifier.isAbstract(group.tableConfigBuilder().getModifiers())) {
				return newInstance(group.tableConfigBuilder()).buildComponentConfig(params);
			}
		}
		return null;
	}

	// the text, or the fallback when the bundle or key is missing
	static String text(ResourceBundleKey key, String fallback, Locale locale) {
		try {
			return ResourceBundle.getBundle(key.resourceBundle(), locale).getString(key.key());
		} catch (MissingResourceException e) {
			return fallback;
		}
	}

	static <T> T newInstance(Class<T> type) throws WTException {
		try {
			return type.newInstance();
		} catch (ReflectiveOperationException e) {
			throw new WTException(e);
		}
	}
}
