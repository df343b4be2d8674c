// Stand-in for the host platform's column of a table view.
package com.ptc.core.htmlcomp.tableview;

public class TableColumnDefinition {
	private final String name;
	private final boolean lockable;

	private TableColumnDefinition(String name, boolean lockable) {
		this.name = name;
		this.lockable = lockable;
	}

	public static TableColumnDefinition newTableColumnDefinition(String name, boolean lockable) {
		return new TableColumnDefinition(name, lockable);
	}

	public String getName() {
		return name;
	}

	public boolean isLockable() {
		return lockable;
	}
}
