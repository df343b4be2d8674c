/*
 * Runs the demo methods of TestXmlObjectOperations1 against the store manager from XWorksHelper,
 * captures what they print, and checks what they left in the store. The same store is read
 * afterwards to confirm deletes, copies, a map entry link's key and the count of related-group
 * members. Two more tests check the Chinese text in the XStream output, and the order in which a
 * Spring bean factory with XmlObjectStoreManagerAwareProcessor calls TestBean.
 */
package ext.ptc.xworks.test;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import com.ptc.xworks.util.XWorksHelper;
import com.ptc.xworks.util.XmlObjectStoreManagerAwareProcessor;
import com.ptc.xworks.workflow.relatedobject.RelatedObjectGroupMember;
import com.ptc.xworks.xmlobject.BaseXmlObjectRef;
import com.ptc.xworks.xmlobject.MapEntryXmlObjectLink;
import com.ptc.xworks.xmlobject.XmlObjectIdentifier;
import com.ptc.xworks.xmlobject.search.BaseXmlSearchCriteria;
import com.ptc.xworks.xmlobject.store.StoreOptions;
import com.ptc.xworks.xmlobject.store.XmlObjectStoreException;
import com.ptc.xworks.xmlobject.store.XmlObjectStoreManager;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.util.Arrays;

import org.junit.Test;
import org.junit.function.ThrowingRunnable;
import org.springframework.beans.factory.support.DefaultListableBeanFactory;
import org.springframework.beans.factory.support.RootBeanDefinition;

public class TestXmlObjectOperations1Test {
	/** The lines the code prints to System.out. */
	static String[] printed(ThrowingRunnable code) throws Throwable {
		// Output is captured in UTF-8 and the old stream is restored in finally. The split accepts
		// both \n and \r\n, and String.split drops trailing empty lines.
		PrintStream out = System.out;
		ByteArrayOutputStream bytes = new ByteArrayOutputStream();
		System.setOut(new PrintStream(bytes, true, "UTF-8"));
		try {
			code.run();
		} finally {
			System.setOut(out);
		}
		return bytes.toString("UTF-8").split("\\r?\\n");
	}

	@Test
	public void storeOperationsRunAsTheTestClassCallsThem() throws Throwable {
		final TestXmlObjectOperations1 operations = new TestXmlObjectOperations1();
		String[] lines = printed(new ThrowingRunnable() {
			public void run() throws Throwable {
				operations.testXstream1();
			}
		});
		// obj1 map, 1 row, reload: child2, copy: child2, identifiers of obj1 and the copy, obj1 after the delete
		assertEquals("1", lines[1]);
		// The map at lines[0] is not checked. lines[8] is obj1's identifier printed after its
		// delete, so loading it must fail, while the copy at lines[7] still loads with its single
		// child.
		assertEquals("child2", lines[3]);
		assertEquals("child2", lines[5]);
		assertNotEquals(lines[6], lines[7]);
		XmlObjectStoreManager store = XWorksHelper.getXmlObjectStoreManager();
		try {
			store.load(new XmlObjectIdentifier(lines[8]));
			fail("the deleted object still loads");
		} catch (XmlObjectStoreException expected) {
		}
		assertEquals("child2", ((ext.ptc.xworks.examples.taskform.ExampleXmlObject1) store.load(new XmlObjectIdentifier(lines[7])))
				.getChildXmlObject2().getStringAttr1());

		// These two searches are only required to finish without throwing.
		operations.testSearch1();
		operations.testSearch();
		assertEquals("type:123", printed(new ThrowingRunnable() {
			public void run() {
				operations.testToString();
			}
		})[0]);
		// testReadLink reads the link with id 335, which nothing here stores, so the load must
		// throw.
		try {
			operations.testReadLink();
			fail("id 335 is not stored");
		} catch (XmlObjectStoreException expected) {
		}
		MapEntryXmlObjectLink link = new MapEntryXmlObjectLink(new BaseXmlObjectRef(new XmlObjectIdentifier("a:1")), "parent",
				new BaseXmlObjectRef(new XmlObjectIdentifier("b:2")), "entries", "key1");
		store.save(link);
		// The key is part of what is saved: a reload by class name and generated id gives "key1"
		// back.
		assertEquals("key1", ((MapEntryXmlObjectLink) store.load(new XmlObjectIdentifier(MapEntryXmlObjectLink.class.getName(),
				link.getIdentifier().getId()))).getKey());

		// Counted before and after, because the shared store may already hold members, and
		// testCreateRelatedGroup must add exactly two.
		int members = store.search(new BaseXmlSearchCriteria(RelatedObjectGroupMember.class), StoreOptions.LoadOption.ALL_CHILDS).size();
		operations.testCreateRelatedGroup();
		assertEquals(members + 2, store.search(new BaseXmlSearchCriteria(RelatedObjectGroupMember.class), StoreOptions.LoadOption.ALL_CHILDS)
				.size());
	}

	@Test
	public void xstreamOutputHoldsTheChineseText() throws Throwable {
		// Arrays.toString joins all printed lines so the element can be found whatever line it
		// lands on. Capturing in UTF-8 keeps the Chinese text intact. testXStream1 is a different
		// method from testXstream1 above.
		String xml = Arrays.toString(printed(new ThrowingRunnable() {
			public void run() {
				new TestXmlObjectOperations1().testXStream1();
			}
		}));
		assertTrue(xml.contains("<stringAttr1>中文</stringAttr1>"));
	}

	@Test
	public void containerHandsTheStoreManagerToTestBeanBeforeItsInit() throws Throwable {
		// The processor runs between property injection and the init callback. The expected order
		// is constructor, setName from the definition, setXmlObjectStoreManager from the
		// processor, then afterPropertiesSet.
		final DefaultListableBeanFactory factory = new DefaultListableBeanFactory();
		factory.addBeanPostProcessor(new XmlObjectStoreManagerAwareProcessor());
		RootBeanDefinition definition = new RootBeanDefinition(TestBean.class);
		definition.getPropertyValues().add("name", "test");
		factory.registerBeanDefinition("testBean", definition);
		String[] lines = printed(new ThrowingRunnable() {
			public void run() {
				factory.getBean("testBean");
			}
		});
		assertEquals(Arrays.asList("-------------TestBean constructor---------------", "-------------TestBean setName---------------",
				"-------------TestBean setXmlObjectStoreManager---------------", "-------------TestBean afterPropertiesSet---------------"),
				Arrays.asList(lines));
	}
}
