/*
 * Locale variant of the group-name bundle for zh_CN, chosen by the standard ResourceBundle suffix
 * lookup. It declares the same seven keys as the base bundle, and each entry text is the same
 * English string as in the base.
 */
package ext.ptc.xworks.examples.templates;

import wt.util.resource.RBEntry;
import wt.util.resource.RBUUID;
import wt.util.resource.WTListResourceBundle;

/**
 * The RBUUID value is the base bundle's class name, the same string used in that class, not this
 * class's own name.
 */
@RBUUID("ext.ptc.xworks.examples.templates.appFormDemoTempalteDef01Resource")
public class appFormDemoTempalteDef01Resource_zh_CN extends WTListResourceBundle {
    @RBEntry("Attachment Group 1")
    public static final String attachment_group1_description = "attachment_group1_description";

    @RBEntry("Attachment Group 2")
    public static final String attachment_group2_description = "attachment_group2_description";

    @RBEntry("Attachment Group 3")
    public static final String attachment_group3_description = "attachment_group3_description";

    @RBEntry("RelatedObjects Group 1")
    public static final String relatedObject_group1_description = "relatedObject_group1_description";

    /**
     * The entry text is HTML list markup that shows as a list only where rendered as HTML, so a
     * translation must keep the tags intact.
     */
    @RBEntry("<ul><li>Instruction 1...</li><li>Instruction 2...</li><li>Instruction 3...</li></ul>")
    public static final String relatedObject_group1_instruction = "relatedObject_group1_instruction";

    @RBEntry("RelatedObjects Group 2")
    public static final String relatedObject_group2_description = "relatedObject_group2_description";

    @RBEntry("RelatedObjects Group 3")
    public static final String relatedObject_group3_description = "relatedObject_group3_description";
}
