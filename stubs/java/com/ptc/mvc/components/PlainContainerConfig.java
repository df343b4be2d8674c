// Stand-in for the host platform's attribute group and attribute panel implementation: components in the order added.
package com.ptc.mvc.components;

import java.util.ArrayList;
import java.util.List;

class PlainContainerConfig extends PlainComponentConfig implements GroupConfig, AttributePanelConfig {
	private final List<ComponentConfig> components = new ArrayList<ComponentConfig>();

	public void addComponent(ComponentConfig component) {
		components.add(component);
	}

	public List<ComponentConfig> getComponents() {
		return components;
	}
}
