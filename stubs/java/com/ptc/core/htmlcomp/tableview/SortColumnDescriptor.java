// Stand-in for the host platform's sort column of a table view.
package com.ptc.core.htmlcomp.tableview;

public class SortColumnDescriptor {
	private String columnId;
	private String order;

	public String getColumnId() {
		return columnId;
	}

	public void setColumnId(String columnId) {
		this.columnId = columnId;
	}

	public String getOrder() {
		return order;
	}

	public void setOrder(String order) {
		this.order = order;
	}
}
