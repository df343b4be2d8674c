/*
 * Builds the table of XmlObjects that hang under a parent, whose identifier comes in the
 * "parentOid" request parameter and is followed along the "exampleChilds2" navigation. The
 * inherited table config gets a hidden "identifier" column and row checkboxes. Each row's data map
 * gets a hidden text box under the same "identifier" key, so the column and the per-row value meet
 * through that id. Both the toolbar and the context menu action models are withheld when
 * "parentOperationType" is VIEW, in any letter case, which leaves a read-only table.
 */
package ext.ptc.xworks.examples.taskform;

import com.ptc.core.components.rendering.guicomponents.TextBox;
import com.ptc.mvc.components.ColumnConfig;
import com.ptc.mvc.components.ComponentBuilder;
import com.ptc.mvc.components.ComponentConfig;
import com.ptc.mvc.components.ComponentConfigFactory;
import com.ptc.mvc.components.ComponentParams;
import com.ptc.mvc.components.TableConfig;
import com.ptc.xworks.xmlobject.XmlObject;
import com.ptc.xworks.xmlobject.XmlObjectIdentifier;
import com.ptc.xworks.xmlobject.web.AbstractXmlObjectTableBuilder;
import com.ptc.xworks.xmlobject.web.ObjectGuiComponentBuildContext;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.apache.commons.lang.StringUtils;

/**
 * The builder id given here is the full class name, and the framework finds this builder by that
 * id.
 */
@ComponentBuilder("ext.ptc.xworks.examples.taskform.ExampleXmlObject2CreationTableBuilder")
public class ExampleXmlObject2CreationTableBuilder extends AbstractXmlObjectTableBuilder {
 
 @Override
 public TableConfig buildTableConfig(ComponentParams params, ObjectGuiComponentBuildContext buildContext) throws Exception {
  // 获取 Table 配置
  TableConfig tableConfig = super.buildTableConfig(params, buildContext);
  
  // 装配 Identifier 列
  ComponentConfigFactory factory = buildContext.getComponentConfigFactory();
  // The column id "identifier" must equal the key that buildObjectComponentDataMap puts into each
  // row's map. If either one is renamed alone, the column shows no values.
  ColumnConfig oid = factory.newColumnConfig();
  oid.setId("identifier");
  // The column stays hidden, so the identifier travels with each row without being displayed.
  oid.setHidden(true);
  
  tableConfig.addComponent(oid);

  // 启用复选框
  tableConfig.setSelectable(true);

  return tableConfig;
 }
 
 @Override
 public Map<String, Object> buildObjectComponentDataMap(Map<String, Object> componentDataMap, ObjectGuiComponentBuildContext buildContext) {
  // Starting from the superclass map keeps every default attribute component; the only entry added
  // here is "identifier".
  Map<String, Object> result = super.buildObjectComponentDataMap(componentDataMap, buildContext);
  
  // 动态创建一个隐藏的 Text 框
  TextBox textBox = new TextBox();
  // This name is the field under which the identifier is posted back when the form is submitted.
  textBox.setName("ExampleXmlObject2Oid");
  textBox.setHidden(true);
  // Together with setHidden, this renders a hidden input instead of a visible text field.
  textBox.setInputType("hidden");
   
  // The context object is the row being built. The cast assumes it is an XmlObject, and the next
  // step assumes it already has an identifier.
  XmlObject xmlObject = (XmlObject) buildContext.getContextObject();
 
  // 装配值
  textBox.setValue(xmlObject.getIdentifier().toString());
  
  // 将其绑定到对象
  result.put("identifier", textBox);
   
  return result;
 }

 public String getTableActionModel(ComponentParams params, ObjectGuiComponentBuildContext buildContext) {
  String parentOperationType = (String) params.getParameter("parentOperationType");
  // The literal is the receiver, so a missing parameter (null) does not throw and falls through to
  // the toolbar; returning null gives the table no toolbar in view mode.
  if("VIEW".equalsIgnoreCase(parentOperationType)) {
   return null;
  }
  return "example_xmlobject2_table_toolbar";
 }

 public String getContextMenuActionModelName(ObjectGuiComponentBuildContext buildContext) {
  // This is the same VIEW test as in getTableActionModel, but it reads the parameters from the
  // build context; a null result means no right-click menu.
  String parentOperationType = (String) buildContext.getComponentParams().getParameter("parentOperationType");
  if("VIEW".equalsIgnoreCase(parentOperationType)) {
   return null;
  }
  return "example_xmlobject2_table_menu_toolbar";
 }
 
 public List<XmlObject> fetchXmlObjects(ComponentConfig config, ComponentParams params, ObjectGuiComponentBuildContext buildContext) throws Exception {
  String parentOid = (String) params.getParameter("parentOid");
  // A blank or missing parentOid yields an empty list, so the table renders with no rows and
  // nothing is navigated.
  if (StringUtils.isNotBlank(parentOid)) {
   // 获取导航关系，这里可换为任何自己的业务逻辑获得
   return getXmlObjectStoreManager().navigate(new XmlObjectIdentifier(parentOid), "exampleChilds2");
  } else {
   return new ArrayList<XmlObject>();
  }
 }

}
