/*
 * Supplies Simplified Chinese (zh_CN) display values for the taskform example actions, wizard
 * titles, buttons, a unit, workflow phases and table views. Each public String constant holds a
 * lookup key, and its @RBEntry annotation holds the value returned for that key, so lookups go by
 * the key string, not by the field name. Per-action entries follow the pattern
 * taskformExample.<action>.<property>, where property is description, title, tooltip, icon or
 * moreurlinfo, so adding an action means adding each property it needs under the same prefix.
 */
package ext.ptc.xworks.examples.taskform;

import wt.util.resource.RBEntry;
import wt.util.resource.RBUUID;
import wt.util.resource.WTListResourceBundle;

/**
 * The UUID is the base bundle name without a locale suffix; the _zh_CN suffix on the class name
 * follows Java ResourceBundle locale naming, so zh_CN lookups against that base name resolve here.
 */
@RBUUID("ext.ptc.xworks.examples.taskform.examplesResource")
public final class examplesResource_zh_CN extends WTListResourceBundle {

	/**
	 * Description, title and tooltip are separate keys that carry the same text, so each one has
	 * to be edited on its own to keep them in step.
	 */
	@RBEntry("添加5行")
	public static final String taskformExample_addRows_description = "taskformExample.addRows.description";
	
	@RBEntry("添加5行")
	public static final String taskformExample_addRows_title = "taskformExample.addRows.title";

	@RBEntry("添加5行")
	public static final String taskformExample_addRows_tooltip = "taskformExample.addRows.tooltip";
	
	/**
	 * Icon entries hold an image file name rather than display text.
	 */
	@RBEntry("insert_multi_rows_below.gif")
	public static final String taskformExample_addRows_icon = "taskformExample.addRows.icon";
	
	
	/**
	 * The removeRows action follows the same four-key layout as addRows: three text keys with one
	 * shared label, plus an icon file name.
	 */
	@RBEntry("移除")
	public static final String taskformExample_removeRows_description = "taskformExample.removeRows.description";
	
	@RBEntry("移除")
	public static final String taskformExample_removeRows_title = "taskformExample.removeRows.title";

	@RBEntry("移除")
	public static final String taskformExample_removeRows_tooltip = "taskformExample.removeRows.tooltip";

	@RBEntry("row_select_remove.gif")
	public static final String taskformExample_removeRows_icon = "taskformExample.removeRows.icon";


	
	
	
	/**
	 * ExampleXmlObject1 create, edit and view actions each repeat the description, title, tooltip
	 * and icon keys under their own action prefix.
	 */
	@RBEntry("创建")
	public static final String taskformExample_createExampleXmlObject1_description = "taskformExample.createExampleXmlObject1.description";
	
	@RBEntry("创建")
	public static final String taskformExample_createExampleXmlObject1_title = "taskformExample.createExampleXmlObject1.title";

	@RBEntry("创建")
	public static final String taskformExample_createExampleXmlObject1_tooltip = "taskformExample.createExampleXmlObject1.tooltip";

	@RBEntry("newdoc.gif")
	public static final String taskformExample_createExampleXmlObject1_icon = "taskformExample.createExampleXmlObject1.icon";
	
	/**
	 * moreurlinfo holds a width and height setting rather than text, here 1000 by 800; the edit
	 * action and both ExampleXmlObject2 create and edit actions repeat the same size, while the
	 * view actions set none.
	 */
	@RBEntry("width=1000,height=800")
	public static final String taskformExample_createExampleXmlObject1_moreurlinfo = "taskformExample.createExampleXmlObject1.moreurlinfo";

	
	/**
	 * The paste action has no moreurlinfo entry, only the three text keys and an icon.
	 */
	@RBEntry("粘贴")
	public static final String taskformExample_paste_description = "taskformExample.paste.description";

	@RBEntry("粘贴")
	public static final String taskformExample_paste_title = "taskformExample.paste.title";
	
	@RBEntry("粘贴")
	public static final String taskformExample_paste_tooltip = "taskformExample.paste.tooltip";

	@RBEntry("paste.gif")
	public static final String taskformExample_paste_icon = "taskformExample.paste.icon";
	
	
	@RBEntry("修改")
	public static final String taskformExample_editExampleXmlObject1_description = "taskformExample.editExampleXmlObject1.description";
	
	@RBEntry("修改")
	public static final String taskformExample_editExampleXmlObject1_title = "taskformExample.editExampleXmlObject1.title";

	@RBEntry("修改")
	public static final String taskformExample_editExampleXmlObject1_tooltip = "taskformExample.editExampleXmlObject1.tooltip";

	@RBEntry("edit.gif")
	public static final String taskformExample_editExampleXmlObject1_icon = "taskformExample.editExampleXmlObject1.icon";
	
	@RBEntry("width=1000,height=800")
	public static final String taskformExample_editExampleXmlObject1_moreurlinfo = "taskformExample.editExampleXmlObject1.moreurlinfo";

	
	
	@RBEntry("查看")
	public static final String taskformExample_viewExampleXmlObject1_description = "taskformExample.viewExampleXmlObject1.description";
	
	@RBEntry("查看")
	public static final String taskformExample_viewExampleXmlObject1_title = "taskformExample.viewExampleXmlObject1.title";

	@RBEntry("查看")
	public static final String taskformExample_viewExampleXmlObject1_tooltip = "taskformExample.viewExampleXmlObject1.tooltip";

	@RBEntry("details.gif")
	public static final String taskformExample_viewExampleXmlObject1_icon = "taskformExample.viewExampleXmlObject1.icon";

	
	/**
	 * Wizard titles are keyed by mode, one each for create, edit and view of ExampleXmlObject1.
	 */
	@RBEntry("创建新的ExampleXmlObject1")
	public static final String taskformExample_wizard_title_create = "taskformExample.wizard.title.create";

	@RBEntry("编辑ExampleXmlObject1")
	public static final String taskformExample_wizard_title_edit = "taskformExample.wizard.title.edit";
	
	@RBEntry("查看ExampleXmlObject1")
	public static final String taskformExample_wizard_title_view = "taskformExample.wizard.title.view";
	

	/**
	 * Generic button labels use short keys outside the taskformExample prefix.
	 */
	@RBEntry("查看")
	public static final String button_view = "button.view";
	
	@RBEntry("编辑")
	public static final String button_edit = "button.edit";
	
	
	
	/**
	 * Unit label for kilograms, looked up by the key unit.kg.
	 */
	@RBEntry("千克")
	public static final String unit_kg = "unit.kg";
	
	/**
	 * The PROCESS_PHASE keys are named by the demo workflow template's process phase descriptions,
	 * so renaming a key here breaks those references; each key string equals its field name.
	 */
	@RBEntry("编辑申请单1")
	public static final String PROCESS_PHASE_1 = "PROCESS_PHASE_1";
	@RBEntry("编辑申请单2")
	public static final String PROCESS_PHASE_2 = "PROCESS_PHASE_2";
	@RBEntry("审核申请单")
	public static final String PROCESS_PHASE_3 = "PROCESS_PHASE_3";


	//table view
	@RBEntry("仅字符串属性")
	public static final String exampleXmlObject1_table_view_stringOnly = "exampleXmlObject1_table_view_stringOnly";

	/**
	 * The key string contains an ampersand and differs from the field name, which spells it
	 * string_and_number, so callers must pass the key value itself.
	 */
	@RBEntry("仅字符串和数字属性")
	public static final String exampleXmlObject1_table_view_string_and_number = "exampleXmlObject1_table_view_string&number";

	@RBEntry("显示所有属性")
	public static final String exampleXmlObject1_table_view_allAttributes = "exampleXmlObject1_table_view_allAttributes";

	/**
	 * Key and field name are identical, spelled as they stand, and must be used exactly so in
	 * lookups.
	 */
	@RBEntry("ExampleXmlObject2的说明文字")
	public static final String exampXmlObject2_descriotion = "exampXmlObject2_descriotion";

	/**
	 * ExampleXmlObject2's create action uses the longer wizard-style label for its description,
	 * title and tooltip, unlike ExampleXmlObject1's one-word label.
	 */
	@RBEntry("创建新的ExampleXmlObject2")
	public static final String taskformExample_createExampleXmlObject2_description = "taskformExample.createExampleXmlObject2.description";

	@RBEntry("创建新的ExampleXmlObject2")
	public static final String taskformExample_createExampleXmlObject2_title = "taskformExample.createExampleXmlObject2.title";

	@RBEntry("创建新的ExampleXmlObject2")
	public static final String taskformExample_createExampleXmlObject2_tooltip = "taskformExample.createExampleXmlObject2.tooltip";

	/**
	 * The create icon and window size match the ExampleXmlObject1 create action.
	 */
	@RBEntry("newdoc.gif")
	public static final String taskformExample_createExampleXmlObject2_icon = "taskformExample.createExampleXmlObject2.icon";

	@RBEntry("width=1000,height=800")
	public static final String taskformExample_createExampleXmlObject2_moreurlinfo = "taskformExample.createExampleXmlObject2.moreurlinfo";


	@RBEntry("修改")
	public static final String taskformExample_editExampleXmlObject2_description = "taskformExample.editExampleXmlObject2.description";

	@RBEntry("修改")
	public static final String taskformExample_editExampleXmlObject2_title = "taskformExample.editExampleXmlObject2.title";

	@RBEntry("修改")
	public static final String taskformExample_editExampleXmlObject2_tooltip = "taskformExample.editExampleXmlObject2.tooltip";

	@RBEntry("edit.gif")
	public static final String taskformExample_editExampleXmlObject2_icon = "taskformExample.editExampleXmlObject2.icon";

	@RBEntry("width=1000,height=800")
	public static final String taskformExample_editExampleXmlObject2_moreurlinfo = "taskformExample.editExampleXmlObject2.moreurlinfo";



	/**
	 * The view action for ExampleXmlObject2 has no moreurlinfo entry, matching the
	 * ExampleXmlObject1 view action.
	 */
	@RBEntry("查看")
	public static final String taskformExample_viewExampleXmlObject2_description = "taskformExample.viewExampleXmlObject2.description";

	@RBEntry("查看")
	public static final String taskformExample_viewExampleXmlObject2_title = "taskformExample.viewExampleXmlObject2.title";

	@RBEntry("查看")
	public static final String taskformExample_viewExampleXmlObject2_tooltip = "taskformExample.viewExampleXmlObject2.tooltip";

	@RBEntry("details.gif")
	public static final String taskformExample_viewExampleXmlObject2_icon = "taskformExample.viewExampleXmlObject2.icon";


	
	/**
	 * The BOM structure entries mix Chinese with the English words title and description in their
	 * values.
	 */
	@RBEntry("BOM 结构 title")
	public static final String taskformExample_bomStructureExample_title = "taskformExample.bomStructureExample.title";

	@RBEntry("BOM 结构 description")
	public static final String taskformExample_bomStructureExample_description = "taskformExample.bomStructureExample.description";

	
}
