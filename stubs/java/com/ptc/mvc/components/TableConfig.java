// Stand-in for the host platform's table configuration.
package com.ptc.mvc.components;

import java.util.List;

public interface TableConfig extends ComponentConfig {
	void addComponent(ComponentConfig component);

	List<ComponentConfig> getComponents();

	void setSelectable(boolean selectable);

	boolean isSelectable();

	void setActionModel(String actionModel);

	String getActionModel();
}
