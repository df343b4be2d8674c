// Stand-in for the host platform's mode of a GUI component.
package com.ptc.core.ui.resources;

public enum ComponentMode {
	CREATE, EDIT, VIEW
}
