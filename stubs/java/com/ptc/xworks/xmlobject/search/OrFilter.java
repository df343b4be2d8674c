// Stand-in for the form/object framework's group of filters of which one must match.
package com.ptc.xworks.xmlobject.search;

import com.ptc.xworks.xmlobject.XmlObject;

import org.w3c.dom.Document;

public class OrFilter extends AndFilter {
	public boolean accept(XmlObject xmlObject, Document xml) {
		for (XmlSearchFilter filter : filters) {
			if (filter.accept(xmlObject, xml)) {
				return true;
			}
		}
		return filters.isEmpty();
	}
}
