/*
 * Supplies display text for attachment and related-object groups as a list resource bundle. Each
 * public constant's value equals its own name and serves as the lookup key, and the RBEntry above
 * it holds the text for that key. The RBUUID value is this class's fully qualified name.
 */
package ext.ptc.xworks.examples.templates;

import wt.util.resource.RBEntry;
import wt.util.resource.RBUUID;
import wt.util.resource.WTListResourceBundle;

@RBUUID("ext.ptc.xworks.examples.templates.appFormDemoTempalteDef01Resource")
public class appFormDemoTempalteDef01Resource extends WTListResourceBundle {
    @RBEntry("Attachment Group 1")
    public static final String attachment_group1_description = "attachment_group1_description";

    @RBEntry("Attachment Group 2")
    public static final String attachment_group2_description = "attachment_group2_description";

    @RBEntry("Attachment Group 3")
    public static final String attachment_group3_description = "attachment_group3_description";

    @RBEntry("RelatedObjects Group 1")
    public static final String relatedObject_group1_description = "relatedObject_group1_description";

    /**
     * The entry text is HTML list markup, so it appears as a bulleted list only where the value is
     * rendered as HTML.
     */
    @RBEntry("<ul><li>Instruction 1...</li><li>Instruction 2...</li><li>Instruction 3...</li></ul>")
    public static final String relatedObject_group1_instruction = "relatedObject_group1_instruction";

    @RBEntry("RelatedObjects Group 2")
    public static final String relatedObject_group2_description = "relatedObject_group2_description";

    @RBEntry("RelatedObjects Group 3")
    public static final String relatedObject_group3_description = "relatedObject_group3_description";
}
