// Stand-in for the form/object framework's hyperlink value.
package com.ptc.xworks.xmlobject.attribute;

import java.io.Serializable;

public class GeneratedHyperlink implements Serializable {
	private static final long serialVersionUID = 1L;

	private String label;
	private String link;
	private String target;
	private String tooltip;

	public String getLabel() {
		return label;
	}

	public void setLabel(String label) {
		this.label = label;
	}

	public String getLink() {
		return link;
	}

	public void setLink(String link) {
		this.link = link;
	}

	public String getTarget() {
		return target;
	}

	public void setTarget(String target) {
		this.target = target;
	}

	public String getTooltip() {
		return tooltip;
	}

	public void setTooltip(String tooltip) {
		this.tooltip = tooltip;
	}
}
