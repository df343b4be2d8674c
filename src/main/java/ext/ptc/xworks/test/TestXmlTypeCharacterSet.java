/*
 * Checks that non-ASCII text survives a round trip through an Oracle XMLType column. The test
 * deletes row 1, inserts an XMLType built from a Chinese string, and reads it back twice. One read
 * decodes the raw stream as UTF-8 and the other uses getStringVal.
 */
package ext.ptc.xworks.test;

import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.sql.Connection;
import java.sql.DriverManager;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;

import oracle.jdbc.driver.OracleDriver;
import oracle.xdb.XMLType;

import org.junit.Test;

public class TestXmlTypeCharacterSet {
	@Test
	public void test() throws SQLException, IOException{
		// The JVM default encoding is printed so it can be compared with the decoded output below.
		System.out.println(System.getProperty("file.encoding"));
		Connection cnn = createNewConnection();
		try {
			// Auto-commit is off, so the delete and insert become one transaction that is
			// committed only after the read.
			cnn.setAutoCommit(false);
			//先删除测试数据
			PreparedStatement pstmt1 = cnn.prepareStatement("delete from A_XML_test where id = ?");
			pstmt1.setLong(1, 1L);
			pstmt1.executeUpdate();
			pstmt1.close();

			//写入XMLType对象
			PreparedStatement pstmt = cnn.prepareStatement("insert into A_XML_test(id,xml_content) values(?,?)");
			pstmt.setLong(1, 1L);
			XMLType xmlType = XMLType.createXML(cnn, "<content>中文中华人名共和国啊啊啊1111啊啊哈</content>");
			pstmt.setObject(2, xmlType);
			pstmt.executeUpdate();
			pstmt.close();
		
			//读出XMLType对象
			PreparedStatement pstmt2 = cnn.prepareStatement("select xml_content from a_xml_test where id = ?");
			pstmt2.setLong(1, 1L);
			ResultSet rs = pstmt2.executeQuery();
			while(rs.next()){
				Object obj = rs.getObject(1);
				if(obj instanceof XMLType){
					XMLType xmlType1 = (XMLType) obj;
					//取出所有内容
					InputStream is = xmlType1.getInputStream();
					// The stream is decoded explicitly as UTF-8 so the result does not depend on
					// file.encoding. It is then printed next to getStringVal for comparison.
					InputStreamReader isReader = new InputStreamReader(is, "UTF-8");
					StringBuilder sb = new StringBuilder();
					char[] buff = new char[1024];
					int len = 0;
					// Reads up to 1024 chars at a time until read returns -1, and appends only the
					// len chars actually read.
					while((len = isReader.read(buff, 0, 1024)) != -1){
						sb.append(buff, 0, len);
					}
					isReader.close();
					is.close();
					System.out.println(sb.toString());
					System.out.println(xmlType1.getStringVal());
				}
			}
		
			cnn.commit();
		} finally {
			cnn.close();
		}
	}

	private Connection createNewConnection() throws SQLException {
		DriverManager.registerDriver(new OracleDriver());
		// The JDBC URL comes from the xworks.test.jdbc.url system property and falls back to a
		// built-in thin-driver URL when the property is unset.
		return DriverManager.getConnection(System.getProperty("xworks.test.jdbc.url", "jdbc:oracle:thin:@203.0.113.10:1521:WIND"),
				"DB_USER", "DB_PASSWORD");
	}
}
