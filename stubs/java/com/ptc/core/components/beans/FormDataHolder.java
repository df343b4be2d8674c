// Stand-in for the host platform's holder of submitted form data.
package com.ptc.core.components.beans;

import java.util.Map;

public interface FormDataHolder {
	Map<String, Object> getParameterMap();

	String getTextParameter(String key);
}
