// Stand-in for the form/object framework's link that is one entry of a map, under its key.
package com.ptc.xworks.xmlobject;

import java.io.IOException;
import java.io.ObjectInput;
import java.io.ObjectOutput;

public class MapEntryXmlObjectLink extends BaseXmlObjectLink {
	private static final long serialVersionUID = 1L;

	private String key;

	public MapEntryXmlObjectLink() {
	}

	public MapEntryXmlObjectLink(XmlObjectRef parent, String parentRole, XmlObjectRef child, String childRole, String key) {
		super(parent, parentRole, child, childRole);
		this.key = key;
	}

	public String getKey() {
		return key;
	}

	public void writeExternal(ObjectOutput out) throws IOException {
		super.writeExternal(out);
		out.writeObject(key);
	}

	public void readExternal(ObjectInput in) throws IOException, ClassNotFoundException {
		super.readExternal(in);
		key = (String) in.readObject();
	}
}
