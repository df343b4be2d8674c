/*
 * Simplified Chinese version of the application form bundle, with the same keys as the default
 * bundle and translated text.
 */
package ext.ptc.xworks.examples.taskform;

import wt.util.resource.RBEntry;
import wt.util.resource.RBUUID;
import wt.util.resource.WTListResourceBundle;

/**
 * This id matches the default bundle's id; the constant names and key strings must match too, or
 * lookups fall back to the default text.
 */
@RBUUID("ext.ptc.xworks.examples.taskform.exampleApplicationForm1Resource")
public final class exampleApplicationForm1Resource_zh_CN extends WTListResourceBundle {

 @RBEntry("请输入String 1的值")
 public static final String string1_tooltip = "string1.tooltip";

 @RBEntry("String1属性的标签")
 public static final String string1_label = "string1.label";

}
