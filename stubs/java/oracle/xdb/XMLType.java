// Stand-in for Oracle's XMLType: holds an XML document as text.
package oracle.xdb;

import java.io.ByteArrayInputStream;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.sql.Connection;

public class XMLType {
	private final String xml;

	private XMLType(String xml) {
		this.xml = xml;
	}

	/**
	 * Ignores conn; Oracle's XMLType builds the value through it.
	 */
	public static XMLType createXML(Connection conn, String xml) {
		return new XMLType(xml);
	}

	public InputStream getInputStream() {
		return new ByteArrayInputStream(xml.getBytes(StandardCharsets.UTF_8));
	}

	public String getStringVal() {
		return xml;
	}
}
