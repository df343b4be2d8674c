// Stand-in for the form/object framework's choice of an enumeration: stored key and shown label.
package com.ptc.xworks.xmlobject.annotation;

public class EnumerationValue {
	private final String key;
	private final String label;

	public EnumerationValue(String key, String label) {
		this.key = key;
		this.label = label;
	}

	public String getKey() {
		return key;
	}

	public String getLabel() {
		return label;
	}
}
