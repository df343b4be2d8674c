// Stand-in for the host platform's builder of a table whose views the user can configure.
package com.ptc.core.htmlcomp.components;

import com.ptc.core.htmlcomp.tableview.ConfigurableTable;

import wt.util.WTException;

public interface ConfigurableTableBuilder {
	ConfigurableTable buildConfigurableTable(String id) throws WTException;
}
