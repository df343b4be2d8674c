// Stand-in for the host platform's builder of a GUI component configuration.
package com.ptc.mvc.components;

public abstract class AbstractComponentConfigBuilder {
	private ComponentConfigFactory componentConfigFactory;

	public ComponentConfigFactory getComponentConfigFactory() {
		if (componentConfigFactory == null) {
			componentConfigFactory = new ComponentConfigFactory();
		}
		return componentConfigFactory;
	}

	public void setComponentConfigFactory(ComponentConfigFactory componentConfigFactory) {
		this.componentConfigFactory = componentConfigFactory;
	}

	public abstract ComponentConfig buildComponentConfig(ComponentParams params) throws Exception;
}
