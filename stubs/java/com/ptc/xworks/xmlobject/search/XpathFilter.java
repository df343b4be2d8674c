// Stand-in for the form/object framework's filter by an XPath over the object's stored XML.
package com.ptc.xworks.xmlobject.search;

import com.ptc.xworks.xmlobject.XmlObject;

import javax.xml.xpath.XPathConstants;
import javax.xml.xpath.XPathExpressionException;
import javax.xml.xpath.XPathFactory;

import org.w3c.dom.Document;
import org.w3c.dom.NodeList;

public class XpathFilter implements XmlSearchFilter {
	private final String xpath;
	private final String operator;

	/** operator "exist": the XPath selects at least one node. */
	public XpathFilter(String xpath, String operator) {
		this.xpath = xpath;
		this.operator = operator;
	}

	public boolean accept(XmlObject xmlObject, Document xml) {
		if (!"exist".equals(operator)) {
			throw new IllegalArgumentException("Unknown operator " + operator);
		}
		try {
			return ((NodeList) XPathFactory.newInstance().newXPath().evaluate(xpath, xml, XPathConstants.NODESET)).getLength() > 0;
		} catch (XPathExpressionException e) {
			throw new IllegalArgumentException(e);
		}
	}
}
