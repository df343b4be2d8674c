// Stand-in for the host platform's kind of a GUI component.
package com.ptc.core.ui.resources;

public enum ComponentType {
	TABLE, WIZARD_ATTRIBUTES_TABLE
}
