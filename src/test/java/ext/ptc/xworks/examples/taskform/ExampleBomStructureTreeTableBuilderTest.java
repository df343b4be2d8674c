/*
 * Checks ExampleBomStructureTreeTableBuilder in two ways: the tree configuration it builds, with
 * its column order and labels, and the tree handler it returns as component data. That handler
 * picks the root part from the request and maps each parent to the parts it uses. Both tests share
 * one NmCommandBean wrapped by one JcaComponentParams, so changes to the page oid or parameters
 * made during a test reach the handler.
 */
package ext.ptc.xworks.examples.taskform;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.Map;

import org.junit.Test;

import com.ptc.core.components.beans.TreeHandlerAdapter;
import com.ptc.jca.mvc.components.JcaComponentParams;
import com.ptc.jca.mvc.components.JcaTreeConfig;
import com.ptc.mvc.components.ComponentConfig;
import com.ptc.netmarkets.model.NmOid;
import com.ptc.netmarkets.util.beans.NmCommandBean;

import wt.part.WTPart;
import wt.part.WTPartHelper;
import wt.workflow.work.WorkItem;

public class ExampleBomStructureTreeTableBuilderTest {
	private final ExampleBomStructureTreeTableBuilder builder = new ExampleBomStructureTreeTableBuilder();
	private final NmCommandBean bean = new NmCommandBean();
	/**
	 * params wraps bean, so a page oid set later on bean reaches the handler through params.
	 */
	private final JcaComponentParams params = new JcaComponentParams(bean);

	@Test
	public void configHasTheColumnsInOrderWithComponentTexts() throws Exception {
		JcaTreeConfig config = (JcaTreeConfig) builder.buildComponentConfig(params);
		assertEquals("ext.ptc.xworks.examples.taskform.ExampleBomStructureTreeTableBuilder", config.getId());
		assertEquals("number", config.getNodeColumn());
		List<String> ids = new ArrayList<String>();
		for (ComponentConfig column : config.getComponents()) {
			ids.add(column.getId());
		}
		// There are twelve columns, with the three status family columns first; the label checks
		// below index into this list, where 4 is name, 7 is containerName and 9 is state.
		assertEquals(Arrays.asList("statusFamily_General", "statusFamily_Share", "statusFamily_Change", "number", "name",
				"version", "infoPageAction", "containerName", "orgid", "state", "thePersistInfo.modifyStamp", "modifier"), ids);
		assertEquals("Name", config.getComponents().get(4).getLabel());
		assertEquals("Context", config.getComponents().get(7).getLabel());
		assertEquals("State", config.getComponents().get(9).getLabel());
	}

	@Test
	public void handlerFindsRootFromPageOrOidAndMapsParentsToUsedParts() throws Exception {
		WTPart root = new WTPart();
		WTPart child1 = new WTPart();
		WTPart child2 = new WTPart();
		WTPartHelper.service.addUses(root, child1);
		WTPartHelper.service.addUses(root, child2);
		// The handler is built from a fresh config and gets the request's helper bean as its model
		// context before getRootNodes is first called.
		TreeHandlerAdapter handler = (TreeHandlerAdapter) builder.buildComponentData(builder.buildComponentConfig(params), params);
		handler.setModelContext(params.getHelperBean());

		bean.setPageOid(new NmOid(root));
		assertEquals(Collections.singletonList(root), handler.getRootNodes());
		// When the page oid is not a part, the handler is expected to fall back to the oid
		// parameter, here child1.
		NmOid notAPart = new NmOid(new WorkItem());
		bean.setPageOid(notAPart);
		params.setParameter("oid", child1.toString());
		assertEquals(Collections.singletonList(child1), handler.getRootNodes());

		NmOid child1Oid = new NmOid(child1);
		// Parents may be passed as parts or as NmOid values; a part without uses still gets a key
		// with an empty list, and used parts come back in addUses order.
		Map<Object, List> nodes = handler.getNodes(Arrays.asList(root, child1Oid));
		assertEquals(2, nodes.size());
		assertEquals(Arrays.asList(child1, child2), nodes.get(root));
		assertTrue(nodes.get(child1Oid).isEmpty());
		try {
			// An NmOid of a work item is expected to fail with ClassCastException rather than be
			// skipped.
			handler.getNodes(Collections.singletonList(notAPart));
			fail();
		} catch (ClassCastException expected) {
		}
	}
}
