// Stand-in for the form/object framework's base of table builders: a column per attribute and a row per object.
package com.ptc.xworks.xmlobject.web;

import com.ptc.mvc.components.AbstractComponentBuilder;
import com.ptc.mvc.components.ColumnConfig;
import com.ptc.mvc.components.ComponentBuilder;
import com.ptc.mvc.components.ComponentConfig;
import com.ptc.mvc.components.ComponentParams;
import com.ptc.mvc.components.TableConfig;
import com.ptc.netmarkets.model.NmOid;
import com.ptc.xworks.util.XWorksHelper;
import com.ptc.xworks.xmlobject.XmlObject;
import com.ptc.xworks.xmlobject.annotation.processor.DefaultXmlObjectWebAnnotationProcessor;
import com.ptc.xworks.xmlobject.store.XmlObjectStoreManager;
import com.ptc.xworks.xmlobject.util.AttributeUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import wt.session.SessionHelper;

public abstract class AbstractXmlObjectTableBuilder extends AbstractComponentBuilder {
	/** The parameter that names the class of the table's objects. */
	public static final String XML_OBJECT_CLASS_PARAMETER = "xmlObjectClass";
	/** The key of a row's context menu in its data map. */
	public static final String ROW_ACTION_MODEL = "rowActionModel";

	private final DefaultXmlObjectWebAnnotationProcessor annotationProcessor = new DefaultXmlObjectWebAnnotationProcessor();

	public abstract List<XmlObject> fetchXmlObjects(ComponentConfig config, ComponentParams params, ObjectGuiComponentBuildContext buildContext)
			throws Exception;

	public ComponentConfig buildComponentConfig(ComponentParams params) throws Exception {
		return buildTableConfig(params, newBuildContext(params));
	}

	/** A row map for each object that fetchXmlObjects gives. */
	public Object buildComponentData(ComponentConfig config, ComponentParams params) throws Exception {
		ObjectGuiComponentBuildContext buildContext = newBuildContext(params);
		List<Map<String, Object>> rows = new ArrayList<Map<String, Object>>();
		for (XmlObject xmlObject : fetchXmlObjects(config, params, buildContext)) {
			buildContext.setContextObject(xmlObject);
			rows.add(buildObjectComponentDataMap(new HashMap<String, Object>(), buildContext));
		}
		return rows;
	}

	/** The table with this builder's id and a column for each form attribute of the objects' class. */
	public TableConfig buildTableConfig(ComponentParams params, ObjectGuiComponentBuildContext buildContext) throws Exception {
		TableConfig tableConfig = buildContext.getComponentConfigFactory().newTableConfig();
		ComponentBuilder builder = getClass().getAnnotation(ComponentBuilder.class);
		tableConfig.setId(builder == null ? getClass().getName() : builder.value());
		if (buildContext.getXmlObjectClass() != null) {
			tableConfig.setLabel(buildContext.getXmlObjectClass().getSimpleName());
			for (String name : annotationProcessor.getWebFormAttributes(buildContext.getXmlObjectClass()).keySet()) {
				tableConfig.addComponent(buildColumnConfig(buildContext, name));
			}
		}
		tableConfig.setActionModel(getTableActionModel(params, buildContext));
		return tableConfig;
	}

	/** A column for the attribute, labelled from its @WebFormAttribute. */
	public ColumnConfig buildColumnConfig(ObjectGuiComponentBuildContext buildContext, String attributeName) throws Exception {
		ColumnConfig column = buildContext.getComponentConfigFactory().newColumnConfig(attributeName, true);
		column.setLabel(annotationProcessor.getLabel(buildContext.getXmlObjectClass(), attributeName, SessionHelper.getLocale()));
		return column;
	}

	/** Adds the context object's attribute values where the map has none yet, its "oid" and its row menu. */
	public Map<String, Object> buildObjectComponentDataMap(Map<String, Object> componentDataMap, ObjectGuiComponentBuildContext buildContext) {
		XmlObject xmlObject = (XmlObject) buildContext.getContextObject();
		try {
			for (String name : annotationProcessor.getWebFormAttributes(xmlObject.getClass()).keySet()) {
				if (!componentDataMap.containsKey(name)) {
					componentDataMap.put(name, AttributeUtils.getAttribute(xmlObject, name));
				}
			}
		} catch (Exception e) {
			throw new IllegalStateException(e);
		}
		componentDataMap.put("oid", NmOid.newNmOid(xmlObject.getIdentifier().toString()));
		componentDataMap.put(ROW_ACTION_MODEL, getContextMenuActionModelName(buildContext));
		return componentDataMap;
	}

	public String getTableActionModel(ComponentParams params, ObjectGuiComponentBuildContext buildContext) {
		return null;
	}

	public String getContextMenuActionModelName(ObjectGuiComponentBuildContext buildContext) {
		return null;
	}

	public XmlObjectStoreManager getXmlObjectStoreManager() {
		return XWorksHelper.getXmlObjectStoreManager();
	}

	private ObjectGuiComponentBuildContext newBuildContext(ComponentParams params) throws ClassNotFoundException {
		String type = (String) params.getParameter(XML_OBJECT_CLASS_PARAMETER);
		return new ObjectGuiComponentBuildContext(getComponentConfigFactory(), params, type == null ? null : Class.forName(type));
	}
}
