/*
 * Writes ExampleXmlObject1, ExampleXmlObject2, ExampleBean and ExampleApplicationForm1 through
 * Java object streams and reads them back. Each copy must write a stream identical to the
 * original, and a stream with a changed externalization version id must be refused with
 * IOException. The tests also check selected fields of a deep copy and the three address choices
 * from ExampleXmlObjectCommands.
 */
package ext.ptc.xworks.examples.taskform;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.fail;

import com.ptc.xworks.xmlobject.attachment.AttachmentInfo;
import com.ptc.xworks.xmlobject.attribute.UserInfo;
import com.ptc.xworks.xmlobject.attribute.WindchillObjectRef;
import com.ptc.xworks.xmlobject.annotation.EnumerationValue;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.nio.ByteBuffer;
import java.sql.Timestamp;
import java.util.Date;
import java.util.List;

import org.junit.Test;

public class ExampleSerializationTest {
	private static byte[] write(Object object) throws IOException {
		ByteArrayOutputStream bytes = new ByteArrayOutputStream();
		ObjectOutputStream out = new ObjectOutputStream(bytes);
		out.writeObject(object);
		out.close();
		return bytes.toByteArray();
	}

	private static Object read(byte[] bytes) throws Exception {
		return new ObjectInputStream(new ByteArrayInputStream(bytes)).readObject();
	}

	/** The stream with the first occurrence of the version id changed. */
	private static byte[] otherVersion(byte[] bytes, long versionId) {
		// ObjectOutputStream writes a long as eight big-endian bytes, the same layout ByteBuffer
		// produces here. Adding one to the last matching byte always changes the value, because a
		// byte increment wraps around instead of repeating.
		byte[] id = ByteBuffer.allocate(8).putLong(versionId).array();
		for (int i = 0; i + 8 <= bytes.length; i++) {
			if (ByteBuffer.wrap(bytes, i, 8).equals(ByteBuffer.wrap(id))) {
				byte[] changed = bytes.clone();
				changed[i + 7]++;
				return changed;
			}
		}
		// No match means the object never wrote that id, which fails the test.
		throw new AssertionError("no version id " + versionId);
	}

	@Test
	public void objectsComeBackWholeAndOtherVersionsAreRefused() throws Exception {
		ExampleXmlObject1 object1 = new ExampleXmlObject1();
		object1.setStringAttr1("中文abcdefghij");
		object1.setStringAttr2("2");
		object1.setStringAttr3("three");
		object1.setStringAttr4("A");
		object1.setStringAttr5("location");
		AttachmentInfo attachment = new AttachmentInfo();
		attachment.setFileName("a.txt");
		attachment.setContent(new byte[] { 1, 2 });
		object1.setAttachment1(attachment);
		object1.setIntAttr1(1);
		object1.setIntAttr2(2);
		object1.setLongAttr1(3L);
		object1.setLongAttr2(4L);
		object1.setBooleanAttr1(true);
		object1.setBooleanAttr4(true);
		object1.setBooleanAttr5(Boolean.TRUE);
		object1.setBooleanAttr6(Boolean.FALSE);
		object1.setDoubleAttr1(1.5);
		// booleanAttr7 is left unset here, and the copy below checks that it reads back as null.
		object1.setDoubleAttr2(Double.NaN);
		object1.setTimestampAttr1(new Timestamp(1000L));
		object1.setTimestampAttr2(new Timestamp(2000L));
		object1.setDateAttr1(new Date(3000L));
		object1.setDateAttr2(new Date(4000L));
		object1.setUser1("user1");
		object1.setUser2(new UserInfo("User Two"));
		object1.setPart1("P-1");
		object1.setPartMaster1("PM-1");
		object1.setDoc1("D-1");
		object1.setDocMaster1("DM-1");
		object1.setEpmDocument1(new WindchillObjectRef("wt.epm.EPMDocument:5"));
		ExampleXmlObject2 object2 = new ExampleXmlObject2();
		object2.setStringAttr1("row");
		object2.setIntAttr1(7);
		object2.setTimestampAttr1(new Timestamp(5000L));
		object1.getExampleChilds2().add(object2);
		ExampleBean bean = new ExampleBean();
		bean.setOder(1);
		bean.setQuantity(1000L);
		bean.setName("测试用户");
		bean.setSelected(true);
		// object2 is both a child in exampleChilds2 and the value of childXmlObject2, so the copy
		// is checked through both paths below.
		object1.setChildXmlObject2(object2);
		object1.getExampleBeans1().add(bean);
		ExampleApplicationForm1 form = new ExampleApplicationForm1();
		form.getExampleXmlObjects1().add(object1);

		// Each case pairs an object with a version id its stream is expected to contain; object1
		// appears twice so that two different ids in its stream are changed in turn, and the last
		// two ids are the ones declared in ExampleBean and ExampleApplicationForm1.
		Object[][] cases = { { object1, 2920261815334645607L }, { object1, 4171170692042718599L }, { object2, 4171170692042718597L },
				{ bean, 6802342870215738423L }, { form, -3124659740721858101L } };
		for (Object[] each : cases) {
			byte[] written = write(each[0]);
			// what comes back writes the same stream again, so every written field came back in its place
			assertArrayEquals(written, write(read(written)));
			try {
				// Reading the changed stream must throw IOException; any other outcome fails the
				// test.
				read(otherVersion(written, (Long) each[1]));
				fail("another version id must be refused: " + each[1]);
			} catch (IOException expected) {
			}
		}
		// The copy is read back through the form, so this also checks the form's nested list as
		// well as object1's own fields.
		ExampleXmlObject1 copy = (ExampleXmlObject1) ((List<?>) ((ExampleApplicationForm1) read(write(form))).getExampleXmlObjects1()).get(0);
		assertEquals("中文abcdefghij", copy.getStringAttr1());
		assertEquals(Boolean.FALSE, copy.getBooleanAttr6());
		// an unanswered Boolean stays unanswered
		assertNull(copy.getBooleanAttr7());
		assertEquals("row", copy.getExampleChilds2().get(0).getStringAttr1());
		assertEquals("row", copy.getChildXmlObject2().getStringAttr1());
		assertEquals("测试用户", copy.getExampleBeans1().get(0).getName());
		// A new form written without a state change reads back in NEW_CREATED.
		assertEquals("NEW_CREATED", ((ExampleApplicationForm1) read(write(form))).getState());
	}

	@Test
	public void addressChoices() {
		// getAddress is called with null and is expected to return three choices keyed 1 to 3 in
		// order, each label being the key, a dash and a text.
		List<EnumerationValue> choices = ExampleXmlObjectCommands.getAddress(null);
		assertEquals(3, choices.size());
		String[] labels = { "1 - 吃饭", "2 - Tow", "3 - Three" };
		for (int i = 0; i < 3; i++) {
			assertEquals(String.valueOf(i + 1), choices.get(i).getKey());
			assertEquals(labels[i], choices.get(i).getLabel());
		}
	}
}
