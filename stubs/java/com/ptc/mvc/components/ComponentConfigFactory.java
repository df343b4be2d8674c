// Stand-in for the host platform's factory of GUI component configurations.
package com.ptc.mvc.components;

import com.ptc.jca.mvc.components.JcaColumnConfig;
import com.ptc.jca.mvc.components.JcaTableConfig;
import com.ptc.jca.mvc.components.JcaTreeConfig;

public class ComponentConfigFactory {
	public JcaTableConfig newTableConfig() {
		return new JcaTableConfig();
	}

	public JcaTreeConfig newTreeConfig() {
		return new JcaTreeConfig();
	}

	public JcaColumnConfig newColumnConfig() {
		return new JcaColumnConfig();
	}

	public JcaColumnConfig newColumnConfig(String id, boolean sortable) {
		JcaColumnConfig column = new JcaColumnConfig();
		column.setId(id);
		column.setSortable(sortable);
		return column;
	}

	public AttributeConfig newAttributeConfig() {
		return new PlainAttributeConfig();
	}

	public GroupConfig newGroupConfig() {
		return new PlainContainerConfig();
	}

	public AttributePanelConfig newAttributePanelConfig() {
		return new PlainContainerConfig();
	}
}
