/*
 * Runs the demo workflow robots, which are static fields executed with a new WTPart as the primary
 * business object. The create robot must link exactly one stored form under
 * "exampleApplicationForm1" in state NEW_CREATED. Each state robot then moves that form, and the
 * form must keep the object linked to it in the meantime. The state helper reads the form back
 * through getExampleApplicationForm1 each time, which also asserts that only one form exists.
 */
package ext.ptc.xworks.examples.taskform;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.ptc.xworks.util.XWorksHelper;
import com.ptc.xworks.xmlobject.BaseXmlObjectLink;
import com.ptc.xworks.xmlobject.BaseXmlObjectRef;
import com.ptc.xworks.xmlobject.XmlObjectIdentifier;
import com.ptc.xworks.xmlobject.XmlObjectLink;
import com.ptc.xworks.xmlobject.store.XmlObjectStoreManager;

import java.util.List;

import org.junit.Test;

import wt.part.WTPart;

public class PromotionRequestDemoProcess1Test {
	/**
	 * Fails unless exactly one form is linked to the part, so a robot that created a second form
	 * would be caught here.
	 */
	private static String state(WTPart pbo) throws Exception {
		List<ExampleApplicationForm1> forms = PromotionRequestDemoProcess1.getExampleApplicationForm1(pbo);
		assertEquals(1, forms.size());
		return forms.get(0).getState();
	}

	@Test
	public void formIsCreatedForThePboAndMovedThroughItsStates() throws Exception {
		WTPart pbo = new WTPart();
		assertTrue(PromotionRequestDemoProcess1.getExampleApplicationForm1(pbo).isEmpty());

		PromotionRequestDemoProcess1.CREATE_APPLICATION_FORM.execute(pbo, null);
		XmlObjectStoreManager store = XWorksHelper.getXmlObjectStoreManager();
		// Expands from the part's identifier by the role name, which finds the link the create
		// robot saved.
		List<XmlObjectLink> links = store.expand(XmlObjectIdentifier.newXmlObjectIdentifier(pbo), "exampleApplicationForm1");
		assertEquals(1, links.size());
		ExampleApplicationForm1 form = (ExampleApplicationForm1) store.load(links.get(0).getChild().getIdentifier());
		assertTrue(form.isStored());
		assertEquals("NEW_CREATED", form.getState());

		// an object of the form, linked as the create form processor links it
		ExampleXmlObject1 object1 = new ExampleXmlObject1();
		object1.setStringAttr1("abcdefghijk");
		object1.getExampleChilds2().add(new ExampleXmlObject2());
		store.save(object1);
		// Links form to object1 with roles "parent" and "exampleXmlObjects1", so the form read
		// back later lists object1 in that field.
		store.save(new BaseXmlObjectLink(new BaseXmlObjectRef(form), "parent", new BaseXmlObjectRef(object1), "exampleXmlObjects1"));

		PromotionRequestDemoProcess1.CHANGE_STATE_TO_EDIT1.execute(pbo, null);
		assertEquals("OPEN_FOR_EDIT1", state(pbo));
		PromotionRequestDemoProcess1.CHANGE_STATE_TO_EDIT2.execute(pbo, null);
		assertEquals("OPEN_FOR_EDIT2", state(pbo));
		// EDIT1 moves only forms that are NEW_CREATED
		PromotionRequestDemoProcess1.CHANGE_STATE_TO_EDIT1.execute(pbo, null);
		assertEquals("OPEN_FOR_EDIT2", state(pbo));
		// The sequence NEW_CREATED, OPEN_FOR_EDIT1, OPEN_FOR_EDIT2, UNDER_REVIEW only moves
		// forward. EDIT1 run in between has no effect.
		PromotionRequestDemoProcess1.CHANGE_STATE_TO_UNDER_REVIEW.execute(pbo, null);
		assertEquals("UNDER_REVIEW", state(pbo));

		// After all state changes the form still holds object1 with its text and its one child, so
		// changing the state keeps the linked objects.
		ExampleApplicationForm1 loaded = PromotionRequestDemoProcess1.getExampleApplicationForm1(pbo).get(0);
		assertEquals(1, loaded.getExampleXmlObjects1().size());
		assertEquals("abcdefghijk", loaded.getExampleXmlObjects1().get(0).getStringAttr1());
		assertEquals(1, loaded.getExampleXmlObjects1().get(0).getExampleChilds2().size());
	}
}
