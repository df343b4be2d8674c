/*
 * Holds one row of ExampleXmlObject1's exampleBeans1 list as an XML object stored on its own, with
 * five plain fields. It writes and reads those fields in a fixed, versioned order, so a stream
 * written with another layout is refused.
 */
package ext.ptc.xworks.examples.taskform;

import com.ptc.xworks.xmlobject.BaseXmlObject;
import com.ptc.xworks.xmlobject.annotation.XmlObjectMarker;

import java.io.IOException;
import java.io.ObjectInput;
import java.io.ObjectOutput;

/**
 * A row of ExampleXmlObject1's exampleBeans1, stored as an object of its own.
 */
@XmlObjectMarker
public class ExampleBean extends BaseXmlObject {
	private static final long serialVersionUID = 1L;
	/**
	 * Written first by writeExternal and checked first by readExternal; change it whenever the
	 * written fields change.
	 */
	private static final long EXTERNALIZATION_VERSION_UID = 6802342870215738423L;

	private int oder;
	private long quantity;
	private String description;
	private String name;
	private boolean selected;

	public int getOder() {
		return oder;
	}
	public void setOder(int oder) {
		this.oder = oder;
	}
	public long getQuantity() {
		return quantity;
	}
	public void setQuantity(long quantity) {
		this.quantity = quantity;
	}
	public String getDescription() {
		return description;
	}
	public void setDescription(String description) {
		this.description = description;
	}
	public String getName() {
		return name;
	}
	public void setName(String name) {
		this.name = name;
	}
	public boolean isSelected() {
		return selected;
	}
	public void setSelected(boolean selected) {
		this.selected = selected;
	}

	/**
	 * The layout is the version id, then the fields of BaseXmlObject, then oder, quantity,
	 * description, name and selected; readExternal must read them in exactly this order, because
	 * the stream carries no field names.
	 */
	@Override
	public void writeExternal(ObjectOutput out) throws IOException {
		out.writeLong(EXTERNALIZATION_VERSION_UID);
		super.writeExternal(out);
		out.writeInt(oder);
		out.writeLong(quantity);
		out.writeObject(description);
		out.writeObject(name);
		out.writeBoolean(selected);
	}

	@Override
	public void readExternal(ObjectInput in) throws IOException, ClassNotFoundException {
		long versionId = in.readLong();
		// A stream whose leading id differs fails here before any field is read, so this object's
		// fields stay untouched; ExampleSerializationTest checks this by changing one byte of the
		// id.
		if (versionId != EXTERNALIZATION_VERSION_UID)
			throw new IOException("Invalid version id:" + versionId);
		super.readExternal(in);
		oder = in.readInt();
		quantity = in.readLong();
		description = (String) in.readObject();
		name = (String) in.readObject();
		selected = in.readBoolean();
	}
}
