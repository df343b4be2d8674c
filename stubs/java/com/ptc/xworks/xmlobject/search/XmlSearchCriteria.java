// Stand-in for the form/object framework's search criteria: a class and filters that all must match.
package com.ptc.xworks.xmlobject.search;

import java.util.List;

public interface XmlSearchCriteria {
	Class<?> getXmlObjectClass();

	void addFilter(XmlSearchFilter filter);

	List<XmlSearchFilter> getFilters();
}
