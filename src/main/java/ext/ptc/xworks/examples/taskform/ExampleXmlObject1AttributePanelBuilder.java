/*
 * Builds the attribute panel for ExampleXmlObject1 as two labeled groups. Each named attribute is
 * placed through the inherited buildAttributConfig with three numbers per call. Within a group,
 * attributes that share a first number are paired, with second numbers 1 and 2 and last number 1.
 * Those with last number 2 stand alone on their row number. The finished groups go into one panel,
 * group1 first.
 */
package ext.ptc.xworks.examples.taskform;

import com.ptc.mvc.components.AttributePanelConfig;
import com.ptc.mvc.components.ComponentBuilder;
import com.ptc.mvc.components.ComponentBuilderType;
import com.ptc.mvc.components.ComponentConfigFactory;
import com.ptc.mvc.components.ComponentParams;
import com.ptc.mvc.components.GroupConfig;
import com.ptc.xworks.xmlobject.web.ObjectGuiComponentBuildContext;
import com.ptc.xworks.xmlobject.web.XmlObjectAttributePanelBuilder;

/**
 * Registered under its own class name with builder type CONFIG_AND_DATA.
 */
@ComponentBuilder(value = "ext.ptc.xworks.examples.taskform.ExampleXmlObject1AttributePanelBuilder", type = ComponentBuilderType.CONFIG_AND_DATA)
public class ExampleXmlObject1AttributePanelBuilder extends XmlObjectAttributePanelBuilder
{

	/**
	 * Builds a new config on every call. Attribute names are plain strings, so a name that matches
	 * no attribute of the object is not caught in this method.
	 */
	public AttributePanelConfig buildAttributePanelConfig(ComponentParams params,
			ObjectGuiComponentBuildContext buildContext) throws Exception
	{
		ComponentConfigFactory factory = getComponentConfigFactory();
		AttributePanelConfig panel1 = factory.newAttributePanelConfig();
		GroupConfig group1 = factory.newGroupConfig();
		group1.setLabel("ExampleXmlObject1 Attributes Group 1");

		// In ExampleXmlObject1, stringAttr1 is declared read-only in layout
		// "ExampleXmlObject1.create.1". Like the other two-column attributes, it opens its group, in
		// row 0 above the rows 1 to 8.
		group1.addComponent(buildAttributConfig(buildContext, "stringAttr1", 0, 1, 2));

		// Rows 1 to 8 hold two attributes each, in column 1 and then column 2, except row 8, which
		// holds only booleanAttr5.
		group1.addComponent(buildAttributConfig(buildContext, "stringAttr2", 1, 1, 1));
		group1.addComponent(buildAttributConfig(buildContext, "stringAttr3", 1, 2, 1));
		group1.addComponent(buildAttributConfig(buildContext, "stringAttr4", 2, 1, 1));
		group1.addComponent(buildAttributConfig(buildContext, "stringAttr5", 2, 2, 1));

		group1.addComponent(buildAttributConfig(buildContext, "attachment1", 3, 1, 1));
		group1.addComponent(buildAttributConfig(buildContext, "attachment2", 3, 2, 1));

		group1.addComponent(buildAttributConfig(buildContext, "intAttr1", 4, 1, 1));
		group1.addComponent(buildAttributConfig(buildContext, "intAttr2", 4, 2, 1));

		group1.addComponent(buildAttributConfig(buildContext, "longAttr1", 5, 1, 1));
		group1.addComponent(buildAttributConfig(buildContext, "longAttr2", 5, 2, 1));

		group1.addComponent(buildAttributConfig(buildContext, "booleanAttr1", 6, 1, 1));
		group1.addComponent(buildAttributConfig(buildContext, "booleanAttr2", 6, 2, 1));

		group1.addComponent(buildAttributConfig(buildContext, "booleanAttr3", 7, 1, 1));
		group1.addComponent(buildAttributConfig(buildContext, "booleanAttr4", 7, 2, 1));
		group1.addComponent(buildAttributConfig(buildContext, "booleanAttr5", 8, 1, 1));

		// Each group's id is set after its components are added, and group2 gets a matching id
		// ending in group2.
		group1.setId("taskform.examples.ExampleXmlObject2AttributePanelBuilder.group1");

		GroupConfig group2 = factory.newGroupConfig();
		group2.setLabel("ExampleXmlObject1 Attributes Group 2");

		// Group2 starts at row 1 with the booleanGroup1 container, which ExampleXmlObject1
		// declares as holding booleanAttr6 to booleanAttr8.
		group2.addComponent(buildAttributConfig(buildContext, "booleanGroup1", 1, 1, 2));

		group2.addComponent(buildAttributConfig(buildContext, "timestampAttr1", 2, 1, 1));
		group2.addComponent(buildAttributConfig(buildContext, "timestampAttr2", 2, 2, 1));

		group2.addComponent(buildAttributConfig(buildContext, "dateAttr1", 3, 1, 1));
		group2.addComponent(buildAttributConfig(buildContext, "dateAttr2", 3, 2, 1));

		group2.addComponent(buildAttributConfig(buildContext, "doubleAttr1", 4, 1, 1));
		group2.addComponent(buildAttributConfig(buildContext, "doubleAttr2", 4, 2, 1));

		// Rows 5, 9 and 10 each hold a single entry with last number 2: link1, the hyperlink built
		// by its getter, then epmDocument1, then actionGroup1, the button container.
		group2.addComponent(buildAttributConfig(buildContext, "link1", 5, 1, 2));

		group2.addComponent(buildAttributConfig(buildContext, "user1", 6, 1, 1));
		group2.addComponent(buildAttributConfig(buildContext, "user2", 6, 2, 1));

		group2.addComponent(buildAttributConfig(buildContext, "part1", 7, 1, 1));
		group2.addComponent(buildAttributConfig(buildContext, "partMaster1", 7, 2, 1));

		group2.addComponent(buildAttributConfig(buildContext, "doc1", 8, 1, 1));
		group2.addComponent(buildAttributConfig(buildContext, "docMaster1", 8, 2, 1));

		group2.addComponent(buildAttributConfig(buildContext, "epmDocument1", 9, 1, 2));

		group2.addComponent(buildAttributConfig(buildContext, "actionGroup1", 10, 1, 2));

		group2.setId("taskform.examples.ExampleXmlObject2AttributePanelBuilder.group2");

		panel1.addComponent(group1);
		panel1.addComponent(group2);
		return panel1;
	}
}
