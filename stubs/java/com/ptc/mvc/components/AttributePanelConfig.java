// Stand-in for the host platform's configuration of an attribute panel.
package com.ptc.mvc.components;

import java.util.List;

public interface AttributePanelConfig extends ComponentConfig {
	void addComponent(ComponentConfig component);

	List<ComponentConfig> getComponents();
}
