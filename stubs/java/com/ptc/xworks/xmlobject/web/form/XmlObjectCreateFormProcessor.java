// Stand-in for the form/object framework's processor of create forms.
package com.ptc.xworks.xmlobject.web.form;

public class XmlObjectCreateFormProcessor extends XmlObjectFormProcessor {
}
