// Stand-in for the host platform's attribute configuration implementation.
package com.ptc.mvc.components;

class PlainAttributeConfig extends PlainComponentConfig implements AttributeConfig {
	private int rowPosition;
	private int colPosition;
	private int colSpan;

	public int getRowPosition() {
		return rowPosition;
	}

	public void setRowPosition(int rowPosition) {
		this.rowPosition = rowPosition;
	}

	public int getColPosition() {
		return colPosition;
	}

	public void setColPosition(int colPosition) {
		this.colPosition = colPosition;
	}

	public int getColSpan() {
		return colSpan;
	}

	public void setColSpan(int colSpan) {
		this.colSpan = colSpan;
	}
}
