// Stand-in for the form/object framework's state of one builder run: factory, parameters, object class and current object.
package com.ptc.xworks.xmlobject.web;

import com.ptc.mvc.components.ComponentConfigFactory;
import com.ptc.mvc.components.ComponentParams;

public class ObjectGuiComponentBuildContext {
	private final ComponentConfigFactory componentConfigFactory;
	private final ComponentParams componentParams;
	private final Class<?> xmlObjectClass;
	private Object contextObject;

	public ObjectGuiComponentBuildContext(ComponentConfigFactory componentConfigFactory, ComponentParams componentParams,
			Class<?> xmlObjectClass) {
		this.componentConfigFactory = componentConfigFactory;
		this.componentParams = componentParams;
		this.xmlObjectClass = xmlObjectClass;
	}

	public ComponentConfigFactory getComponentConfigFactory() {
		return componentConfigFactory;
	}

	public ComponentParams getComponentParams() {
		return componentParams;
	}

	public Class<?> getXmlObjectClass() {
		return xmlObjectClass;
	}

	public Object getContextObject() {
		return contextObject;
	}

	public void setContextObject(Object contextObject) {
		this.contextObject = contextObject;
	}
}
