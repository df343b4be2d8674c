/*
 * Default-locale texts for the task form examples. The bundle covers action labels, icon file
 * names and window sizes, wizard titles, workflow button and task names, a unit label, table view
 * names, an object description and a BOM structure example. Most action keys follow
 * "taskformExample.<action>.<property>", so each group of four or five entries describes one
 * action: its description, title, tooltip, icon and, for some, moreurlinfo. A key string is what a
 * lookup matches, so renaming a Java constant alone changes nothing, while changing a key string
 * breaks every reference to it.
 */
package ext.ptc.xworks.examples.taskform;

import wt.util.resource.RBEntry;
import wt.util.resource.RBUUID;
import wt.util.resource.WTListResourceBundle;

@RBUUID("ext.ptc.xworks.examples.taskform.examplesResource")
public final class examplesResource extends WTListResourceBundle {

 /**
  * The "5" in these three texts must stay in step with the count passed by
  * ExampleXmlObjectCommands.addRows.
  */
 @RBEntry("Add 5 Rows")
 public static final String taskformExample_addRows_description = "taskformExample.addRows.description";
 @RBEntry("Add 5 Rows")
 public static final String taskformExample_addRows_title = "taskformExample.addRows.title";
 @RBEntry("Add 5 Rows")
 public static final String taskformExample_addRows_tooltip = "taskformExample.addRows.tooltip";
 /**
  * An icon entry holds an image file name, not display text.
  */
 @RBEntry("insert_multi_rows_below.gif")
 public static final String taskformExample_addRows_icon = "taskformExample.addRows.icon";
 
 /**
  * The remove action uses one text for its description, title and tooltip.
  */
 @RBEntry("Remove Rows")
 public static final String taskformExample_removeRows_description = "taskformExample.removeRows.description";
 @RBEntry("Remove Rows")
 public static final String taskformExample_removeRows_title = "taskformExample.removeRows.title";
 @RBEntry("Remove Rows")
 public static final String taskformExample_removeRows_tooltip = "taskformExample.removeRows.tooltip";
 @RBEntry("row_select_remove.gif")
 public static final String taskformExample_removeRows_icon = "taskformExample.removeRows.icon";
 
 /**
  * The createExampleXmlObject1 group adds a moreurlinfo entry, which the three text entries before
  * it do not have.
  */
 @RBEntry("Create New")
 public static final String taskformExample_createExampleXmlObject1_description = "taskformExample.createExampleXmlObject1.description";
 @RBEntry("Create New")
 public static final String taskformExample_createExampleXmlObject1_title = "taskformExample.createExampleXmlObject1.title";
 @RBEntry("Create New")
 public static final String taskformExample_createExampleXmlObject1_tooltip = "taskformExample.createExampleXmlObject1.tooltip";
 @RBEntry("newdoc.gif")
 public static final String taskformExample_createExampleXmlObject1_icon = "taskformExample.createExampleXmlObject1.icon";
 /**
  * 设置打开窗口的大小
  * height  - 窗口的高度
  * width   - 窗口宽度
  */
 @RBEntry("width=1000,height=800") 
 public static final String taskformExample_createExampleXmlObject1_moreurlinfo = "taskformExample.createExampleXmlObject1.moreurlinfo";

 /**
  * The paste group has the same four properties as the row actions, with paste.gif as its icon.
  */
 @RBEntry("Paste")
 public static final String taskformExample_paste_description = "taskformExample.paste.description";
 @RBEntry("Paste")
 public static final String taskformExample_paste_title = "taskformExample.paste.title";
 @RBEntry("Paste")
 public static final String taskformExample_paste_tooltip = "taskformExample.paste.tooltip";
 @RBEntry("paste.gif")
 public static final String taskformExample_paste_icon = "taskformExample.paste.icon";
 
 @RBEntry("Edit")
 public static final String taskformExample_editExampleXmlObject1_description = "taskformExample.editExampleXmlObject1.description";
 @RBEntry("Edit")
 public static final String taskformExample_editExampleXmlObject1_title = "taskformExample.editExampleXmlObject1.title";
 @RBEntry("Edit")
 public static final String taskformExample_editExampleXmlObject1_tooltip = "taskformExample.editExampleXmlObject1.tooltip";
 @RBEntry("edit.gif")
 public static final String taskformExample_editExampleXmlObject1_icon = "taskformExample.editExampleXmlObject1.icon";
 /**
  * The edit window gets the same 1000 by 800 size as the create window.
  */
 @RBEntry("width=1000,height=800")
 public static final String taskformExample_editExampleXmlObject1_moreurlinfo = "taskformExample.editExampleXmlObject1.moreurlinfo";
 
 @RBEntry("View")
 public static final String taskformExample_viewExampleXmlObject1_description = "taskformExample.viewExampleXmlObject1.description";
 @RBEntry("View")
 public static final String taskformExample_viewExampleXmlObject1_title = "taskformExample.viewExampleXmlObject1.title";
 @RBEntry("View")
 public static final String taskformExample_viewExampleXmlObject1_tooltip = "taskformExample.viewExampleXmlObject1.tooltip";
 /**
  * The view action has no moreurlinfo entry, unlike create and edit.
  */
 @RBEntry("details.gif")
 public static final String taskformExample_viewExampleXmlObject1_icon = "taskformExample.viewExampleXmlObject1.icon";
 
 /**
  * There is one wizard title for each mode: create, edit and view.
  */
 @RBEntry("Create a new ExampleXmlObject1")
 public static final String taskformExample_wizard_title_create = "taskformExample.wizard.title.create";
 @RBEntry("Edit ExampleXmlObject1")
 public static final String taskformExample_wizard_title_edit = "taskformExample.wizard.title.edit";
 @RBEntry("View ExampleXmlObject1")
 public static final String taskformExample_wizard_title_view = "taskformExample.wizard.title.view";
 
 // ------------------------- 工作流 -------------------
 @RBEntry("View")
 public static final String button_view = "button.view";
 /**
  * The button keys have no taskformExample prefix, so they stand apart from the action groups.
  */
 @RBEntry("Edit")
 public static final String button_edit = "button.edit";
 
  // ------------------------- 属性单位 -------------------
 @RBEntry("KG")
 public static final String unit_kg = "unit.kg";
 
 // --------------------- 工作流任务名 --------------------
 @RBEntry("Edit ApplicationForm 1")
 public static final String PROCESS_PHASE_1 = "PROCESS_PHASE_1";
 /**
  * For these task-name entries the constant name and the key are the same string, so a task name
  * must match the key exactly.
  */
 @RBEntry("Edit ApplicationForm 2")
 public static final String PROCESS_PHASE_2 = "PROCESS_PHASE_2";
 @RBEntry("Review ApplicationForm")
 public static final String PROCESS_PHASE_3 = "PROCESS_PHASE_3";
 
 // ---------------------- Table 用户个性化设置 View -------------
 @RBEntry("String Attributes Only")
 public static final String exampleXmlObject1_table_view_stringOnly = "exampleXmlObject1_table_view_stringOnly";
 /**
  * The key contains "&" while the constant name uses "_and_"; lookups match the key string.
  */
 @RBEntry("String & Number Attributes Only")
 public static final String exampleXmlObject1_table_view_string_and_number = "exampleXmlObject1_table_view_string&number";
 @RBEntry("All Attributes")
 public static final String exampleXmlObject1_table_view_allAttributes = "exampleXmlObject1_table_view_allAttributes";
 
 // ---------------------- 用户自己的描述 --------------------
 @RBEntry("Description of ExampleXmlObject2")
 public static final String exampXmlObject2_descriotion = "exampXmlObject2_descriotion";
 
 /**
  * The ExampleXmlObject2 create group mirrors the ExampleXmlObject1 one, with the same texts and
  * icon.
  */
 @RBEntry("Create New")
 public static final String taskformExample_createExampleXmlObject2_description = "taskformExample.createExampleXmlObject2.description";
 @RBEntry("Create New")
 public static final String taskformExample_createExampleXmlObject2_title = "taskformExample.createExampleXmlObject2.title";
 @RBEntry("Create New")
 public static final String taskformExample_createExampleXmlObject2_tooltip = "taskformExample.createExampleXmlObject2.tooltip";
 @RBEntry("newdoc.gif")
 public static final String taskformExample_createExampleXmlObject2_icon = "taskformExample.createExampleXmlObject2.icon";
 /**
  * It also opens at 1000 by 800, like the other create and edit windows.
  */
 @RBEntry("width=1000,height=800") 
 public static final String taskformExample_createExampleXmlObject2_moreurlinfo = "taskformExample.createExampleXmlObject2.moreurlinfo";
 
 @RBEntry("Edit")
 public static final String taskformExample_editExampleXmlObject2_description = "taskformExample.editExampleXmlObject2.description";
 @RBEntry("Edit")
 public static final String taskformExample_editExampleXmlObject2_title = "taskformExample.editExampleXmlObject2.title";
 @RBEntry("Edit")
 public static final String taskformExample_editExampleXmlObject2_tooltip = "taskformExample.editExampleXmlObject2.tooltip";
 @RBEntry("edit.gif")
 public static final String taskformExample_editExampleXmlObject2_icon = "taskformExample.editExampleXmlObject2.icon";
 /**
  * The ExampleXmlObject2 edit window matches the create window's size.
  */
 @RBEntry("width=1000,height=800")
 public static final String taskformExample_editExampleXmlObject2_moreurlinfo = "taskformExample.editExampleXmlObject2.moreurlinfo";
 
 @RBEntry("View")
 public static final String taskformExample_viewExampleXmlObject2_description = "taskformExample.viewExampleXmlObject2.description";
 @RBEntry("View")
 public static final String taskformExample_viewExampleXmlObject2_title = "taskformExample.viewExampleXmlObject2.title";
 @RBEntry("View")
 public static final String taskformExample_viewExampleXmlObject2_tooltip = "taskformExample.viewExampleXmlObject2.tooltip";
 /**
  * The ExampleXmlObject2 view action, like the ExampleXmlObject1 one, uses details.gif and has no
  * window size entry.
  */
 @RBEntry("details.gif")
 public static final String taskformExample_viewExampleXmlObject2_icon = "taskformExample.viewExampleXmlObject2.icon";
 
 // 自定义BomStructure Example
 @RBEntry("BOM Structure title")
 public static final String taskformExample_bomStructureExample_title = "taskformExample.bomStructureExample.title";
 /**
  * The BOM structure example has only a title and a description, with no tooltip or icon.
  */
 @RBEntry("BOM Structure description")
 public static final String taskformExample_bomStructureExample_description = "taskformExample.bomStructureExample.description";
 
}
