// Stand-in for the host platform's form result: status, feedback messages and refresh notes.
package com.ptc.core.components.forms;

import java.util.ArrayList;
import java.util.List;

import com.ptc.core.components.util.FeedbackMessage;

public class FormResult {
	private FormProcessingStatus status;
	private final List<FeedbackMessage> feedbackMessages = new ArrayList<FeedbackMessage>();
	private final List<DynamicRefreshInfo> dynamicRefreshInfos = new ArrayList<DynamicRefreshInfo>();

	public FormResult() {
		this(FormProcessingStatus.SUCCESS);
	}

	public FormResult(FormProcessingStatus status) {
		this.status = status;
	}

	public FormProcessingStatus getStatus() {
		return status;
	}

	public void setStatus(FormProcessingStatus status) {
		this.status = status;
	}

	public void addFeedbackMessage(FeedbackMessage message) {
		feedbackMessages.add(message);
	}

	public List<FeedbackMessage> getFeedbackMessages() {
		return feedbackMessages;
	}

	public void addDynamicRefreshInfo(DynamicRefreshInfo info) {
		dynamicRefreshInfos.add(info);
	}

	public List<DynamicRefreshInfo> getDynamicRefreshInfos() {
		return dynamicRefreshInfos;
	}
}
