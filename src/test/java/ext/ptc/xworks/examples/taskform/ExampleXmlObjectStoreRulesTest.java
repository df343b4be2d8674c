/*
 * Checks the rules of InMemoryXmlObjectStoreManager on the example classes. Fields holding
 * children are saved as separate objects that can be navigated by field name. Every load returns a
 * new copy, and a deleted object stays deleted. Copies get new identities throughout, and deletes
 * may take the children along. A second test checks that search filters on columns, and/or groups
 * and XPath all narrow the same class query.
 */
package ext.ptc.xworks.examples.taskform;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.fail;

import com.ptc.xworks.xmlobject.XmlObject;
import com.ptc.xworks.xmlobject.XmlObjectIdentifier;
import com.ptc.xworks.xmlobject.search.AndFilter;
import com.ptc.xworks.xmlobject.search.BaseXmlSearchCriteria;
import com.ptc.xworks.xmlobject.search.ColumnFilter;
import com.ptc.xworks.xmlobject.search.OrFilter;
import com.ptc.xworks.xmlobject.search.XmlSearchCriteria;
import com.ptc.xworks.xmlobject.search.XpathFilter;
import com.ptc.xworks.xmlobject.store.InMemoryXmlObjectStoreManager;
import com.ptc.xworks.xmlobject.store.StoreOptions;
import com.ptc.xworks.xmlobject.store.XmlObjectStoreException;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Test;

public class ExampleXmlObjectStoreRulesTest {
	/**
	 * JUnit builds a new test object for each test method, so each test starts with an empty store
	 * and its own id sequence.
	 */
	private final InMemoryXmlObjectStoreManager store = new InMemoryXmlObjectStoreManager();

	private static ExampleXmlObject2 row(String text) {
		ExampleXmlObject2 row = new ExampleXmlObject2();
		row.setStringAttr1(text);
		return row;
	}

	/**
	 * Passes only if load throws XmlObjectStoreException; a load that returns anything fails the
	 * test with the oid in the message.
	 */
	private static void assertMissing(InMemoryXmlObjectStoreManager store, XmlObjectIdentifier oid) {
		try {
			store.load(oid);
			fail(oid + " still loads");
		} catch (XmlObjectStoreException expected) {
		}
	}

	@Test
	public void childrenOfLinkMarkedFieldsAreObjectsOfTheirOwn() throws Exception {
		ExampleApplicationForm1 form = new ExampleApplicationForm1();
		ExampleXmlObject1 object1 = new ExampleXmlObject1();
		// booleanGroup1 is set only to show that an omitted field comes back null after a load.
		object1.setBooleanGroup1("not stored");
		object1.getExampleChilds2().add(row("a"));
		object1.getExampleChilds2().add(row("b"));
		object1.setChildXmlObject2(row("single"));
		form.getExampleXmlObjects1().add(object1);
		// Saving the form also stores object1, its two list rows and its single child, each with
		// its own identifier.
		store.save(form);

		ExampleApplicationForm1 loaded = (ExampleApplicationForm1) store.load(form.getIdentifier());
		ExampleXmlObject1 loaded1 = loaded.getExampleXmlObjects1().get(0);
		assertEquals("b", loaded1.getExampleChilds2().get(1).getStringAttr1());
		assertEquals("single", loaded1.getChildXmlObject2().getStringAttr1());
		// @XStreamOmitField is honoured, and every load is a fresh copy
		assertNull(loaded1.getBooleanGroup1());
		// Changes to a loaded instance do not reach the store: object1 never had stringAttr1 set,
		// so a new load still reads null.
		loaded1.setStringAttr1("changed, not saved");
		assertNull(((ExampleXmlObject1) store.load(object1.getIdentifier())).getStringAttr1());
		// navigate returns the children under the field name in list order, "a" then "b".
		List<XmlObject> rows = store.navigate(object1.getIdentifier(), "exampleChilds2");
		assertEquals(Arrays.asList("a", "b"), Arrays.asList(((ExampleXmlObject2) rows.get(0)).getStringAttr1(),
				((ExampleXmlObject2) rows.get(1)).getStringAttr1()));

		// a row deleted in between is not brought back by saving the object that still holds it
		store.delete(rows.get(0).getIdentifier());
		// loaded1 still holds row "a" in its list, yet after this save only "b" remains linked and
		// "a" still fails to load.
		store.save(loaded1);
		assertEquals(1, store.navigate(object1.getIdentifier(), "exampleChilds2").size());
		assertMissing(store, rows.get(0).getIdentifier());
		try {
			store.save(rows.get(0));
			fail("a deleted object cannot be saved again");
		} catch (XmlObjectStoreException expected) {
		}

		// a copy has new identities all through and leaves the original as it was
		ExampleXmlObject1 copy = (ExampleXmlObject1) store.copy(object1.getIdentifier(), StoreOptions.CopyOption.ALL_CHILDS);
		assertNotEquals(object1.getIdentifier(), copy.getIdentifier());
		assertNotEquals(rows.get(1).getIdentifier(), copy.getExampleChilds2().get(0).getIdentifier());
		assertEquals(rows.get(1).getIdentifier(), store.navigate(object1.getIdentifier(), "exampleChilds2").get(0).getIdentifier());

		// delete with its children, links and all
		store.delete(copy, StoreOptions.DeleteOption.DELETE_ALL_CHILDS);
		assertMissing(store, copy.getExampleChilds2().get(0).getIdentifier());
		assertMissing(store, copy.getChildXmlObject2().getIdentifier());
		// Deleting object1 by identifier also drops its link under the form, so the form's field
		// navigates to nothing.
		store.delete(object1.getIdentifier());
		assertEquals(0, store.navigate(form.getIdentifier(), "exampleXmlObjects1").size());
		// without DELETE_ALL_CHILDS the children stay
		store.load(rows.get(1).getIdentifier());
	}

	@Test
	public void searchFiltersByColumnsGroupsAndXpath() throws Exception {
		// Holds the generated ids in save order: two objects by creator1 at positions 0 and 2, and
		// creator2 at position 1.
		List<Long> ids = new ArrayList<Long>();
		for (String creator : new String[] { "creator1", "creator2", "creator1" }) {
			ExampleXmlObject1 object1 = new ExampleXmlObject1();
			object1.setCreator(creator);
			ids.add(store.save(object1).getIdentifier().getId());
		}
		// An object of another class, there to show that the criteria class keeps it out of every
		// result.
		store.save(new ExampleBean());

		XmlSearchCriteria criteria = new BaseXmlSearchCriteria(ExampleXmlObject1.class);
		// "CREATOR" here, "creator" and "ID" below all match, so column names are not
		// case-sensitive here. Only ids 0 and 2 have creator1.
		criteria.addFilter(new ColumnFilter("CREATOR", "=", "creator1"));
		assertEquals(Arrays.asList(ids.get(0), ids.get(2)), idsOf(criteria));

		criteria = new BaseXmlSearchCriteria(ExampleXmlObject1.class);
		// 999L matches no object, and the IN filter keeps ids 1 and 2. In the or group, id 1
		// passes on creator2 and id 2 on ">=" with an int value compared against the long id, so
		// both remain.
		criteria.addFilter(new ColumnFilter("id", "IN", Arrays.asList(ids.get(1), ids.get(2), 999L)));
		OrFilter or = new OrFilter();
		or.addFilter(new ColumnFilter("creator", "=", "creator2"));
		or.addFilter(new ColumnFilter("ID", ">=", ids.get(2).intValue()));
		criteria.addFilter(or);
		assertEquals(Arrays.asList(ids.get(1), ids.get(2)), idsOf(criteria));

		// The and group is added to the same criteria, and filters on one criteria must all hold.
		// Id 1 fails on creator1, so only id 2 is left.
		AndFilter and = new AndFilter();
		and.addFilter(new ColumnFilter("id", ">=", ids.get(1)));
		and.addFilter(new ColumnFilter("creator", "=", "creator1"));
		criteria.addFilter(and);
		assertEquals(Arrays.asList(ids.get(2)), idsOf(criteria));

		criteria = new BaseXmlSearchCriteria(ExampleXmlObject1.class);
		// The XPath is run against each object's XML, whose root element is the full class name.
		// "exist" keeps the objects where the path matches, here ids 0 and 1.
		criteria.addFilter(new XpathFilter("/ext.ptc.xworks.examples.taskform.ExampleXmlObject1/identifier[@id=" + ids.get(0) + " or @id="
				+ ids.get(1) + "]", "exist"));
		assertEquals(ids.subList(0, 2), idsOf(criteria));
	}

	/**
	 * Returns the ids in the order search gives them, and the assertions above expect ascending
	 * save order.
	 */
	private List<Long> idsOf(XmlSearchCriteria criteria) throws XmlObjectStoreException {
		List<Long> result = new ArrayList<Long>();
		for (XmlObject each : store.search(criteria, StoreOptions.LoadOption.ALL_CHILDS)) {
			result.add(each.getIdentifier().getId());
		}
		return result;
	}
}
