// Stand-in for the host platform's table column configuration.
package com.ptc.mvc.components;

public interface ColumnConfig extends ComponentConfig {
	void setHidden(boolean hidden);

	boolean isHidden();

	void setInfoPageLink(boolean infoPageLink);

	boolean isInfoPageLink();

	void setDataUtilityId(String dataUtilityId);

	String getDataUtilityId();

	boolean isSortable();
}
