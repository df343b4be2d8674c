// Stand-in for the form/object framework's mark of an attribute shown in web forms.
package com.ptc.xworks.xmlobject.annotation;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.RUNTIME)
public @interface WebFormAttribute {
	ResourceBundleKey label() default @ResourceBundleKey;

	ResourceBundleKey tooltip() default @ResourceBundleKey;

	ResourceBundleKey unit() default @ResourceBundleKey;

	GuiComponentType createGui() default GuiComponentType.TEXTBOX;

	GuiComponentType editGui() default GuiComponentType.TEXTBOX;

	GuiComponentType viewGui() default GuiComponentType.TEXT;

	boolean required() default false;

	int textSize() default 0;

	int textRows() default 0;

	int maxLength() default 0;

	AttributeValidator[] validator() default {};

	EnumerationProvider[] enumerationProvider() default {};

	JavascriptAction[] javascriptActions() default {};

	ExtraOption[] extraOptions() default {};

	PickerConfig[] pickerConfig() default {};

	AttributeContainerConfig[] attributeContainerConfig() default {};
}
