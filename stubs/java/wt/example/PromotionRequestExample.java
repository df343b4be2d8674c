// Stand-in for the host platform running one promotion request: it creates the project's classes and sets them going in the host's order.
package wt.example;

import com.ptc.core.components.descriptor.ModelContext;
import com.ptc.core.components.forms.FormResult;
import com.ptc.jca.mvc.components.JcaComponentParams;
import com.ptc.mvc.components.ComponentConfig;
import com.ptc.mvc.components.TableConfig;
import com.ptc.netmarkets.model.NmOid;
import com.ptc.netmarkets.util.beans.NmCommandBean;
import com.ptc.xworks.util.XmlObjectStoreManagerAwareProcessor;
import com.ptc.xworks.workflow.template.ActivityNodeInfo;
import com.ptc.xworks.workflow.template.WorkflowTemplateInfo;
import com.ptc.xworks.xmlobject.web.AbstractXmlObjectTableBuilder;
import com.ptc.xworks.xmlobject.web.form.XmlObjectCreateFormProcessor;
import com.ptc.xworks.xmlobject.web.form.XmlObjectFormProcessor;

import ext.ptc.xworks.examples.taskform.ExampleApplicationForm1;
import ext.ptc.xworks.examples.taskform.ExampleXmlObject1;
import ext.ptc.xworks.examples.taskform.ExampleXmlObject1CreateFormProcessor;
import ext.ptc.xworks.examples.taskform.ExampleXmlObject1SelectableDataUtility;
import ext.ptc.xworks.examples.taskform.ExampleXmlObject1TableBuilder;
import ext.ptc.xworks.examples.taskform.ExampleXmlObject2;
import ext.ptc.xworks.examples.taskform.ExampleXmlObject2CreateDelegate;
import ext.ptc.xworks.examples.taskform.PromotionRequestDemoProcess1;
import ext.ptc.xworks.examples.templates.AppFormDemoTempalteDef01;
import ext.ptc.xworks.test.TestBean;

import java.io.File;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.springframework.beans.factory.support.DefaultListableBeanFactory;
import org.springframework.beans.factory.support.RootBeanDefinition;

import wt.fc.ObjectReference;
import wt.part.WTPart;
import wt.workflow.work.WfAssignedActivity;
import wt.workflow.work.WorkItem;

public class PromotionRequestExample {
	/** The ExampleXmlObject1 fields the user fills in the create wizard. */
	private static final String[] FIELDS = { "stringAttr1", "Promotion_Request_1", "stringAttr2", "1", "stringAttr3", "first edit",
			"stringAttr4", "3", "intAttr1", "10", "intAttr2", "20", "longAttr1", "100", "longAttr2", "200", "booleanAttr1", "true",
			"booleanAttr4", "false", "booleanAttr5", "true", "booleanAttr6", "false", "booleanAttr8", "true", "doubleAttr1", "1.5",
			"doubleAttr2", "2.5", "timestampAttr1", "2026-12-17", "user2", "Jane Doe", "part1", "P-0001" };

	private static String key(Object oid, String attribute) {
		return "{XmlObject|" + oid + "~" + attribute + "}";
	}

	private static NmCommandBean request(WorkItem page) {
		NmCommandBean clientData = new NmCommandBean();
		clientData.setPageOid(new NmOid(page));
		return clientData;
	}

	private static String state(WTPart pbo) throws Exception {
		return PromotionRequestDemoProcess1.getExampleApplicationForm1(pbo).get(0).getState();
	}

	public static void main(String[] args) throws Exception {
		WTPart pbo = new WTPart();
		pbo.setNumber("P-0001");
		pbo.setName("Demo part");
		WorkItem workItem = new WorkItem();
		workItem.setPrimaryBusinessObject(ObjectReference.newObjectReference(pbo));
		PromotionRequestDemoProcess1.CREATE_APPLICATION_FORM.execute(pbo, null);
		System.out.println("1. PBO " + pbo + " (" + pbo.getNumber() + "), work item " + workItem + ": application form created, state "
				+ state(pbo));

		ActivityNodeInfo node = new WorkflowTemplateInfo(AppFormDemoTempalteDef01.class).getNode("EDIT_APPLICATION_FORM_1");
		WfAssignedActivity activity = new WfAssignedActivity();
		activity.setName("Edit ApplicationForm 1");
		System.out.println("2. Node EDIT_APPLICATION_FORM_1 starts:");
		node.runTriggers(activity, "START");
		System.out.println("   ExampleAffectedObjectsCollector gives " + node.collectObjects().size() + " objects");

		List<String> rows = new ArrayList<String>();
		for (String text : new String[] { "row A", "row B" }) {
			String oid = new ExampleXmlObject2().getIdentifier().toString();
			NmCommandBean clientData = request(workItem);
			clientData.setParameter(XmlObjectFormProcessor.DELEGATES_PARAMETER, ExampleXmlObject2CreateDelegate.class.getName());
			clientData.setParameter(key(oid, "stringAttr1"), text);
			clientData.setParameter(key(oid, "intAttr1"), String.valueOf(rows.size() + 1));
			new XmlObjectCreateFormProcessor().doOperation(clientData, null);
			rows.add(oid);
		}
		String oid = new ExampleXmlObject1().getIdentifier().toString();
		NmCommandBean clientData = request(workItem);
		for (int i = 0; i < FIELDS.length; i += 2) {
			clientData.setParameter(key(oid, FIELDS[i]), FIELDS[i + 1]);
		}
		File upload = File.createTempFile("request", ".txt");
		Files.write(upload.toPath(), "Promotion request attachment".getBytes("UTF-8"));
		clientData.setParameter(key(oid, "attachment1"), upload);
		clientData.setParameter("addRows_ext.ptc.xworks.examples.taskform.ExampleXmlObject2CreationTableBuilder", rows.get(0) + "#" + rows.get(1));
		FormResult result = new ExampleXmlObject1CreateFormProcessor().doOperation(clientData, null);
		System.out.println("3. Rows " + rows + " kept in the session; ExampleXmlObject1 create form: " + result.getStatus());

		ExampleApplicationForm1 form = PromotionRequestDemoProcess1.getExampleApplicationForm1(pbo).get(0);
		clientData = request(workItem);
		JcaComponentParams params = new JcaComponentParams(clientData);
		params.setParameter(AbstractXmlObjectTableBuilder.XML_OBJECT_CLASS_PARAMETER, ExampleXmlObject1.class.getName());
		params.setParameter("applicationFormOid", form.getIdentifier().toString());
		ExampleXmlObject1TableBuilder builder = new ExampleXmlObject1TableBuilder();
		TableConfig table = (TableConfig) builder.buildComponentConfig(params);
		List<String> columns = new ArrayList<String>();
		for (ComponentConfig column : table.getComponents()) {
			columns.add(column.getId());
		}
		System.out.println("4. Table \"" + table.getLabel() + "\", columns " + columns);
		@SuppressWarnings("unchecked")
		List<Map<String, Object>> tableRows = (List<Map<String, Object>>) builder.buildComponentData(table, params);
		for (Map<String, Object> row : tableRows) {
			System.out.println("   row " + row.get("oid") + ": stringAttr1=" + row.get("stringAttr1") + ", stringAttr4=" + row.get("stringAttr4")
					+ ", intAttr1=" + row.get("intAttr1") + ", createStamp=" + row.get("createStamp") + ", selectable="
					+ new ExampleXmlObject1SelectableDataUtility().getBooleanAttributeValue("select", row, new ModelContext(clientData)));
		}

		PromotionRequestDemoProcess1.CHANGE_STATE_TO_EDIT1.execute(pbo, null);
		System.out.println("5. CHANGE_STATE_TO_EDIT1: " + state(pbo));
		PromotionRequestDemoProcess1.CHANGE_STATE_TO_EDIT2.execute(pbo, null);
		System.out.println("   CHANGE_STATE_TO_EDIT2: " + state(pbo));
		PromotionRequestDemoProcess1.CHANGE_STATE_TO_UNDER_REVIEW.execute(pbo, null);
		System.out.println("   CHANGE_STATE_TO_UNDER_REVIEW: " + state(pbo));
		for (ExampleApplicationForm1 each : PromotionRequestDemoProcess1.getExampleApplicationForm1(pbo)) {
			System.out.println("   form " + each.getIdentifier() + " (" + each.getState() + ") holds " + each.getExampleXmlObjects1().size()
					+ " ExampleXmlObject1:");
			for (ExampleXmlObject1 object1 : each.getExampleXmlObjects1()) {
				List<String> childRows = new ArrayList<String>();
				for (ExampleXmlObject2 row : object1.getExampleChilds2()) {
					childRows.add(row.getIdentifier() + " " + row.getStringAttr1());
				}
				System.out.println("     " + object1.getIdentifier() + " " + object1.getStringAttr1() + ", attachment "
						+ object1.getAttachment1().getFileName() + ", rows " + childRows);
			}
		}

		System.out.println("6. TestBean created by the container:");
		DefaultListableBeanFactory container = new DefaultListableBeanFactory();
		container.addBeanPostProcessor(new XmlObjectStoreManagerAwareProcessor());
		RootBeanDefinition definition = new RootBeanDefinition(TestBean.class);
		definition.getPropertyValues().add("name", "testBean");
		container.registerBeanDefinition("testBean", definition);
		container.getBean("testBean");
	}
}
