// Stand-in for the host platform's single suggestion: label, shown value and value.
package com.ptc.core.components.suggest;

public class SuggestResult {
	private final String label;
	private final String displayValue;
	private final String value;

	private SuggestResult(String label, String displayValue, String value) {
		this.label = label;
		this.displayValue = displayValue;
		this.value = value;
	}

	public static SuggestResult valueOf(String label, String displayValue, String value) {
		return new SuggestResult(label, displayValue, value);
	}

	public String getLabel() {
		return label;
	}

	public String getDisplayValue() {
		return displayValue;
	}

	public String getValue() {
		return value;
	}
}
