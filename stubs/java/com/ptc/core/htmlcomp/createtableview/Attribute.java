// Stand-in for the host platform's column attribute of a table view.
package com.ptc.core.htmlcomp.createtableview;

import java.util.Locale;

public abstract class Attribute {
	private final String id;
	private final String label;

	protected Attribute(String id, String label) {
		this.id = id;
		this.label = label;
	}

	public String getId() {
		return id;
	}

	public String getLabel() {
		return label;
	}

	public static class TextAttribute extends Attribute {
		public TextAttribute(String id, String label, Locale locale) {
			super(id, label);
		}
	}
}
