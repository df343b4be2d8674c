// Stand-in for the form/object framework's error for a missing piece of configuration.
package com.ptc.xworks;

import wt.util.WTException;

public class ConfigurationException extends WTException {
	private static final long serialVersionUID = 1L;

	public ConfigurationException(String message) {
		super(message);
	}
}
