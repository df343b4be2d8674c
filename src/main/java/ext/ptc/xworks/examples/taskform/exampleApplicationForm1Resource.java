/*
 * Default-locale texts for the string1 attribute of the application form: one entry for its
 * tooltip and one for its label.
 */
package ext.ptc.xworks.examples.taskform;

import wt.util.resource.RBEntry;
import wt.util.resource.RBUUID;
import wt.util.resource.WTListResourceBundle;

/**
 * This bundle id must equal the one on the zh_CN variant, so that locale lookup pairs the two
 * bundles.
 */
@RBUUID("ext.ptc.xworks.examples.taskform.exampleApplicationForm1Resource")
public final class exampleApplicationForm1Resource extends WTListResourceBundle {

 @RBEntry("Please input String 1")
 public static final String string1_tooltip = "string1.tooltip";

 @RBEntry("String Attribute 1 Label")
 public static final String string1_label = "string1.label";

}
