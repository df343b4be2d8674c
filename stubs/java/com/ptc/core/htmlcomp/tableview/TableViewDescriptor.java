// Stand-in for the host platform's table view: name, table, columns, description and sort order.
package com.ptc.core.htmlcomp.tableview;

import java.util.List;
import java.util.Vector;

import wt.util.WTPropertyVetoException;

public class TableViewDescriptor {
	private String name;
	private String tableId;
	private Vector<TableColumnDefinition> columns;
	private String description;
	private List<SortColumnDescriptor> columnSortOrder;

	/**
	 * This stub drops systemView, global, filters and shared, unlike the host platform's
	 * descriptor, which keeps them.
	 */
	public static TableViewDescriptor newTableViewDescriptor(String name, String tableId, boolean systemView, boolean global,
			Vector<TableColumnDefinition> columns, Vector filters, boolean shared, String description) throws WTPropertyVetoException {
		TableViewDescriptor descriptor = new TableViewDescriptor();
		descriptor.name = name;
		descriptor.tableId = tableId;
		descriptor.columns = columns;
		descriptor.description = description;
		return descriptor;
	}

	public List<SortColumnDescriptor> getColumnSortOrder() {
		return columnSortOrder;
	}

	public void setColumnSortOrder(List<SortColumnDescriptor> columnSortOrder) {
		this.columnSortOrder = columnSortOrder;
	}

	public String getName() {
		return name;
	}

	public String getTableId() {
		return tableId;
	}

	public Vector<TableColumnDefinition> getColumns() {
		return columns;
	}

	public String getDescription() {
		return description;
	}
}
