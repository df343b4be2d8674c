/*
 * Exercises the table and attribute panel builders for ExampleXmlObject1 and ExampleXmlObject2
 * against the XML object store and the session cache. Each test saves objects through the shared
 * store manager and builds component params that name the object class plus request parameters. It
 * then checks the built configuration (labels, action models, column ids and layout) and the data
 * the builder returns for it. Labels are compared in English, so tests that check them first set
 * the session locale to root.
 */
package ext.ptc.xworks.examples.taskform;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import com.ptc.core.components.descriptor.ModelContext;
import com.ptc.core.components.rendering.guicomponents.TextBox;
import com.ptc.core.htmlcomp.createtableview.Attribute;
import com.ptc.core.htmlcomp.tableview.ConfigurableTable;
import com.ptc.core.htmlcomp.tableview.SortColumnDescriptor;
import com.ptc.core.htmlcomp.tableview.TableViewDescriptor;
import com.ptc.jca.mvc.components.JcaComponentParams;
import com.ptc.jca.mvc.components.JcaTableConfig;
import com.ptc.mvc.components.AttributeConfig;
import com.ptc.mvc.components.AttributePanelConfig;
import com.ptc.mvc.components.ColumnConfig;
import com.ptc.mvc.components.ComponentConfig;
import com.ptc.mvc.components.GroupConfig;
import com.ptc.mvc.components.TableConfig;
import com.ptc.netmarkets.util.beans.NmCommandBean;
import com.ptc.xworks.util.XWorksHelper;
import com.ptc.xworks.xmlobject.BaseXmlObjectLink;
import com.ptc.xworks.xmlobject.BaseXmlObjectRef;
import com.ptc.xworks.xmlobject.store.XmlObjectStoreManager;
import com.ptc.xworks.xmlobject.web.AbstractXmlObjectTableBuilder;
import com.ptc.xworks.xmlobject.web.XmlObjectSessionCache;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import org.junit.Test;

import wt.session.SessionHelper;

public class ExampleBuildersTest {
	/**
	 * The tests save objects here and then pass their identifiers as request parameters, so the
	 * builders can find them.
	 */
	private final XmlObjectStoreManager store = XWorksHelper.getXmlObjectStoreManager();

	/**
	 * Builds params for the given XML object class, then adds the varargs as name/value pairs; for
	 * example ("oid", "X") sets parameter oid to X. An odd count throws
	 * ArrayIndexOutOfBoundsException when the last name is reached, and a null value is passed on
	 * as it is.
	 */
	private static JcaComponentParams params(NmCommandBean clientData, Class<?> type, String... namesAndValues) {
		JcaComponentParams params = new JcaComponentParams(clientData);
		params.setParameter(AbstractXmlObjectTableBuilder.XML_OBJECT_CLASS_PARAMETER, type.getName());
		for (int i = 0; i < namesAndValues.length; i += 2) {
			params.setParameter(namesAndValues[i], namesAndValues[i + 1]);
		}
		return params;
	}

	private static List<String> ids(List<ComponentConfig> components) {
		List<String> ids = new ArrayList<String>();
		for (ComponentConfig component : components) {
			ids.add(component.getId());
		}
		return ids;
	}

	@SuppressWarnings("unchecked")
	private static List<Map<String, Object>> rows(Object data) {
		return (List<Map<String, Object>>) data;
	}

	@Test
	public void exampleXmlObject1TableOfAnApplicationForm() throws Exception {
		SessionHelper.setLocale(Locale.ROOT);
		// Reuses the forms test helpers to get a part that has its application form, then links
		// two ExampleXmlObject1 objects to the form under role exampleXmlObjects1, one with
		// stringAttr4 "3" and one with "A".
		ExampleApplicationForm1 form = ExampleXmlObject1FormsTest.form(ExampleXmlObject1FormsTest.workItemWithForm());
		for (String stringAttr4 : new String[] { "3", "A" }) {
			ExampleXmlObject1 object1 = new ExampleXmlObject1();
			object1.setStringAttr4(stringAttr4);
			store.save(object1);
			store.save(new BaseXmlObjectLink(new BaseXmlObjectRef(form), "parent", new BaseXmlObjectRef(object1), "exampleXmlObjects1"));
		}
		ExampleXmlObject1TableBuilder builder = new ExampleXmlObject1TableBuilder();
		// viewOnly is compared case-sensitively: null gives toolbar true, "TRUE" also gives true,
		// and only "true" gives false; the expected action models follow from that.
		for (String viewOnly : new String[] { null, "TRUE", "true" }) {
			NmCommandBean clientData = new NmCommandBean();
			JcaComponentParams params = params(clientData, ExampleXmlObject1.class, "applicationFormOid", form.getIdentifier().toString(),
					"viewOnly", viewOnly);
			JcaTableConfig config = (JcaTableConfig) builder.buildComponentConfig(params);
			boolean toolbar = !"true".equals(viewOnly);
			assertEquals("ExampleXmlObject1 List", config.getLabel());
			assertEquals(toolbar ? "example_xmlobject1_table_toolbar" : null, config.getActionModel());
			// Building the config is expected to set the operation text parameter on the client
			// data to CREATE.
			assertEquals("CREATE", clientData.getTextParameter("operation"));
			List<String> columns = ids(config.getComponents());
			// There are 33 columns, with actionGroup1 first at index 0 and createStamp last at
			// index 32; index 4 carries the String Attribute 1 label.
			assertEquals(33, columns.size());
			assertEquals("actionGroup1", columns.get(0));
			assertEquals("createStamp", columns.get(32));
			assertEquals("String Attribute 1 Label", config.getComponents().get(4).getLabel());

			// Both linked objects come back as rows, each with a createStamp and its own row
			// action model, which switches to the view-only menu when viewOnly is "true".
			List<Map<String, Object>> rows = rows(builder.buildComponentData(config, params));
			assertEquals(2, rows.size());
			for (Map<String, Object> row : rows) {
				assertTrue(row.get("createStamp") != null);
				assertEquals(toolbar ? "example_xmlobject1_table_menu_toolbar" : "example_xmlobject1_table_menu_toolbar_viewOnly",
						row.get(AbstractXmlObjectTableBuilder.ROW_ACTION_MODEL));
				// rows whose stringAttr4 is "3" cannot be selected
				assertEquals(!"3".equals(row.get("stringAttr4")),
						new ExampleXmlObject1SelectableDataUtility().getBooleanAttributeValue("select", row, new ModelContext(clientData)));
			}
		}
	}

	@Test
	public void viewsOfTheConfigurableTable() throws Exception {
		// There are three out-of-the-box views in order: string only with 5 columns, string &
		// number with 9, and all attributes with 32. Each sorts by createStamp descending, and the
		// third is the active view by default.
		ConfigurableTable table = new ExampleXmlObject1TableBuilder().buildConfigurableTable("table1");
		List<?> views = table.getOOTBTableViews("table1", Locale.ROOT);
		String[] keys = { "exampleXmlObject1_table_view_stringOnly", "exampleXmlObject1_table_view_string&number",
				"exampleXmlObject1_table_view_allAttributes" };
		int[] columns = { 5, 9, 32 };
		for (int i = 0; i < 3; i++) {
			TableViewDescriptor view = (TableViewDescriptor) views.get(i);
			assertTrue(view.getName().endsWith(keys[i]));
			assertEquals(columns[i], view.getColumns().size());
			SortColumnDescriptor sort = view.getColumnSortOrder().get(0);
			assertEquals("createStamp", sort.getColumnId());
			assertEquals("DESCENDING", sort.getOrder());
		}
		assertEquals(((TableViewDescriptor) views.get(2)).getName(), table.getOOTBActiveViewName());
		// The first special column is the actions column nmActions, labelled Actions under the
		// root locale.
		Attribute actions = (Attribute) table.getSpecialTableColumnsAttrDefinition(Locale.ROOT).get(0);
		assertEquals("nmActions", actions.getId());
		assertEquals("Actions", actions.getLabel());
		assertEquals("createStamp", table.getDefaultSortColumn());
	}

	@Test
	public void exampleXmlObject2RowsOfAParent() throws Exception {
		// The parent is saved with two children, so the rows below are checked against
		// exampleChilds2 by index.
		ExampleXmlObject1 parent = new ExampleXmlObject1();
		parent.getExampleChilds2().add(new ExampleXmlObject2());
		parent.getExampleChilds2().add(new ExampleXmlObject2());
		store.save(parent);
		ExampleXmlObject2CreationTableBuilder builder = new ExampleXmlObject2CreationTableBuilder();
		// The operation is compared case-sensitively: only "EDIT" gives the table toolbar and the
		// row menu, and "view" gives neither.
		for (String operation : new String[] { "EDIT", "view" }) {
			JcaComponentParams params = params(new NmCommandBean(), ExampleXmlObject2.class, "parentOid", parent.getIdentifier().toString(),
					"parentOperationType", operation);
			TableConfig config = (TableConfig) builder.buildComponentConfig(params);
			List<String> columns = ids(config.getComponents());
			// There are nine columns, starting with stringAttr1, and the ninth is hidden.
			assertEquals(9, columns.size());
			assertEquals("stringAttr1", columns.get(0));
			assertTrue(((ColumnConfig) config.getComponents().get(8)).isHidden());
			boolean edit = operation.equals("EDIT");
			assertEquals(edit ? "example_xmlobject2_table_toolbar" : null, config.getActionModel());
			List<Map<String, Object>> rows = rows(builder.buildComponentData(config, params));
			assertEquals(2, rows.size());
			for (int i = 0; i < 2; i++) {
				// Each row carries a hidden TextBox named ExampleXmlObject2Oid whose value is the
				// child's identifier, and the rows keep the parent's list order.
				TextBox identifier = (TextBox) rows.get(i).get("identifier");
				assertEquals("ExampleXmlObject2Oid", identifier.getName());
				assertTrue(identifier.isHidden());
				assertEquals(parent.getExampleChilds2().get(i).getIdentifier().toString(), identifier.getValue());
				assertEquals(edit ? "example_xmlobject2_table_menu_toolbar" : null, rows.get(i).get(AbstractXmlObjectTableBuilder.ROW_ACTION_MODEL));
			}
		}
		// Without a parentOid parameter the builder is expected to return no rows rather than
		// fail.
		JcaComponentParams noParent = params(new NmCommandBean(), ExampleXmlObject2.class);
		assertTrue(rows(builder.buildComponentData(builder.buildComponentConfig(noParent), noParent)).isEmpty());
	}

	@Test
	public void attributePanels() throws Exception {
		SessionHelper.setLocale(Locale.ROOT);
		ExampleXmlObject1 object1 = new ExampleXmlObject1();
		object1.setStringAttr1("stored object");
		store.save(object1);
		JcaComponentParams params = params(new NmCommandBean(), ExampleXmlObject1.class, "oid", object1.getIdentifier().toString());
		ExampleXmlObject1AttributePanelBuilder builder = new ExampleXmlObject1AttributePanelBuilder();
		AttributePanelConfig panel = (AttributePanelConfig) builder.buildComponentConfig(params);
		assertEquals(2, panel.getComponents().size());
		GroupConfig group1 = (GroupConfig) panel.getComponents().get(0);
		GroupConfig group2 = (GroupConfig) panel.getComponents().get(1);
		assertEquals(16, group1.getComponents().size());
		assertEquals(16, group2.getComponents().size());
		// Each triple is the row position, column position and column span of one of the first
		// three attributes in group1. The first sits at row 0, column 1 with span 2, and the next
		// two share row 1 in columns 1 and 2 with span 1 each.
		int[][] places = { { 0, 1, 2 }, { 1, 1, 1 }, { 1, 2, 1 } };
		for (int i = 0; i < places.length; i++) {
			AttributeConfig attribute = (AttributeConfig) group1.getComponents().get(i);
			assertEquals(places[i][0], attribute.getRowPosition());
			assertEquals(places[i][1], attribute.getColPosition());
			assertEquals(places[i][2], attribute.getColSpan());
		}
		assertEquals("String Attribute 1 Label", group1.getComponents().get(0).getLabel());
		// group2 starts with booleanGroup1, and the panel's data is the stored object loaded by
		// its oid, checked through its stringAttr1.
		assertEquals("booleanGroup1", group2.getComponents().get(0).getId());
		assertEquals("stored object", ((ExampleXmlObject1) builder.buildComponentData(panel, params)).getStringAttr1());

		// a row still only in the session cache, and a stored one
		ExampleXmlObject2AttributePanelBuilder rowPanel = new ExampleXmlObject2AttributePanelBuilder();
		// newRow posts through the create processor, which leaves the row in the session cache
		// only.
		String cached = ExampleXmlObject1FormsTest.newRow("cached");
		JcaComponentParams cachedParams = params(new NmCommandBean(), ExampleXmlObject2.class, "oid", cached);
		// For a cached row the builder returns the very instance held by the session cache, and no
		// config is needed, so null is passed; the row's first group has 8 attributes.
		assertSame(new XmlObjectSessionCache().get(null, cached), rowPanel.buildComponentData(null, cachedParams));
		assertEquals(8, ((GroupConfig) ((AttributePanelConfig) rowPanel.buildComponentConfig(cachedParams)).getComponents().get(0))
				.getComponents().size());
		ExampleXmlObject2 stored = new ExampleXmlObject2();
		stored.setStringAttr1("stored row");
		store.save(stored);
		// A row found in the store is loaded and shown with its stored values.
		ExampleXmlObject2 shown = (ExampleXmlObject2) rowPanel.buildComponentData(null,
				params(new NmCommandBean(), ExampleXmlObject2.class, "oid", stored.getIdentifier().toString()));
		assertEquals("stored row", shown.getStringAttr1());
	}
}
