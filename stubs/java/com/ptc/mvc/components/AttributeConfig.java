// Stand-in for the host platform's configuration of one attribute in an attribute panel.
package com.ptc.mvc.components;

public interface AttributeConfig extends ComponentConfig {
	int getRowPosition();

	void setRowPosition(int rowPosition);

	int getColPosition();

	void setColPosition(int colPosition);

	int getColSpan();

	void setColSpan(int colSpan);
}
