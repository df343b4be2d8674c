/*
 * Static entry points for the example actions. addRows asks for a dynamic add of ExampleXmlObject1
 * rows, paste runs ExampleXmlObject1PasteCommand inside a transaction, and getAddress supplies a
 * fixed list of enumeration values.
 */
package ext.ptc.xworks.examples.taskform;

import com.ptc.core.components.forms.FormResult;
import com.ptc.netmarkets.util.beans.NmCommandBean;
import com.ptc.xworks.xmlobject.annotation.EnumerationValue;
import com.ptc.xworks.xmlobject.web.form.XmlObjectWebCommands;
import com.ptc.xworks.xmlobject.web.util.WebUtils;

import java.util.ArrayList;
import java.util.List;

import wt.util.WTException;

public class ExampleXmlObjectCommands {
 
 public static FormResult addRows(NmCommandBean clientData) throws WTException {
  // The count 5 matches the "Add 5 Rows" texts in examplesResource, so change both together.
  return WebUtils.createFormResultForDynamicAdd(ExampleXmlObject1.class, 5);
 }
 
 public static FormResult paste(NmCommandBean clientData) throws WTException {
  return XmlObjectWebCommands.executeCommandInTransaction(clientData, new ExampleXmlObject1PasteCommand());
 }
 
 /**
  * The argument is ignored, so every object gets the same three values, keyed "1", "2" and "3".
  */
 public static List<EnumerationValue> getAddress(Object xmlObject) {
  List<EnumerationValue> list = new ArrayList<EnumerationValue>();
  list.add(new EnumerationValue("1", "1 - 吃饭"));
  list.add(new EnumerationValue("2", "2 - Tow"));
  list.add(new EnumerationValue("3", "3 - Three"));
  return list;
 }
}
