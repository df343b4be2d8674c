// Stand-in for the Oracle JDBC driver: opens jdbc:oracle:thin:@HOST:PORT:SID as PostgreSQL database SID on HOST:PORT.
package oracle.jdbc.driver;

import java.lang.reflect.InvocationHandler;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.lang.reflect.Proxy;
import java.sql.Connection;
import java.sql.Driver;
import java.sql.DriverPropertyInfo;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.SQLFeatureNotSupportedException;
import java.sql.SQLXML;
import java.util.Properties;
import java.util.logging.Logger;

import oracle.xdb.XMLType;

public class OracleDriver implements Driver {
	private static final String PREFIX = "jdbc:oracle:thin:@";

	public Connection connect(String url, Properties info) throws SQLException {
		if (!acceptsURL(url)) {
			return null;
		}
		// Only the thin host:port:sid form is taken apart here, unlike the real thin driver, which
		// also reads //host:port/service and descriptor URLs.
		String[] a = url.substring(PREFIX.length()).split(":");
		Connection pg = new org.postgresql.Driver().connect("jdbc:postgresql://" + a[0] + ":" + a[1] + "/" + a[2], info);
		return (Connection) wrap(pg, Connection.class);
	}

	// Hands every call on to PostgreSQL; XMLType goes in to setObject as SQLXML and comes out of getObject from it.
	private static Object wrap(final Object target, Class<?> type) {
		return Proxy.newProxyInstance(OracleDriver.class.getClassLoader(), new Class<?>[] { type }, new InvocationHandler() {
			public Object invoke(Object proxy, Method m, Object[] args) throws Throwable {
				if (m.getName().equals("setObject") && args[1] instanceof XMLType) {
					SQLXML x = ((PreparedStatement) target).getConnection().createSQLXML();
					x.setString(((XMLType) args[1]).getStringVal());
					args[1] = x;
				}
				Object r;
				try {
					r = m.invoke(target, args);
				} catch (InvocationTargetException e) {
					throw e.getCause();
				}
				if (r instanceof SQLXML) {
					return XMLType.createXML(null, ((SQLXML) r).getString());
				}
				Class<?> t = m.getReturnType();
				return r != null && (t == PreparedStatement.class || t == ResultSet.class) ? wrap(r, t) : r;
			}
		});
	}

	public boolean acceptsURL(String url) {
		return url.startsWith(PREFIX);
	}

	public DriverPropertyInfo[] getPropertyInfo(String url, Properties info) {
		return new DriverPropertyInfo[0];
	}

	public int getMajorVersion() {
		return 1;
	}

	public int getMinorVersion() {
		return 0;
	}

	/**
	 * Always false in this stub; the real Oracle driver reports true.
	 */
	public boolean jdbcCompliant() {
		return false;
	}

	public Logger getParentLogger() throws SQLFeatureNotSupportedException {
		throw new SQLFeatureNotSupportedException();
	}
}
