// Stand-in for the form/object framework's search criteria over the objects of one class.
package com.ptc.xworks.xmlobject.search;

import java.util.ArrayList;
import java.util.List;

public class BaseXmlSearchCriteria implements XmlSearchCriteria {
	private final Class<?> xmlObjectClass;
	private final List<XmlSearchFilter> filters = new ArrayList<XmlSearchFilter>();

	public BaseXmlSearchCriteria(Class<?> xmlObjectClass) {
		this.xmlObjectClass = xmlObjectClass;
	}

	public Class<?> getXmlObjectClass() {
		return xmlObjectClass;
	}

	public void addFilter(XmlSearchFilter filter) {
		filters.add(filter);
	}

	public List<XmlSearchFilter> getFilters() {
		return filters;
	}
}
