/*
 * Builds the table configuration for attachment group attachment01 in config-only mode: one
 * TableConfig whose label comes from the template resource bundle and whose three columns show
 * fileName, fileSize and content.
 */
package ext.ptc.xworks.examples.taskform;

import com.ptc.mvc.components.AbstractComponentConfigBuilder;
import com.ptc.mvc.components.ComponentBuilder;
import com.ptc.mvc.components.ComponentBuilderType;
import com.ptc.mvc.components.ComponentConfig;
import com.ptc.mvc.components.ComponentConfigFactory;
import com.ptc.mvc.components.ComponentParams;
import com.ptc.mvc.components.TableConfig;
import com.ptc.mvc.util.ClientMessageSource;
import com.ptc.mvc.util.ResourceBundleClientMessageSource;

/**
 * 附件组attachment01的表格配置: 每个AttachmentInfo属性(fileName, fileSize, content)一列。
 */
@ComponentBuilder(value = "ext.ptc.xworks.examples.taskform.ExampleAttachmentGroupTableConfigBuilder", type = ComponentBuilderType.CONFIG_ONLY)
public class ExampleAttachmentGroupTableConfigBuilder extends AbstractComponentConfigBuilder {

	private static final String TEMPLATE_RESOURCE = "ext.ptc.xworks.examples.templates.appFormDemoTempalteDef01Resource";

	/**
	 * ExampleResourceBundlesTest expects "Attachment Group 1" for attachment_group1_description in
	 * this bundle under both the root locale and the Chinese locale.
	 */
	private ClientMessageSource messageSource = new ResourceBundleClientMessageSource(TEMPLATE_RESOURCE);

	@Override
	public ComponentConfig buildComponentConfig(ComponentParams params) {
		ComponentConfigFactory factory = getComponentConfigFactory();
		TableConfig table = factory.newTableConfig();
		// The table id repeats the builder name given in the ComponentBuilder annotation.
		table.setId("ext.ptc.xworks.examples.taskform.ExampleAttachmentGroupTableConfigBuilder");
		table.setLabel(messageSource.getMessage("attachment_group1_description"));

		// Columns appear in the order they are added, and the second argument of newColumnConfig
		// is true for each of the three.
		table.addComponent(factory.newColumnConfig("fileName", true));
		table.addComponent(factory.newColumnConfig("fileSize", true));
		table.addComponent(factory.newColumnConfig("content", true));
		return table;
	}
}
