// Stand-in for the form/object framework's base of stored objects: identifier, creator, stamps and update count.
package com.ptc.xworks.xmlobject;

import java.io.Externalizable;
import java.io.IOException;
import java.io.ObjectInput;
import java.io.ObjectOutput;
import java.sql.Timestamp;
import java.util.concurrent.atomic.AtomicLong;

public abstract class BaseXmlObject implements XmlObject, Externalizable {
	private static final long serialVersionUID = 1L;
	private static final AtomicLong LAST_NEW_ID = new AtomicLong();

	private XmlObjectIdentifier identifier;
	private String creator;
	private Timestamp createStamp;
	private Timestamp updateStamp;
	private int updateCount;

	/** Every new object gets a fresh negative id: it is NON_PERSISTED until the store saves it. */
	public BaseXmlObject() {
		identifier = new XmlObjectIdentifier(getClass().getName(), LAST_NEW_ID.decrementAndGet());
	}

	public XmlObjectIdentifier getIdentifier() {
		return identifier;
	}

	public void setIdentifier(XmlObjectIdentifier identifier) {
		this.identifier = identifier;
	}

	public boolean isStored() {
		return identifier.getState() == PersistentState.SAVED;
	}

	public String getCreator() {
		return creator;
	}

	public void setCreator(String creator) {
		this.creator = creator;
	}

	public Timestamp getCreateStamp() {
		return createStamp;
	}

	public void setCreateStamp(Timestamp createStamp) {
		this.createStamp = createStamp;
	}

	public Timestamp getUpdateStamp() {
		return updateStamp;
	}

	public void setUpdateStamp(Timestamp updateStamp) {
		this.updateStamp = updateStamp;
	}

	public int getUpdateCount() {
		return updateCount;
	}

	public void setUpdateCount(int updateCount) {
		this.updateCount = updateCount;
	}

	public String toString() {
		return identifier.toString();
	}

	public void writeExternal(ObjectOutput out) throws IOException {
		out.writeObject(identifier);
		out.writeObject(creator);
		out.writeObject(createStamp);
		out.writeObject(updateStamp);
		out.writeInt(updateCount);
	}

	public void readExternal(ObjectInput in) throws IOException, ClassNotFoundException {
		identifier = (XmlObjectIdentifier) in.readObject();
		creator = (String) in.readObject();
		createStamp = (Timestamp) in.readObject();
		updateStamp = (Timestamp) in.readObject();
		updateCount = in.readInt();
	}
}
