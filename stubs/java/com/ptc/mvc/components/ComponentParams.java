// Stand-in for the host platform's parameters of a GUI component request.
package com.ptc.mvc.components;

public interface ComponentParams {
	Object getParameter(String name);

	Object getAttribute(String name);
}
