// Stand-in for the form/object framework's filter on a column of the object (id, creator, createStamp, updateStamp, updateCount).
package com.ptc.xworks.xmlobject.search;

import com.ptc.xworks.xmlobject.XmlObject;

import java.util.Collection;

import org.w3c.dom.Document;

public class ColumnFilter implements XmlSearchFilter {
	private final String column;
	private final String operator;
	private final Object value;

	/** operator is "=", "IN" (value a collection) or ">="; column names are case-blind. */
	public ColumnFilter(String column, String operator, Object value) {
		this.column = column;
		this.operator = operator;
		this.value = value;
	}

	public boolean accept(XmlObject xmlObject, Document xml) {
		Object actual = columnValue(xmlObject);
		if ("=".equals(operator)) {
			return compare(actual, value) == 0;
		}
		if ("IN".equalsIgnoreCase(operator)) {
			for (Object each : (Collection<?>) value) {
				if (compare(actual, each) == 0) {
					return true;
				}
			}
			return false;
		}
		if (">=".equals(operator)) {
			return actual != null && compare(actual, value) >= 0;
		}
		throw new IllegalArgumentException("Unknown operator " + operator);
	}

	private Object columnValue(XmlObject xmlObject) {
		String name = column.toLowerCase();
		if (name.equals("id")) {
			return xmlObject.getIdentifier().getId();
		} else if (name.equals("creator")) {
			return xmlObject.getCreator();
		} else if (name.equals("createstamp")) {
			return xmlObject.getCreateStamp();
		} else if (name.equals("updatestamp")) {
			return xmlObject.getUpdateStamp();
		} else if (name.equals("updatecount")) {
			return xmlObject.getUpdateCount();
		}
		throw new IllegalArgumentException("Unknown column " + column);
	}

	@SuppressWarnings({ "unchecked", "rawtypes" })
	private static int compare(Object actual, Object expected) {
		if (actual == null || expected == null) {
			return actual == expected ? 0 : -1;
		}
		if (actual instanceof Number && expected instanceof Number) {
			return Double.compare(((Number) actual).doubleValue(), ((Number) expected).doubleValue());
		}
		return ((Comparable) actual).compareTo(expected);
	}
}
