// Stand-in for the host platform's message source over a resource bundle (session locale unless given).
package com.ptc.mvc.util;

import java.text.MessageFormat;
import java.util.Locale;
import java.util.ResourceBundle;

import wt.session.SessionHelper;
import wt.util.WTException;

public class ResourceBundleClientMessageSource implements ClientMessageSource {
	private final String bundle;

	public ResourceBundleClientMessageSource(String bundle) {
		this.bundle = bundle;
	}

	public String getMessage(String key) {
		try {
			return getMessage(key, null, SessionHelper.getLocale());
		} catch (WTException e) {
			throw new IllegalStateException(e);
		}
	}

	public String getMessage(String key, Object[] args, Locale locale) {
		String text = ResourceBundle.getBundle(bundle, locale).getString(key);
		return args == null ? text : new MessageFormat(text, locale).format(args);
	}
}
