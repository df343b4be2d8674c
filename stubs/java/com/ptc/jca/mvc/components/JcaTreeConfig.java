// Stand-in for the host platform's tree table configuration.
package com.ptc.jca.mvc.components;

public class JcaTreeConfig extends JcaTableConfig {
	private String nodeColumn;
	private String expansionLevel;

	public String getNodeColumn() {
		return nodeColumn;
	}

	public void setNodeColumn(String nodeColumn) {
		this.nodeColumn = nodeColumn;
	}

	public String getExpansionLevel() {
		return expansionLevel;
	}

	public void setExpansionLevel(String expansionLevel) {
		this.expansionLevel = expansionLevel;
	}
}
