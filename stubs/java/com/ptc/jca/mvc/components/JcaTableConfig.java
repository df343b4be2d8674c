// Stand-in for the host platform's table configuration implementation.
package com.ptc.jca.mvc.components;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import com.ptc.core.ui.resources.ComponentMode;
import com.ptc.core.ui.resources.ComponentType;
import com.ptc.mvc.components.ComponentConfig;
import com.ptc.mvc.components.PlainComponentConfig;
import com.ptc.mvc.components.TableConfig;

public class JcaTableConfig extends PlainComponentConfig implements TableConfig {
	private boolean selectable;
	private boolean configurable;
	private boolean showCount;
	private boolean showCustomViewLink;
	private ComponentType componentType;
	private ComponentMode componentMode;
	private String summary;
	private String actionModel;
	private final Map<String, Object> descriptorProperties = new HashMap<String, Object>();
	private final List<ComponentConfig> components = new ArrayList<ComponentConfig>();

	public boolean isSelectable() {
		return selectable;
	}

	public void setSelectable(boolean selectable) {
		this.selectable = selectable;
	}

	public boolean isConfigurable() {
		return configurable;
	}

	public void setConfigurable(boolean configurable) {
		this.configurable = configurable;
	}

	public boolean isShowCount() {
		return showCount;
	}

	public void setShowCount(boolean showCount) {
		this.showCount = showCount;
	}

	public boolean isShowCustomViewLink() {
		return showCustomViewLink;
	}

	public void setShowCustomViewLink(boolean showCustomViewLink) {
		this.showCustomViewLink = showCustomViewLink;
	}

	public ComponentType getComponentType() {
		return componentType;
	}

	public void setComponentType(ComponentType componentType) {
		this.componentType = componentType;
	}

	public ComponentMode getComponentMode() {
		return componentMode;
	}

	public void setComponentMode(ComponentMode componentMode) {
		this.componentMode = componentMode;
	}

	public String getSummary() {
		return summary;
	}

	public void setSummary(String summary) {
		this.summary = summary;
	}

	public String getActionModel() {
		return actionModel;
	}

	public void setActionModel(String actionModel) {
		this.actionModel = actionModel;
	}

	public Object getDescriptorProperty(String name) {
		return descriptorProperties.get(name);
	}

	public void setDescriptorProperty(String name, Object value) {
		descriptorProperties.put(name, value);
	}

	public void addComponent(ComponentConfig component) {
		components.add(component);
	}

	public List<ComponentConfig> getComponents() {
		return components;
	}
}
