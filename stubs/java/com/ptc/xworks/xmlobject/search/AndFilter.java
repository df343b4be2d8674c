// Stand-in for the form/object framework's group of filters that all must match.
package com.ptc.xworks.xmlobject.search;

import com.ptc.xworks.xmlobject.XmlObject;

import java.util.ArrayList;
import java.util.List;

import org.w3c.dom.Document;

public class AndFilter implements XmlSearchFilter {
	protected final List<XmlSearchFilter> filters = new ArrayList<XmlSearchFilter>();

	public void addFilter(XmlSearchFilter filter) {
		filters.add(filter);
	}

	public boolean accept(XmlObject xmlObject, Document xml) {
		for (XmlSearchFilter filter : filters) {
			if (!filter.accept(xmlObject, xml)) {
				return false;
			}
		}
		return true;
	}
}
