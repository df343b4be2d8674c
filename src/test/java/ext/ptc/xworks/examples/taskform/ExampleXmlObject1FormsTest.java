/*
 * Drives the create and edit form processors for ExampleXmlObject1, and the plain XML object
 * processors for ExampleXmlObject2, with posted requests. It then reads the results back from the
 * part's application form, the store or the session cache. Static helpers build a part with its
 * form, posted field maps and cached rows, and ExampleBuildersTest reuses them. The page object of
 * a request is a work item whose primary business object is that part, and a create without one is
 * expected to fail with a ConfigurationException.
 */
package ext.ptc.xworks.examples.taskform;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import com.ptc.core.components.forms.FormProcessingStatus;
import com.ptc.core.components.forms.FormResult;
import com.ptc.netmarkets.model.NmOid;
import com.ptc.netmarkets.util.beans.NmCommandBean;
import com.ptc.xworks.ConfigurationException;
import com.ptc.xworks.util.XWorksHelper;
import com.ptc.xworks.xmlobject.XmlObjectIdentifier;
import com.ptc.xworks.xmlobject.store.XmlObjectStoreException;
import com.ptc.xworks.xmlobject.web.XmlObjectSessionCache;
import com.ptc.xworks.xmlobject.web.form.XmlObjectCreateFormProcessor;
import com.ptc.xworks.xmlobject.web.form.XmlObjectEditFormProcessor;
import com.ptc.xworks.xmlobject.web.form.XmlObjectFormProcessor;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.sql.Timestamp;

import org.junit.Test;

import wt.fc.ObjectReference;
import wt.part.WTPart;
import wt.workflow.work.WorkItem;

public class ExampleXmlObject1FormsTest {
	/**
	 * This is the table id of the row builder; the posted parameters addRows_ and rmRows_ followed
	 * by it carry the oids of the rows to add and remove.
	 */
	static final String ROWS = "ext.ptc.xworks.examples.taskform.ExampleXmlObject2CreationTableBuilder";

	/** A work item whose PBO has its application form, as CREATE_APPLICATION_FORM leaves it. */
	static WorkItem workItemWithForm() throws Exception {
		WTPart pbo = new WTPart();
		// Running the process step with a null second argument gives the part its first
		// ExampleApplicationForm1, which form() below reads back.
		PromotionRequestDemoProcess1.CREATE_APPLICATION_FORM.execute(pbo, null);
		WorkItem workItem = new WorkItem();
		workItem.setPrimaryBusinessObject(ObjectReference.newObjectReference(pbo));
		return workItem;
	}

	static ExampleApplicationForm1 form(WorkItem workItem) throws Exception {
		return PromotionRequestDemoProcess1.getExampleApplicationForm1((WTPart) workItem.getPrimaryBusinessObject().getObject()).get(0);
	}

	/**
	 * Sets the page oid only when the page object is a work item, so passing null leaves the
	 * request without a content holder; it then adds the pairs, whose values may be strings or
	 * upload files.
	 */
	static NmCommandBean request(Object pageObject, Object... keysAndValues) {
		NmCommandBean clientData = new NmCommandBean();
		if (pageObject instanceof WorkItem) {
			clientData.setPageOid(new NmOid((WorkItem) pageObject));
		}
		for (int i = 0; i < keysAndValues.length; i += 2) {
			clientData.setParameter((String) keysAndValues[i], keysAndValues[i + 1]);
		}
		return clientData;
	}

	/**
	 * Builds the posted field name for one attribute of one object; for example key("X",
	 * "intAttr1") gives {XmlObject|X~intAttr1}. oid may be any object, since its toString is used.
	 */
	static String key(Object oid, String attribute) {
		return "{XmlObject|" + oid + "~" + attribute + "}";
	}

	/** Every posted field of an ExampleXmlObject1, with one value changed by name. */
	static Object[] fields(Object oid, File upload, String... changed) {
		// Holds 31 attribute names with valid values, each name at an even index and its value at
		// the odd index after it; attachment1 takes the upload file, or null.
		Object[] values = { "stringAttr1", "abcdefghijk", "stringAttr2", "2", "stringAttr3", "text", "stringAttr4", "3", "stringAttr5", "BJ",
				"attachment1", upload, "intAttr1", "1", "intAttr2", "2", "longAttr1", "3", "longAttr2", "4", "booleanAttr1", "true",
				"booleanAttr2", "false", "booleanAttr3", "true", "booleanAttr4", "false", "booleanAttr5", "true", "booleanAttr6", "false",
				"booleanAttr7", "true", "booleanAttr8", "false", "doubleAttr1", "1.5", "doubleAttr2", "2.5", "timestampAttr1", "2026-12-17",
				"timestampAttr2", "2026-12-17 10:30", "dateAttr1", "2026-12-01", "dateAttr2", "2026-12-01 08:00:00", "user1", "Jane",
				"user2", "John Smith", "part1", "P-1", "partMaster1", "PM-1", "doc1", "D-1", "docMaster1", "DM-1", "epmDocument1",
				"wt.epm.EPMDocument:9" };
		// Each changed name replaces the value after the same name, and a name not in the list
		// changes nothing; for example ("intAttr1", "42") puts "42" at index 13.
		for (int i = 0; i < changed.length; i += 2) {
			for (int j = 0; j < values.length; j += 2) {
				if (values[j].equals(changed[i])) {
					values[j + 1] = changed[i + 1];
				}
			}
		}
		// Names become keys only after the changes are applied, because the matching above
		// compares bare names.
		for (int j = 0; j < values.length; j += 2) {
			values[j] = key(oid, (String) values[j]);
		}
		return values;
	}

	/** A row made through the create wizard with ExampleXmlObject2CreateDelegate: kept in the session cache only. */
	static String newRow(String text) throws Exception {
		// A fresh object supplies only an unused identifier; the fields posted under that oid
		// produce the cached row, which later tests fetch by the same oid.
		String oid = new ExampleXmlObject2().getIdentifier().toString();
		FormResult result = new XmlObjectCreateFormProcessor().doOperation(request(null, XmlObjectFormProcessor.DELEGATES_PARAMETER,
				ExampleXmlObject2CreateDelegate.class.getName(), key(oid, "stringAttr1"), text, key(oid, "intAttr1"), "5"), null);
		assertEquals(FormProcessingStatus.SUCCESS, result.getStatus());
		return oid;
	}

	static File upload(String name, String content) throws Exception {
		// Each upload gets its own temporary directory, so the same file name can be used again.
		File file = new File(Files.createTempDirectory("upload").toFile(), name);
		Files.write(file.toPath(), content.getBytes(StandardCharsets.UTF_8));
		return file;
	}

	@Test
	public void createAndEditExampleXmlObject1WithItsRows() throws Exception {
		WorkItem workItem = workItemWithForm();
		String row1 = newRow("row 1");
		String row2 = newRow("row 2");
		// A new row is found in the session cache, while loading it from the store is expected to
		// throw XmlObjectStoreException.
		assertTrue(new XmlObjectSessionCache().get(null, row1) instanceof ExampleXmlObject2);
		try {
			XWorksHelper.getXmlObjectStoreManager().load(new XmlObjectIdentifier(row1));
			fail("a new row is only in the session cache");
		} catch (XmlObjectStoreException expected) {
		}

		String oid = new ExampleXmlObject1().getIdentifier().toString();
		NmCommandBean create = request(workItem, fields(oid, upload("a.txt", "hello")));
		// Rows to add are joined with #, here row1 then row2, and they come back stored in that
		// order.
		create.setParameter("addRows_" + ROWS, row1 + "#" + row2);
		assertEquals(FormProcessingStatus.SUCCESS, new ExampleXmlObject1CreateFormProcessor().doOperation(create, null).getStatus());

		ExampleXmlObject1 stored = form(workItem).getExampleXmlObjects1().get(0);
		assertEquals("abcdefghijk", stored.getStringAttr1());
		assertEquals("BJ", stored.getStringAttr5());
		assertEquals(2, stored.getIntAttr2());
		assertEquals(Boolean.TRUE, stored.getBooleanAttr7());
		assertEquals(2.5, stored.getDoubleAttr2(), 0);
		// The timestamp is posted without seconds and read back with zero seconds.
		assertEquals(Timestamp.valueOf("2026-12-17 10:30:00"), stored.getTimestampAttr2());
		assertEquals("John Smith", stored.getUser2().getFullName());
		assertEquals("wt.epm.EPMDocument:9", stored.getEpmDocument1().getOid());
		assertEquals("a.txt", stored.getAttachment1().getFileName());
		// The uploaded file's name and its UTF-8 bytes end up in the stored attachment.
		assertArrayEquals("hello".getBytes(StandardCharsets.UTF_8), stored.getAttachment1().getContent());
		assertEquals(2, stored.getExampleChilds2().size());
		ExampleXmlObject2 storedRow1 = stored.getExampleChilds2().get(0);
		assertTrue(storedRow1.isStored());
		assertEquals("row 1", storedRow1.getStringAttr1());

		// edit: new values, the stored attachment stays, one row added from the session cache, one stored row removed
		String savedOid = stored.getIdentifier().toString();
		String row3 = newRow("row 3");
		NmCommandBean edit = request(workItem, fields(savedOid, null, "stringAttr3", "edited", "intAttr1", "42"));
		// Removing the posted attachment field, rather than posting null, keeps the stored
		// attachment.
		edit.getParameterMap().remove(key(savedOid, "attachment1"));
		edit.setParameter("addRows_" + ROWS, row3);
		// row1 is removed and row3 appended, so the rows left are row2 then row3.
		edit.setParameter("rmRows_" + ROWS, storedRow1.getIdentifier().toString());
		assertEquals(FormProcessingStatus.SUCCESS, new ExampleXmlObject1EditFormProcessor().doOperation(edit, null).getStatus());
		ExampleXmlObject1 edited = form(workItem).getExampleXmlObjects1().get(0);
		assertEquals("edited", edited.getStringAttr3());
		assertEquals(42, edited.getIntAttr1());
		assertEquals("a.txt", edited.getAttachment1().getFileName());
		assertEquals(2, edited.getExampleChilds2().size());
		assertEquals("row 2", edited.getExampleChilds2().get(0).getStringAttr1());
		assertEquals("row 3", edited.getExampleChilds2().get(1).getStringAttr1());
	}

	@Test
	public void rowsThroughThePlainProcessorsAndTheirDelegates() throws Exception {
		String unsaved = newRow("unsaved");
		ExampleXmlObject2 saved = new ExampleXmlObject2();
		XWorksHelper.getXmlObjectStoreManager().save(saved);
		// The plain edit processor, given the edit delegate, updates a stored row in the store and
		// a cached row in place in the cache, where that row stays unstored.
		NmCommandBean edit = request(null, XmlObjectFormProcessor.DELEGATES_PARAMETER, ExampleXmlObject2EditDelegate.class.getName(),
				key(saved.getIdentifier(), "stringAttr2"), "saved again", key(unsaved, "stringAttr2"), "cached again",
				key(unsaved, "intAttr1"), "6");
		assertEquals(FormProcessingStatus.SUCCESS, new XmlObjectEditFormProcessor().doOperation(edit, null).getStatus());
		assertEquals("saved again", ((ExampleXmlObject2) XWorksHelper.getXmlObjectStoreManager().load(saved.getIdentifier())).getStringAttr2());
		ExampleXmlObject2 cached = (ExampleXmlObject2) new XmlObjectSessionCache().get(null, unsaved);
		assertEquals("cached again", cached.getStringAttr2());
		assertFalse(cached.isStored());
	}

	@Test
	public void harmlessMistakesStoreNothing() throws Exception {
		WorkItem workItem = workItemWithForm();
		String oid = new ExampleXmlObject1().getIdentifier().toString();
		// Each pair replaces one valid field, and every attempt is expected to fail with a first
		// feedback title naming that field; the same oid serves every attempt because failures
		// store nothing.
		String[][] mistakes = { { "stringAttr1", "short" }, { "intAttr1", "-5" }, { "booleanAttr2", "yes" }, { "booleanAttr5", "" },
				{ "doubleAttr1", "1,5" } };
		for (String[] mistake : mistakes) {
			FormResult result = new ExampleXmlObject1CreateFormProcessor().doOperation(
					request(workItem, fields(oid, upload("a.txt", "x"), mistake)), null);
			assertEquals(FormProcessingStatus.FAILURE, result.getStatus());
			assertTrue(result.getFeedbackMessages().get(0).getTitle().contains(mistake[0]));
		}
		// a required field left out
		NmCommandBean noUpload = request(workItem, fields(oid, null));
		// The attachment field is removed, not just left empty, to leave out a required value;
		// afterwards the form still holds no ExampleXmlObject1.
		noUpload.getParameterMap().remove(key(oid, "attachment1"));
		FormResult result = new ExampleXmlObject1CreateFormProcessor().doOperation(noUpload, null);
		assertEquals(FormProcessingStatus.FAILURE, result.getStatus());
		assertTrue(result.getFeedbackMessages().get(0).getTitle().contains("attachment1"));
		assertTrue(form(workItem).getExampleXmlObjects1().isEmpty());

		try {
			// request(null, ...) sets no page oid, so the processor finds no content holder and
			// throws instead of returning a failure.
			new ExampleXmlObject1CreateFormProcessor().doOperation(request(null, fields(oid, upload("a.txt", "x"))), null);
			fail("no content holder");
		} catch (ConfigurationException e) {
			assertEquals("Cannot get ContentHolder!", e.getMessage());
		}
	}
}
