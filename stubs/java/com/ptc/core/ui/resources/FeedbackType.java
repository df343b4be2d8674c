// Stand-in for the host platform's kind of a feedback message.
package com.ptc.core.ui.resources;

public enum FeedbackType {
	SUCCESS, FAILURE, CONFIRMATION
}
