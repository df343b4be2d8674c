/*
 * Builds the configuration and row data for a selectable, user-configurable create-mode table of
 * ExampleXmlObject1 objects reached from an application form, and defines the built-in views the
 * table's view picker offers. buildTableConfig sets the table flags, the toolbar and the columns.
 * fetchXmlObjects loads the rows by navigating "exampleXmlObjects1" from the oid in the
 * applicationFormOid request parameter. buildObjectComponentDataMap then adds each row's
 * createStamp before the base class fills in the rest. A viewOnly request parameter equal to
 * exactly "true" drops the toolbar and switches the row menu to its read-only model.
 * buildConfigurableTable hands out the nested table class, whose three views all sort by
 * createStamp, newest first, and whose all-attributes view is the one active by default.
 */
package ext.ptc.xworks.examples.taskform;

import com.ptc.core.htmlcomp.components.ConfigurableTableBuilder;
import com.ptc.core.htmlcomp.components.JCAConfigurableTable;
import com.ptc.core.htmlcomp.createtableview.Attribute;
import com.ptc.core.htmlcomp.tableview.ConfigurableTable;
import com.ptc.core.htmlcomp.tableview.SortColumnDescriptor;
import com.ptc.core.htmlcomp.tableview.TableColumnDefinition;
import com.ptc.core.htmlcomp.tableview.TableViewDescriptor;
import com.ptc.core.ui.resources.ComponentMode;
import com.ptc.core.ui.resources.ComponentType;
import com.ptc.jca.mvc.components.JcaComponentParams;
import com.ptc.jca.mvc.components.JcaTableConfig;
import com.ptc.mvc.components.ComponentBuilder;
import com.ptc.mvc.components.ComponentConfig;
import com.ptc.mvc.components.ComponentConfigFactory;
import com.ptc.mvc.components.ComponentParams;
import com.ptc.mvc.components.TableConfig;
import com.ptc.netmarkets.util.beans.NmCommandBean;
import com.ptc.xworks.xmlobject.XmlObject;
import com.ptc.xworks.xmlobject.XmlObjectIdentifier;
import com.ptc.xworks.xmlobject.web.AbstractXmlObjectTableBuilder;
import com.ptc.xworks.xmlobject.web.ObjectGuiComponentBuildContext;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Vector;

import wt.util.WTException;
import wt.util.WTPropertyVetoException;

//Implementation of the builder for the ExampleXmlObject1 table.

  @ComponentBuilder("ext.ptc.xworks.examples.taskform.ExampleXmlObject1TableBuilder")
  public class ExampleXmlObject1TableBuilder extends AbstractXmlObjectTableBuilder implements ConfigurableTableBuilder
  {	 
    /**
     * Called to describe the table itself; rows come separately from fetchXmlObjects, which reads
     * the same command bean this method writes to.
     */
    @Override
    public TableConfig buildTableConfig(ComponentParams params, ObjectGuiComponentBuildContext buildContext) throws Exception {
  		JcaComponentParams jcaParams = (JcaComponentParams) params;
  		// Puts operation=CREATE into the request data of the command bean behind these params, in
  		// line with the CREATE component mode set below; the third argument is passed as true.
  		jcaParams.getHelperBean().getNmCommandBean().addRequestDataParam("operation", "CREATE", true);
       
        ComponentConfigFactory factory = getComponentConfigFactory();
        // The cast assumes the factory yields a JCA table config, which is needed for the
        // descriptor-property and action-model setters used below.
        JcaTableConfig tableConfig = (JcaTableConfig) factory.newTableConfig();
        tableConfig.setLabel("ExampleXmlObject1 List");	
        tableConfig.setSelectable(true);
        tableConfig.setConfigurable(true);
        tableConfig.setShowCount(true);
        tableConfig.setShowCustomViewLink(true);    
        tableConfig.setComponentType(ComponentType.WIZARD_ATTRIBUTES_TABLE);
        tableConfig.setComponentMode(ComponentMode.CREATE);
        // Sets the saveFormData descriptor property so the table is flagged for saving the values
        // entered in it with the form.
        tableConfig.setDescriptorProperty("saveFormData", true);
        tableConfig.setSummary("Summery of Pet List");
        // Comparing against the literal keeps a missing parameter (null) from failing. Any value
        // other than exactly "true" keeps the toolbar; "TRUE" or "yes" do too.
        if(!"true".equals(buildContext.getComponentParams().getParameter("viewOnly")))
        	tableConfig.setActionModel("example_xmlobject1_table_toolbar");
        // Columns appear in the order they are added here. Each one is built by the inherited
        // buildColumnConfig from the attribute name of that name on the row object.
        tableConfig.addComponent(buildColumnConfig(buildContext, "actionGroup1"));
        tableConfig.addComponent(buildColumnConfig(buildContext, "typeIcon1"));
        tableConfig.addComponent(buildColumnConfig(buildContext, "typeIcon2"));
        tableConfig.addComponent(buildColumnConfig(buildContext, "typeIcon3"));
        tableConfig.addComponent(buildColumnConfig(buildContext, "stringAttr1"));
        tableConfig.addComponent(buildColumnConfig(buildContext, "stringAttr2"));
        tableConfig.addComponent(buildColumnConfig(buildContext, "stringAttr3"));
        tableConfig.addComponent(buildColumnConfig(buildContext, "stringAttr4"));
        tableConfig.addComponent(buildColumnConfig(buildContext, "stringAttr5"));
        tableConfig.addComponent(buildColumnConfig(buildContext, "attachment1"));
        tableConfig.addComponent(buildColumnConfig(buildContext, "attachment2"));
        tableConfig.addComponent(buildColumnConfig(buildContext, "intAttr1"));
        tableConfig.addComponent(buildColumnConfig(buildContext, "intAttr2"));
        tableConfig.addComponent(buildColumnConfig(buildContext, "longAttr1"));
        tableConfig.addComponent(buildColumnConfig(buildContext, "longAttr2"));
        tableConfig.addComponent(buildColumnConfig(buildContext, "booleanAttr1"));
        tableConfig.addComponent(buildColumnConfig(buildContext, "booleanAttr2"));
        tableConfig.addComponent(buildColumnConfig(buildContext, "booleanAttr3"));
        tableConfig.addComponent(buildColumnConfig(buildContext, "booleanAttr4"));
        tableConfig.addComponent(buildColumnConfig(buildContext, "booleanAttr5"));
        tableConfig.addComponent(buildColumnConfig(buildContext, "booleanGroup1"));
        tableConfig.addComponent(buildColumnConfig(buildContext, "timestampAttr1"));
        tableConfig.addComponent(buildColumnConfig(buildContext, "timestampAttr2"));
        tableConfig.addComponent(buildColumnConfig(buildContext, "dateAttr1"));
        tableConfig.addComponent(buildColumnConfig(buildContext, "dateAttr2"));
        tableConfig.addComponent(buildColumnConfig(buildContext, "doubleAttr1"));
        tableConfig.addComponent(buildColumnConfig(buildContext, "doubleAttr2"));
        tableConfig.addComponent(buildColumnConfig(buildContext, "link1"));
        tableConfig.addComponent(buildColumnConfig(buildContext, "user1"));
        tableConfig.addComponent(buildColumnConfig(buildContext, "user2"));
        tableConfig.addComponent(buildColumnConfig(buildContext, "part1"));
        tableConfig.addComponent(buildColumnConfig(buildContext, "doc1"));
        
        // createStamp is not built by buildColumnConfig but created directly by the factory. Its
        // cell value comes from the entry that buildObjectComponentDataMap puts into each row's
        // data map. It is also the column the nested views sort on.
        tableConfig.addComponent(factory.newColumnConfig("createStamp", true));
        
        return tableConfig;
    }
     
    /**
     * Returns the objects linked to the application form under "exampleXmlObjects1" and, as a side
     * effect, writes per-row entries into the command bean's map.
     */
    public List<XmlObject> fetchXmlObjects(ComponentConfig config, ComponentParams params, ObjectGuiComponentBuildContext buildContext) throws Exception {
      String applicationFormOid = (String) params.getParameter("applicationFormOid");

      // The oid string from the request is wrapped in an identifier and navigated through the
      // store manager, so this method needs applicationFormOid to be set.
      List<XmlObject> result = getXmlObjectStoreManager().navigate(new XmlObjectIdentifier(applicationFormOid), "exampleXmlObjects1");

      JcaComponentParams jcaParams = (JcaComponentParams) params;
      NmCommandBean clientData = jcaParams.getHelperBean().getNmCommandBean();
      for(XmlObject xmlObj:result){
    	  // Every navigated object is cast to ExampleXmlObject1; an object of another type in this
    	  // list would raise ClassCastException and end the fetch.
    	  ExampleXmlObject1 exampleXmlObject1 = (ExampleXmlObject1)xmlObj;
    	  // Only the exact string "3" matches, and a null stringAttr4 simply fails the test. For
    	  // example, a row whose stringAttr4 is "3" adds an entry keyed by its identifier's string
    	  // form with the value FALSE, while "03" or " 3" add nothing.
    	  if("3".equals(exampleXmlObject1.getStringAttr4()))
    		  clientData.getMap().put(exampleXmlObject1.getIdentifier().toString(), Boolean.FALSE);
      }
      return result;
    }

  /**
   * Runs once per row, with that row's object as the context object.
   */
  @Override
  public Map<String, Object> buildObjectComponentDataMap(Map<String, Object> componentDataMap,
      ObjectGuiComponentBuildContext buildContext) {

    ExampleXmlObject1 example1 = (ExampleXmlObject1) buildContext.getContextObject();
    // The entry is added before delegating, so the map handed to the base class already holds
    // createStamp for the column added in buildTableConfig.
    componentDataMap.put("createStamp", example1.getCreateStamp());
    return super.buildObjectComponentDataMap(componentDataMap, buildContext);
  }
  
  
  //返回行上下文菜单的action model，viewOnly时使用只读版本
  public String getContextMenuActionModelName(ObjectGuiComponentBuildContext buildContext) {
      // Uses the same viewOnly test as buildTableConfig, so the toolbar and the row menu always
      // switch together.
      if("true".equals(buildContext.getComponentParams().getParameter("viewOnly")))
    	  return "example_xmlobject1_table_menu_toolbar_viewOnly";
      else
    	  return "example_xmlobject1_table_menu_toolbar";
  }

  /**
   * The id argument is not consulted; each call returns a new table object.
   */
  public ConfigurableTable buildConfigurableTable(String id) throws WTException {

    return new ExampleXmlObject1ConfigurableTable();
  }

  //内部类，实现了ExampleXmlObject1 表格的视图控制
  static class ExampleXmlObject1ConfigurableTable extends JCAConfigurableTable
  {

    /**
     * Returns the same text whatever the locale.
     */
    public String getLabel(Locale locale)
    {
      return "ExampleXmlObject1 List Label";
    }

    /**
     * Supplies one extra column, nmActions, whose heading is the ACTIONS entry of the componentRB
     * bundle in the requested locale.
     */
    @SuppressWarnings("rawtypes")
    public List getSpecialTableColumnsAttrDefinition(Locale locale)
    {
      return Collections.singletonList(new Attribute.TextAttribute("nmActions",
          getMessageSource("com.ptc.core.ui.componentRB").getMessage("ACTIONS", null,
              locale), locale));
    }

    /**
     * Limits the attributes offered for views to those of ExampleXmlObject1.
     */
    public Class[] getClassTypes()
    {
      return new Class[] {
    		  ExampleXmlObject1.class
      };
    }

    /**
     * Builds three views in a fixed order: string-only, then string-and-number, then all
     * attributes. A WTPropertyVetoException raised while building them is rethrown wrapped in a
     * WTException.
     */
    public List getOOTBTableViews(String tableId, Locale locale) throws WTException {

      List<TableViewDescriptor> result = new ArrayList<TableViewDescriptor>();
      try {
    	Vector<TableColumnDefinition> columns = new Vector<TableColumnDefinition>();
    	// This single sort list is shared by all three descriptors, so each view sorts by
    	// createStamp, descending.
    	ArrayList<SortColumnDescriptor> sortColumns = new ArrayList<>();  
    	
    	SortColumnDescriptor sortColumn = new SortColumnDescriptor();
	    sortColumn.setColumnId("createStamp");  
	    sortColumn.setOrder("DESCENDING");  
	    sortColumns.add(sortColumn);
	    
	    //仅包含字符串属性的视图
        String viewName = getViewResourceEntryKey("ext.ptc.xworks.examples.taskform.examplesResource", "exampleXmlObject1_table_view_stringOnly");
        // The description uses the same resource key as the name, so a view's description reads
        // the same as its name.
        String viewDesc = getViewResourceEntryKey("ext.ptc.xworks.examples.taskform.examplesResource", "exampleXmlObject1_table_view_stringOnly");
        columns.add(TableColumnDefinition.newTableColumnDefinition("stringAttr1", true));
        columns.add(TableColumnDefinition.newTableColumnDefinition("stringAttr2", true));
        columns.add(TableColumnDefinition.newTableColumnDefinition("stringAttr3", true));
        columns.add(TableColumnDefinition.newTableColumnDefinition("stringAttr4", true));
        columns.add(TableColumnDefinition.newTableColumnDefinition("stringAttr5", true));
        // The third-to-last argument passes null; the remaining flags are passed as true for every
        // view built here.
        TableViewDescriptor tvd = TableViewDescriptor.newTableViewDescriptor(viewName, tableId, true, true, columns, null, true, viewDesc);
        tvd.setColumnSortOrder(sortColumns);
        result.add(tvd);
        // A new Vector is started so that the next view's columns are not appended to the list
        // already handed to this descriptor.
        columns = new Vector<TableColumnDefinition>();
        
        //第二个视图
        viewName = getViewResourceEntryKey("ext.ptc.xworks.examples.taskform.examplesResource", "exampleXmlObject1_table_view_string&number");
        // This view holds the five string columns plus the two int and two long columns.
        viewDesc = getViewResourceEntryKey("ext.ptc.xworks.examples.taskform.examplesResource", "exampleXmlObject1_table_view_string&number");
        columns.add(TableColumnDefinition.newTableColumnDefinition("stringAttr1", true));
        columns.add(TableColumnDefinition.newTableColumnDefinition("stringAttr2", true));
        columns.add(TableColumnDefinition.newTableColumnDefinition("stringAttr3", true));
        columns.add(TableColumnDefinition.newTableColumnDefinition("stringAttr4", true));
        columns.add(TableColumnDefinition.newTableColumnDefinition("stringAttr5", true));
        columns.add(TableColumnDefinition.newTableColumnDefinition("intAttr1", true));
        columns.add(TableColumnDefinition.newTableColumnDefinition("intAttr2", true));
        columns.add(TableColumnDefinition.newTableColumnDefinition("longAttr1", true));
        columns.add(TableColumnDefinition.newTableColumnDefinition("longAttr2", true));
        tvd = TableViewDescriptor.newTableViewDescriptor(viewName, tableId, true, true, columns, null, true, viewDesc);
        tvd.setColumnSortOrder(sortColumns);
        result.add(tvd);
        columns = new Vector<TableColumnDefinition>();
        
        //放在最后的视图作为default展示
        viewName = getViewResourceEntryKey("ext.ptc.xworks.examples.taskform.examplesResource", "exampleXmlObject1_table_view_allAttributes");
        viewDesc = getViewResourceEntryKey("ext.ptc.xworks.examples.taskform.examplesResource", "exampleXmlObject1_table_view_allAttributes");
        // The columns here match the ones added in buildTableConfig, except that the attachments
        // come after the numeric columns and createStamp is absent.
        columns.add(TableColumnDefinition.newTableColumnDefinition("actionGroup1", true));
        columns.add(TableColumnDefinition.newTableColumnDefinition("typeIcon1", true));
        columns.add(TableColumnDefinition.newTableColumnDefinition("typeIcon2", true));
        columns.add(TableColumnDefinition.newTableColumnDefinition("typeIcon3", true));
        columns.add(TableColumnDefinition.newTableColumnDefinition("stringAttr1", true));
        columns.add(TableColumnDefinition.newTableColumnDefinition("stringAttr2", true));
        columns.add(TableColumnDefinition.newTableColumnDefinition("stringAttr3", true));
        columns.add(TableColumnDefinition.newTableColumnDefinition("stringAttr4", true));
        columns.add(TableColumnDefinition.newTableColumnDefinition("stringAttr5", true));
        columns.add(TableColumnDefinition.newTableColumnDefinition("intAttr1", true));
        columns.add(TableColumnDefinition.newTableColumnDefinition("intAttr2", true));
        columns.add(TableColumnDefinition.newTableColumnDefinition("longAttr1", true));
        columns.add(TableColumnDefinition.newTableColumnDefinition("longAttr2", true));
        columns.add(TableColumnDefinition.newTableColumnDefinition("attachment1", true));
        columns.add(TableColumnDefinition.newTableColumnDefinition("attachment2", true));
        columns.add(TableColumnDefinition.newTableColumnDefinition("booleanAttr1", true));
        columns.add(TableColumnDefinition.newTableColumnDefinition("booleanAttr2", true));
        columns.add(TableColumnDefinition.newTableColumnDefinition("booleanAttr3", true));
        columns.add(TableColumnDefinition.newTableColumnDefinition("booleanAttr4", true));
        columns.add(TableColumnDefinition.newTableColumnDefinition("booleanAttr5", true));
        columns.add(TableColumnDefinition.newTableColumnDefinition("booleanGroup1", true));
        columns.add(TableColumnDefinition.newTableColumnDefinition("timestampAttr1", true));
        columns.add(TableColumnDefinition.newTableColumnDefinition("timestampAttr2", true));
        columns.add(TableColumnDefinition.newTableColumnDefinition("dateAttr1", true));
        columns.add(TableColumnDefinition.newTableColumnDefinition("dateAttr2", true));
        columns.add(TableColumnDefinition.newTableColumnDefinition("doubleAttr1", true));
        columns.add(TableColumnDefinition.newTableColumnDefinition("doubleAttr2", true));
        columns.add(TableColumnDefinition.newTableColumnDefinition("link1", true));
        columns.add(TableColumnDefinition.newTableColumnDefinition("user1", true));
        columns.add(TableColumnDefinition.newTableColumnDefinition("user2", true));
        columns.add(TableColumnDefinition.newTableColumnDefinition("part1", true));
        columns.add(TableColumnDefinition.newTableColumnDefinition("doc1", true));
        tvd = TableViewDescriptor.newTableViewDescriptor(viewName, tableId, true, true, columns, null, true, viewDesc);
        tvd.setColumnSortOrder(sortColumns);
        result.add(tvd);
      }
      catch (WTPropertyVetoException e) {
        // Wrapping lets the vetoed property change surface through the method's declared
        // WTException.
        throw new WTException(e);
      }

      return result;
    }

    public String getOOTBActiveViewName()
    {
      // Returns the same key used as the name of the third view, which is why the all-attributes
      // view opens by default.
      return getViewResourceEntryKey("ext.ptc.xworks.examples.taskform.examplesResource", "exampleXmlObject1_table_view_allAttributes");
    }

    public String getDefaultSortColumn()
    {
      // Matches the column named in each view's sort descriptor.
      return "createStamp";
    }
  }
}
