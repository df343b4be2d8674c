// Stand-in for the host platform's configuration of a GUI component.
package com.ptc.mvc.components;

public interface ComponentConfig {
	String getId();

	void setId(String id);

	String getLabel();

	void setLabel(String label);
}
