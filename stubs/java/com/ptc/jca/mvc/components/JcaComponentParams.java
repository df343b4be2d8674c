// Stand-in for the host platform's component parameters of one request: one parameter map and the request's model context.
package com.ptc.jca.mvc.components;

import java.util.HashMap;
import java.util.Map;

import com.ptc.core.components.descriptor.ModelContext;
import com.ptc.mvc.components.ComponentParams;
import com.ptc.netmarkets.util.beans.NmCommandBean;

public class JcaComponentParams implements ComponentParams {
	private final Map<String, Object> parameters = new HashMap<String, Object>();
	private final ModelContext helperBean;

	public JcaComponentParams(NmCommandBean commandBean) {
		this.helperBean = new ModelContext(commandBean);
	}

	public void setParameter(String name, Object value) {
		parameters.put(name, value);
	}

	public Object getParameter(String name) {
		return parameters.get(name);
	}

	public Object getAttribute(String name) {
		return parameters.get(name);
	}

	public ModelContext getHelperBean() {
		return helperBean;
	}
}
