// Stand-in for the form/object framework's picker settings.
package com.ptc.xworks.xmlobject.annotation;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.RUNTIME)
public @interface PickerConfig {
	String componentId() default "";

	String pickedAttributes();

	String objectType() default "";

	int width() default 0;
}
