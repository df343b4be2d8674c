/*
 * Tests two form commands against the store manager obtained from XWorksHelper. Adding rows must
 * give five refresh entries whose objects sit, unsaved, in the session cache. Pasting copies only
 * the stored objects on the clipboard into the work item's form, and must roll the copy back when
 * the page is not a work item. The work item, the request and the form reader all come from
 * ExampleXmlObject1FormsTest.
 */
package ext.ptc.xworks.examples.taskform;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.fail;

import com.ptc.core.components.forms.DynamicRefreshInfo;
import com.ptc.core.components.forms.FormProcessingStatus;
import com.ptc.core.components.forms.FormResult;
import com.ptc.core.ui.resources.FeedbackType;
import com.ptc.netmarkets.model.NmOid;
import com.ptc.netmarkets.util.beans.NmCommandBean;
import com.ptc.xworks.util.XWorksHelper;
import com.ptc.xworks.xmlobject.XmlObjectIdentifier;
import com.ptc.xworks.xmlobject.search.BaseXmlSearchCriteria;
import com.ptc.xworks.xmlobject.store.StoreOptions;
import com.ptc.xworks.xmlobject.store.XmlObjectStoreManager;
import com.ptc.xworks.xmlobject.web.XmlObjectSessionCache;

import java.util.List;

import org.junit.Test;

import wt.part.WTPart;
import wt.workflow.work.WorkItem;

public class ExampleXmlObjectCommandsTest {
	/**
	 * The count checks around the failed paste read through this manager, so it must be the same
	 * store the commands write to.
	 */
	private final XmlObjectStoreManager store = XWorksHelper.getXmlObjectStoreManager();

	@Test
	public void addFiveRows() throws Exception {
		FormResult result = ExampleXmlObjectCommands.addRows(new NmCommandBean());
		assertEquals(FormProcessingStatus.SUCCESS, result.getStatus());
		assertEquals(5, result.getDynamicRefreshInfos().size());
		for (DynamicRefreshInfo info : result.getDynamicRefreshInfos()) {
			assertEquals(DynamicRefreshInfo.Action.ADD, info.getAction());
			// A newly built cache still finds each row by the refresh info's oid string, so the
			// added rows are not held by one cache instance. isStored being false shows addRows
			// only caches the rows and does not save them.
			ExampleXmlObject1 row = (ExampleXmlObject1) new XmlObjectSessionCache().get(null, info.getOid().toString());
			assertFalse(row.isStored());
		}
	}

	@Test
	public void pasteCopiesTheSavedObjectsInOneTransaction() throws Exception {
		WorkItem workItem = ExampleXmlObject1FormsTest.workItemWithForm();
		ExampleXmlObject1 saved = new ExampleXmlObject1();
		saved.setStringAttr1("original");
		saved.getExampleChilds2().add(new ExampleXmlObject2());
		store.save(saved);
		NmCommandBean clientData = ExampleXmlObject1FormsTest.request(workItem);
		// Four entries are clipped: a saved object, the oid of an object never saved, a WTPart and
		// a plain string. The "1 Object's copied!" title and the single refresh info show that
		// only the saved object is pasted.
		List<Object> clipped = clientData.getClipboardBean().getClipped();
		clipped.add(NmOid.newNmOid(saved.getIdentifier().toString()));
		clipped.add(NmOid.newNmOid(new ExampleXmlObject1().getIdentifier().toString()));
		clipped.add(new NmOid(new WTPart()));
		clipped.add("not an oid");

		FormResult result = ExampleXmlObjectCommands.paste(clientData);
		assertEquals("1 Object's copied!", result.getFeedbackMessages().get(0).getTitle());
		assertEquals(1, result.getDynamicRefreshInfos().size());
		XmlObjectIdentifier copyOid = new XmlObjectIdentifier(result.getDynamicRefreshInfos().get(0).getOid().toString());
		// The copy gets a new identifier, and its child row gets one too, as the last check here
		// shows.
		assertNotEquals(saved.getIdentifier(), copyOid);
		ExampleXmlObject1 copy = ExampleXmlObject1FormsTest.form(workItem).getExampleXmlObjects1().get(0);
		assertEquals(copyOid, copy.getIdentifier());
		assertEquals("original", copy.getStringAttr1());
		assertNotEquals(saved.getExampleChilds2().get(0).getIdentifier(), copy.getExampleChilds2().get(0).getIdentifier());

		// a page that is no work item fails after the copy: the copy is rolled back
		int count = store.search(new BaseXmlSearchCriteria(ExampleXmlObject1.class), StoreOptions.LoadOption.ALL_CHILDS).size();
		// The page oid is a WTPart, so the paste throws ClassCastException after copying. An
		// unchanged object count afterwards proves the copy was undone.
		NmCommandBean notAWorkItem = ExampleXmlObject1FormsTest.request(null);
		notAWorkItem.setPageOid(new NmOid(new WTPart()));
		notAWorkItem.getClipboardBean().getClipped().add(NmOid.newNmOid(saved.getIdentifier().toString()));
		try {
			ExampleXmlObjectCommands.paste(notAWorkItem);
			fail("the page is not a work item");
		} catch (ClassCastException expected) {
		}
		assertEquals(count, store.search(new BaseXmlSearchCriteria(ExampleXmlObject1.class), StoreOptions.LoadOption.ALL_CHILDS).size());

		// A fresh request with nothing clipped must give FAILURE feedback, not an empty success.
		result = ExampleXmlObjectCommands.paste(ExampleXmlObject1FormsTest.request(workItem));
		assertEquals(FeedbackType.FAILURE, result.getFeedbackMessages().get(0).getType());
		assertEquals("No Object's pasted!", result.getFeedbackMessages().get(0).getTitle());
	}
}
