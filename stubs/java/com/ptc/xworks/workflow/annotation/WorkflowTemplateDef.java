// Stand-in for the workflow framework's template definition, put on a template interface.
package com.ptc.xworks.workflow.annotation;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.RUNTIME)
public @interface WorkflowTemplateDef {
	String templateId();

	String templateName();

	String description();

	AttachmentGroupDef[] attachmentGroupDefs();

	RelatedObjectGroupDef[] relatedObjectGroupDefs();

	ProcessPhaseDef[] processPhaseDefs() default {};
}
