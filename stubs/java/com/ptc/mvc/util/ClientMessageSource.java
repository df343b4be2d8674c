// Stand-in for the host platform's source of localized GUI texts.
package com.ptc.mvc.util;

import java.util.Locale;

public interface ClientMessageSource {
	String getMessage(String key);

	String getMessage(String key, Object[] args, Locale locale);
}
