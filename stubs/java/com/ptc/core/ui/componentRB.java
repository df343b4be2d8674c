// Stand-in for the host platform's resource bundle of common GUI component texts (English only).
package com.ptc.core.ui;

import wt.util.resource.RBEntry;
import wt.util.resource.RBUUID;
import wt.util.resource.WTListResourceBundle;

@RBUUID("com.ptc.core.ui.componentRB")
public class componentRB extends WTListResourceBundle {
	@RBEntry("Actions")
	public static final String ACTIONS = "ACTIONS";

	@RBEntry("Name")
	public static final String NAME = "NAME";

	@RBEntry("Context")
	public static final String CONTAINER_NAME = "CONTAINER_NAME";

	@RBEntry("State")
	public static final String STATE = "STATE";
}
