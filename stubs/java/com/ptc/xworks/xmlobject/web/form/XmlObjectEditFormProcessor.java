// Stand-in for the form/object framework's processor of edit forms.
package com.ptc.xworks.xmlobject.web.form;

public class XmlObjectEditFormProcessor extends XmlObjectFormProcessor {
}
