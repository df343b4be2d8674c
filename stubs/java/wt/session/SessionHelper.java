// Stand-in for the host platform's session: the user's locale (the JVM default unless set).
package wt.session;

import java.util.Locale;

import wt.util.WTException;

public class SessionHelper {
	private static volatile Locale locale;

	public static Locale getLocale() throws WTException {
		return locale != null ? locale : Locale.getDefault();
	}

	public static void setLocale(Locale value) {
		locale = value;
	}
}
