// Stand-in for the form/object framework's mark of a field whose objects are stored as linked children.
package com.ptc.xworks.xmlobject.annotation;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.RUNTIME)
public @interface XmlObjectLinkMarker {

}
