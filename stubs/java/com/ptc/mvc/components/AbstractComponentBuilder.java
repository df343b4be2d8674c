// Stand-in for the host platform's builder of a GUI component's configuration and data.
package com.ptc.mvc.components;

public abstract class AbstractComponentBuilder extends AbstractComponentConfigBuilder {
	public abstract Object buildComponentData(ComponentConfig config, ComponentParams params) throws Exception;
}
