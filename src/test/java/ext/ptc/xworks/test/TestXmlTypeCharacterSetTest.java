/*
 * Checks that TestXmlTypeCharacterSet.test() closes its connection when a statement fails, by
 * pointing it at the postgres database and then counting DB_USER's sessions there.
 */
package ext.ptc.xworks.test;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.fail;

import java.sql.Connection;
import java.sql.DriverManager;
import java.sql.ResultSet;
import java.sql.SQLException;

import org.junit.Test;

public class TestXmlTypeCharacterSetTest {
	@Test
	public void aFailingStatementStillClosesTheConnection() throws Exception {
		String url = System.getProperty("xworks.test.jdbc.url");
		// The server's database "postgres" holds no A_XML_test, so the first delete throws.
		System.setProperty("xworks.test.jdbc.url", url.substring(0, url.lastIndexOf(':') + 1) + "postgres");
		try {
			new TestXmlTypeCharacterSet().test();
			fail("the delete runs without its table");
		} catch (SQLException expected) {
		} finally {
			System.setProperty("xworks.test.jdbc.url", url);
		}
		Connection watcher = DriverManager.getConnection(url, "DB_USER", "DB_PASSWORD");
		long open = -1;
		// Up to 50 polls 100 ms apart allow about five seconds; the watcher is on the original
		// database, so it never counts itself.
		for (int i = 0; i < 50 && open != 0; i++) {
			Thread.sleep(100);
			ResultSet rs = watcher.prepareStatement("select count(*) from pg_stat_activity where datname = 'postgres' and usename = 'DB_USER'").executeQuery();
			rs.next();
			open = rs.getLong(1);
		}
		watcher.close();
		assertEquals(0, open);
	}
}
