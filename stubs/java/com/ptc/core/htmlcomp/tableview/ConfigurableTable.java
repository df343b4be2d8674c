// Stand-in for the host platform's description of a table with configurable views.
package com.ptc.core.htmlcomp.tableview;

import java.util.List;
import java.util.Locale;

import wt.util.WTException;

public interface ConfigurableTable {
	String getLabel(Locale locale);

	List getSpecialTableColumnsAttrDefinition(Locale locale);

	Class[] getClassTypes();

	List getOOTBTableViews(String tableId, Locale locale) throws WTException;

	String getOOTBActiveViewName();

	String getDefaultSortColumn();
}
