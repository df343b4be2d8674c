// Stand-in for the host platform's kind of a GUI component builder.
package com.ptc.mvc.components;

public enum ComponentBuilderType {
	CONFIG_ONLY, DATA_ONLY, CONFIG_AND_DATA
}
