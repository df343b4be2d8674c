// Stand-in for the form/object framework's stored member of a related-object group: the host object's class name and id.
package com.ptc.xworks.workflow.relatedobject;

import com.ptc.xworks.xmlobject.BaseXmlObject;

import java.io.IOException;
import java.io.ObjectInput;
import java.io.ObjectOutput;

public class RelatedObjectGroupMember extends BaseXmlObject {
	private static final long serialVersionUID = 1L;

	private String classname;
	private long ida2a2;

	public String getClassname() {
		return classname;
	}

	public void setClassname(String classname) {
		this.classname = classname;
	}

	public long getIda2a2() {
		return ida2a2;
	}

	public void setIda2a2(long ida2a2) {
		this.ida2a2 = ida2a2;
	}

	public void writeExternal(ObjectOutput out) throws IOException {
		super.writeExternal(out);
		out.writeObject(classname);
		out.writeLong(ida2a2);
	}

	public void readExternal(ObjectInput in) throws IOException, ClassNotFoundException {
		super.readExternal(in);
		classname = (String) in.readObject();
		ida2a2 = in.readLong();
	}
}
