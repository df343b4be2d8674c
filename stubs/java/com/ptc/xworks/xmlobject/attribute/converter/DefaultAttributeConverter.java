// Stand-in for the form/object framework's conversion of posted form values to attribute types.
package com.ptc.xworks.xmlobject.attribute.converter;

import com.ptc.xworks.xmlobject.attachment.AttachmentInfo;
import com.ptc.xworks.xmlobject.attribute.UserInfo;
import com.ptc.xworks.xmlobject.attribute.WindchillObjectRef;

import java.io.File;
import java.io.IOException;
import java.nio.file.Files;
import java.sql.Timestamp;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;

public class DefaultAttributeConverter {
	private static final String[] DATE_FORMATS = { "yyyy-MM-dd HH:mm:ss", "yyyy-MM-dd HH:mm", "yyyy-MM-dd" };

	/**
	 * Converts a posted value (a String, several Strings of which the first counts, or an uploaded File) to the type; a
	 * blank value gives null. A value the type cannot take is an IllegalArgumentException.
	 */
	public Object convert(Object value, Class<?> type) throws IOException {
		if (value instanceof String[]) {
			String[] values = (String[]) value;
			value = values.length == 0 ? null : values[0];
		}
		if (value instanceof File) {
			File file = (File) value;
			AttachmentInfo attachment = new AttachmentInfo();
			attachment.setFileName(file.getName());
			attachment.setFileSize(file.length());
			attachment.setContent(Files.readAllBytes(file.toPath()));
			return attachment;
		}
		String text = (String) value;
		if (type == String.class || text == null) {
			return text;
		}
		text = text.trim();
		if (text.isEmpty()) {
			return null;
		}
		if (type == int.class || type == Integer.class) {
			return Integer.valueOf(text);
		} else if (type == long.class || type == Long.class) {
			return Long.valueOf(text);
		} else if (type == double.class || type == Double.class) {
			return Double.valueOf(text);
		} else if (type == boolean.class || type == Boolean.class) {
			if (!text.equals("true") && !text.equals("false")) {
				throw new IllegalArgumentException("Not a boolean: " + text);
			}
			return Boolean.valueOf(text);
		} else if (type == Timestamp.class) {
			return new Timestamp(parseDate(text).getTime());
		} else if (type == Date.class) {
			return parseDate(text);
		} else if (type == UserInfo.class) {
			return new UserInfo(text);
		} else if (type == WindchillObjectRef.class) {
			return new WindchillObjectRef(text);
		}
		throw new IllegalArgumentException("Cannot convert to " + type.getName());
	}

	private static Date parseDate(String text) {
		for (String format : DATE_FORMATS) {
			try {
				SimpleDateFormat parser = new SimpleDateFormat(format);
				parser.setLenient(false);
				return parser.parse(text);
			} catch (ParseException e) {
				// the next, shorter format
			}
		}
		throw new IllegalArgumentException("Not a date: " + text);
	}
}
