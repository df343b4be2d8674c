// Stand-in for the host platform's base of component configurations: an id and a label.
package com.ptc.mvc.components;

public class PlainComponentConfig implements ComponentConfig {
	private String id;
	private String label;

	public String getId() {
		return id;
	}

	public void setId(String id) {
		this.id = id;
	}

	public String getLabel() {
		return label;
	}

	public void setLabel(String label) {
		this.label = label;
	}
}
