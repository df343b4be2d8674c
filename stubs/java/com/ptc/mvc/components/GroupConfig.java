// Stand-in for the host platform's configuration of a group of attributes.
package com.ptc.mvc.components;

import java.util.List;

public interface GroupConfig extends ComponentConfig {
	void addComponent(ComponentConfig component);

	List<ComponentConfig> getComponents();
}
