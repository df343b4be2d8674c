// Stand-in for the form/object framework's base of attribute panels of the object that the "oid" parameter names.
package com.ptc.xworks.xmlobject.web;

import com.ptc.mvc.components.AbstractComponentBuilder;
import com.ptc.mvc.components.AttributeConfig;
import com.ptc.mvc.components.AttributePanelConfig;
import com.ptc.mvc.components.ComponentConfig;
import com.ptc.mvc.components.ComponentParams;
import com.ptc.mvc.components.GroupConfig;
import com.ptc.xworks.util.XWorksHelper;
import com.ptc.xworks.xmlobject.XmlObject;
import com.ptc.xworks.xmlobject.XmlObjectIdentifier;
import com.ptc.xworks.xmlobject.annotation.processor.DefaultXmlObjectWebAnnotationProcessor;

import wt.session.SessionHelper;

public class XmlObjectAttributePanelBuilder extends AbstractComponentBuilder {
	private final DefaultXmlObjectWebAnnotationProcessor annotationProcessor = new DefaultXmlObjectWebAnnotationProcessor();
	private final XmlObjectSessionCache xmlObjectSessionCache = new XmlObjectSessionCache();

	public ComponentConfig buildComponentConfig(ComponentParams params) throws Exception {
		return buildAttributePanelConfig(params, newBuildContext(params));
	}

	/** The context object: the values that the panel shows. */
	public Object buildComponentData(ComponentConfig config, ComponentParams params) throws Exception {
		return newBuildContext(params).getContextObject();
	}

	/** One group with each form attribute in a row of its own. */
	public AttributePanelConfig buildAttributePanelConfig(ComponentParams params, ObjectGuiComponentBuildContext buildContext) throws Exception {
		AttributePanelConfig panel = getComponentConfigFactory().newAttributePanelConfig();
		GroupConfig group = getComponentConfigFactory().newGroupConfig();
		int row = 1;
		for (String name : annotationProcessor.getWebFormAttributes(buildContext.getXmlObjectClass()).keySet()) {
			group.addComponent(buildAttributConfig(buildContext, name, row++, 1, 1));
		}
		panel.addComponent(group);
		return panel;
	}

	/** The attribute at its row and column, spanning span columns, labelled from its @WebFormAttribute. */
	public AttributeConfig buildAttributConfig(ObjectGuiComponentBuildContext buildContext, String attributeName, int row, int column, int span)
			throws Exception {
		AttributeConfig attribute = buildContext.getComponentConfigFactory().newAttributeConfig();
		attribute.setId(attributeName);
		attribute.setLabel(annotationProcessor.getLabel(buildContext.getXmlObjectClass(), attributeName, SessionHelper.getLocale()));
		attribute.setRowPosition(row);
		attribute.setColPosition(column);
		attribute.setColSpan(span);
		return attribute;
	}

	public XmlObject loadContextObject(ComponentParams params, XmlObjectIdentifier xmlObjectOid) throws Exception {
		return XWorksHelper.getXmlObjectStoreManager().load(xmlObjectOid);
	}

	public XmlObjectSessionCache getXmlObjectSessionCache() {
		return xmlObjectSessionCache;
	}

	private ObjectGuiComponentBuildContext newBuildContext(ComponentParams params) throws Exception {
		XmlObject contextObject = loadContextObject(params, new XmlObjectIdentifier((String) params.getParameter("oid")));
		ObjectGuiComponentBuildContext buildContext = new ObjectGuiComponentBuildContext(getComponentConfigFactory(), params,
				contextObject.getClass());
		buildContext.setContextObject(contextObject);
		return buildContext;
	}
}
