// Stand-in for the host platform's tree handler base: gives the roots and the children of tree nodes.
package com.ptc.core.components.beans;

import java.util.List;
import java.util.Map;

import com.ptc.core.components.descriptor.ModelContext;

import wt.util.WTException;

public abstract class TreeHandlerAdapter {
	private ModelContext modelContext;

	public ModelContext getModelContext() {
		return modelContext;
	}

	public void setModelContext(ModelContext modelContext) {
		this.modelContext = modelContext;
	}

	public abstract List<Object> getRootNodes() throws WTException;

	public abstract Map<Object, List> getNodes(List parents) throws WTException;
}
