// Stand-in for the host platform's table column configuration implementation.
package com.ptc.jca.mvc.components;

import com.ptc.mvc.components.ColumnConfig;
import com.ptc.mvc.components.PlainComponentConfig;

public class JcaColumnConfig extends PlainComponentConfig implements ColumnConfig {
	private boolean hidden;
	private boolean infoPageLink;
	private String dataUtilityId;
	private boolean sortable;

	public boolean isHidden() {
		return hidden;
	}

	public void setHidden(boolean hidden) {
		this.hidden = hidden;
	}

	public boolean isInfoPageLink() {
		return infoPageLink;
	}

	public void setInfoPageLink(boolean infoPageLink) {
		this.infoPageLink = infoPageLink;
	}

	public String getDataUtilityId() {
		return dataUtilityId;
	}

	public void setDataUtilityId(String dataUtilityId) {
		this.dataUtilityId = dataUtilityId;
	}

	public boolean isSortable() {
		return sortable;
	}

	public void setSortable(boolean sortable) {
		this.sortable = sortable;
	}
}
