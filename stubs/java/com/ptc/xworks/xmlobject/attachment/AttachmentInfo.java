// Stand-in for the form/object framework's attachment value: an uploaded file's name, size and content.
package com.ptc.xworks.xmlobject.attachment;

import java.io.Serializable;

public class AttachmentInfo implements Serializable {
	private static final long serialVersionUID = 1L;

	private String fileName;
	private long fileSize;
	private byte[] content;

	public String getFileName() {
		return fileName;
	}

	public void setFileName(String fileName) {
		this.fileName = fileName;
	}

	public long getFileSize() {
		return fileSize;
	}

	public void setFileSize(long fileSize) {
		this.fileSize = fileSize;
	}

	public byte[] getContent() {
		return content;
	}

	public void setContent(byte[] content) {
		this.content = content;
	}
}
