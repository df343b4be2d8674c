// Stand-in for the form/object framework's search filter: says whether one stored object matches.
package com.ptc.xworks.xmlobject.search;

import com.ptc.xworks.xmlobject.XmlObject;

import org.w3c.dom.Document;

public interface XmlSearchFilter {
	boolean accept(XmlObject xmlObject, Document xml);
}
