// Stand-in for the host platform's attribute group implementation.
package com.ptc.mvc.components;

import java.util.ArrayList;
import java.util.List;

class PlainGroupConfig implements GroupConfig {
	private String id;
	private String label;
	private final List<ComponentConfig> components = new ArrayList<ComponentConfig>();

	public String getId() {
		return id;
	}

	public void setId(String id) {
		this.id = id;
	}

	public String getLabel() {
		return label;
	}

	public void setLabel(String label) {
		this.label = label;
	}

	public void addComponent(ComponentConfig component) {
		components.add(component);
	}

	public List<ComponentConfig> getComponents() {
		return components;
	}
}
