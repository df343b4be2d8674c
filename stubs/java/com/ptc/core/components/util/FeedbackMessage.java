// Stand-in for the host platform's message shown to the user after a form action.
package com.ptc.core.components.util;

import java.util.Locale;

import com.ptc.core.ui.resources.FeedbackType;

public class FeedbackMessage {
	private final FeedbackType type;
	private final Locale locale;
	private final String title;
	private final String message;
	private final String[] details;

	public FeedbackMessage(FeedbackType type, Locale locale, String title, String message, String[] details) {
		this.type = type;
		this.locale = locale;
		this.title = title;
		this.message = message;
		this.details = details;
	}

	public FeedbackType getType() {
		return type;
	}

	public Locale getLocale() {
		return locale;
	}

	public String getTitle() {
		return title;
	}

	public String getMessage() {
		return message;
	}

	public String[] getDetails() {
		return details;
	}
}
