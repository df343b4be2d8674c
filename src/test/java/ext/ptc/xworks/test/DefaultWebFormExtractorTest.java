/*
 * Feeds request parameters with keys shaped "{XmlObject|class:id~attribute}" to
 * DefaultWebFormExtractor and checks the objects it builds. All keys with the same class and id
 * fill one object. Nested segments reach list children by their id, single children, and bean
 * lists by index or by appending. Keys it cannot place are ignored, while values that do not
 * convert throw IllegalArgumentException naming the attribute. The demo class
 * TestDefaultWebFormExtractor is also run, its printed lines captured through
 * TestXmlObjectOperations1Test.printed.
 */
package ext.ptc.xworks.test;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import com.ptc.netmarkets.util.beans.NmCommandBean;
import com.ptc.xworks.xmlobject.XmlObject;
import com.ptc.xworks.xmlobject.web.form.DefaultWebFormExtractor;

import ext.ptc.xworks.examples.taskform.ExampleXmlObject1;

import java.sql.Timestamp;
import java.util.List;

import org.junit.Test;
import org.junit.function.ThrowingRunnable;

public class DefaultWebFormExtractorTest {
	/**
	 * Key prefix for the object with id 123. A test appends an attribute name and "}" to close the
	 * key.
	 */
	private static final String OBJECT1 = "{XmlObject|ext.ptc.xworks.examples.taskform.ExampleXmlObject1:123~";

	@Test
	public void theTestClassExtractsItsObject() throws Throwable {
		String[] lines = TestXmlObjectOperations1Test.printed(new ThrowingRunnable() {
			public void run() {
				new TestDefaultWebFormExtractor().test();
			}
		});
		// The demo must print exactly two lines, "1" and then "aaaaa".
		assertArrayEquals(new String[] { "1", "aaaaa" }, lines);
	}

	/**
	 * Values are typed Object so that a String array can be passed as a parameter value, as the
	 * stringAttr2 entry does.
	 */
	private static List<XmlObject> extract(Object... keysAndValues) {
		NmCommandBean clientData = new NmCommandBean();
		for (int i = 0; i < keysAndValues.length; i += 2) {
			clientData.setParameter((String) keysAndValues[i], keysAndValues[i + 1]);
		}
		return new DefaultWebFormExtractor().extract(clientData);
	}

	@Test
	public void keyShapesAndConversions() {
		String child = "|ext.ptc.xworks.examples.taskform.ExampleXmlObject2:";
		String bean = "|ext.ptc.xworks.examples.taskform.ExampleBean:";
		// Conversions shown: from a String array only the first element is taken, " 7 " is trimmed
		// to 7, and an empty string gives a double of 0. The two keys for child id 1 fill one
		// child, and "[]" appends a bean while "[1]" puts one at index 1. The key with an unknown
		// attribute, the unknown class, the key without an id and the plain key are all dropped,
		// leaving one object.
		List<XmlObject> objects = extract(OBJECT1 + "stringAttr2}", new String[] { "3", "21223xxxx" }, OBJECT1 + "intAttr1}", " 7 ",
				OBJECT1 + "booleanAttr5}", "false", OBJECT1 + "doubleAttr1}", "", OBJECT1 + "timestampAttr1}", "2026-01-02 03:04:05",
				OBJECT1 + "exampleChilds2" + child + "1~stringAttr1}", "first", OBJECT1 + "exampleChilds2" + child + "1~intAttr1}", "9",
				OBJECT1 + "exampleChilds2" + child + "2~stringAttr1}", "second", OBJECT1 + "childXmlObject2" + child + "3~stringAttr2}", "single",
				OBJECT1 + "exampleBeans1[]" + bean + "-8~name}", "appended", OBJECT1 + "exampleBeans1[1]" + bean + "5~name}", "at 1",
				OBJECT1 + "exampleBeans1[1]" + bean + "5~quantity}", "12", OBJECT1 + "noSuchAttribute}", "x",
				"{XmlObject|no.such.Class:1~name}", "x", "{XmlObject|ext.ptc.xworks.examples.taskform.ExampleXmlObject1~name}", "x",
				"plain", "x");
		assertEquals(1, objects.size());
		ExampleXmlObject1 object1 = (ExampleXmlObject1) objects.get(0);
		assertEquals("ext.ptc.xworks.examples.taskform.ExampleXmlObject1:123", object1.getIdentifier().toString());
		assertEquals("3", object1.getStringAttr2());
		assertEquals(7, object1.getIntAttr1());
		assertEquals(Boolean.FALSE, object1.getBooleanAttr5());
		assertEquals(0, object1.getDoubleAttr1(), 0);
		assertEquals(Timestamp.valueOf("2026-01-02 03:04:05"), object1.getTimestampAttr1());
		assertEquals(2, object1.getExampleChilds2().size());
		assertEquals(9, object1.getExampleChilds2().get(0).getIntAttr1());
		assertEquals("second", object1.getExampleChilds2().get(1).getStringAttr1());
		assertEquals("single", object1.getChildXmlObject2().getStringAttr2());
		assertEquals("appended", object1.getExampleBeans1().get(0).getName());
		assertEquals("at 1", object1.getExampleBeans1().get(1).getName());
		assertEquals(12L, object1.getExampleBeans1().get(1).getQuantity());
		// stringAttr1 got no parameter, so it keeps its default of null.
		assertNull(object1.getStringAttr1());

		// "1.5" is not an int, "yes" is not a boolean (only "false" was accepted above), and month
		// 13 is not a date. Each must fail, with the attribute name in the message.
		for (String[] wrong : new String[][] { { "intAttr1", "1.5" }, { "booleanAttr1", "yes" }, { "dateAttr1", "2026-13-45" } }) {
			try {
				extract(OBJECT1 + wrong[0] + "}", wrong[1]);
				fail(wrong[0] + " took " + wrong[1]);
			} catch (IllegalArgumentException expected) {
				assertTrue(expected.getMessage().contains(wrong[0]));
			}
		}
	}
}
