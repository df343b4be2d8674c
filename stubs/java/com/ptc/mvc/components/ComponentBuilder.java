// Stand-in for the host platform's annotation registering a GUI component builder under an id.
package com.ptc.mvc.components;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.TYPE)
public @interface ComponentBuilder {
	String value() default "";

	ComponentBuilderType type() default ComponentBuilderType.CONFIG_AND_DATA;
}
