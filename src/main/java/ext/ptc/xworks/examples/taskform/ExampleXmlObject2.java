/*
 * A form-editable data object with eight attributes, each annotated with the GUI component used to
 * view, create and edit it. writeExternal stores a version long first, then the base-class state,
 * then the fields in a fixed order, and readExternal reads them back in that same order. A stream
 * whose leading long differs from the version constant is rejected before anything else is read.
 * dateAttr1 is written before timestampAttr1, which differs from the order in which the fields are
 * declared. Any change to the field order must be made in both methods together.
 */
package ext.ptc.xworks.examples.taskform;

import com.ptc.xworks.xmlobject.BaseXmlObject;
import com.ptc.xworks.xmlobject.annotation.GuiComponentType;
import com.ptc.xworks.xmlobject.annotation.ResourceBundleKey;
import com.ptc.xworks.xmlobject.annotation.WebFormAttribute;
import com.ptc.xworks.xmlobject.annotation.XmlObjectMarker;

import java.io.IOException;
import java.io.ObjectInput;
import java.io.ObjectOutput;
import java.sql.Timestamp;
import java.util.Date;

/**
 * The object's description is looked up in examplesResource under the key given here, so that key
 * must exist in the bundle.
 */
@XmlObjectMarker(description = @ResourceBundleKey(resourceBundle = "ext.ptc.xworks.examples.taskform.examplesResource", key="exampXmlObject2_descriotion"))
public class ExampleXmlObject2 extends BaseXmlObject {
	private static final long serialVersionUID = 1L;
	/**
	 * Kept separate from serialVersionUID and written at the head of every externalized form.
	 * Changing it makes data written earlier unreadable, because readExternal throws an
	 * IOException on a mismatch.
	 */
	private static final long EXTERNALIZATION_VERSION_UID = 4171170692042718597L;
	
	/**
	 * A text field 20 characters wide in create and edit modes, shown as plain text in view mode.
	 */
	@WebFormAttribute(textSize=20,
	viewGui=GuiComponentType.TEXT, 
	createGui=GuiComponentType.TEXTBOX,
	editGui=GuiComponentType.TEXTBOX)
	private String stringAttr1;
	
	@WebFormAttribute(textSize=20,
	viewGui=GuiComponentType.TEXT, 
	createGui=GuiComponentType.TEXTBOX,
	editGui=GuiComponentType.TEXTBOX)
	private String stringAttr2;
	
	/**
	 * intAttr1 is the only attribute marked required on the form.
	 */
	@WebFormAttribute(required=true,
	viewGui=GuiComponentType.NUMERIC, 
	createGui=GuiComponentType.NUMERIC,
	editGui=GuiComponentType.NUMERIC)
	private int intAttr1;
	
	@WebFormAttribute(viewGui=GuiComponentType.NUMERIC, 
	createGui=GuiComponentType.NUMERIC,
	editGui=GuiComponentType.NUMERIC)
	private long longAttr1;
	
	@WebFormAttribute(viewGui=GuiComponentType.BOOLEAN_RADIO, 
	createGui=GuiComponentType.BOOLEAN_RADIO,
	editGui=GuiComponentType.BOOLEAN_RADIO)
	private boolean booleanAttr1;
	
	/**
	 * The timestamp attribute uses a combined date-time control, while dateAttr1 below uses a date
	 * picker only.
	 */
	@WebFormAttribute(viewGui=GuiComponentType.DATE_TIME, 
	createGui=GuiComponentType.DATE_TIME,
	editGui=GuiComponentType.DATE_TIME)
	private Timestamp timestampAttr1;
	
	@WebFormAttribute(viewGui=GuiComponentType.DATE_PICKER, 
	createGui=GuiComponentType.DATE_PICKER,
	editGui=GuiComponentType.DATE_PICKER)
	private Date dateAttr1;
	
	@WebFormAttribute(viewGui=GuiComponentType.NUMERIC, 
	createGui=GuiComponentType.NUMERIC,
	editGui=GuiComponentType.NUMERIC)
	private double doubleAttr1;
	
	public String getStringAttr1() {
		return stringAttr1;
	}
	public void setStringAttr1(String stringAttr1) {
		this.stringAttr1 = stringAttr1;
	}
	public String getStringAttr2() {
		return stringAttr2;
	}
	public void setStringAttr2(String stringAttr2) {
		this.stringAttr2 = stringAttr2;
	}
	public int getIntAttr1() {
		return intAttr1;
	}
	public void setIntAttr1(int intAttr1) {
		this.intAttr1 = intAttr1;
	}
	public long getLongAttr1() {
		return longAttr1;
	}
	public void setLongAttr1(long longAttr1) {
		this.longAttr1 = longAttr1;
	}
	public boolean isBooleanAttr1() {
		return booleanAttr1;
	}
	public void setBooleanAttr1(boolean booleanAttr1) {
		this.booleanAttr1 = booleanAttr1;
	}
	public Timestamp getTimestampAttr1() {
		return timestampAttr1;
	}
	public void setTimestampAttr1(Timestamp timestampAttr1) {
		this.timestampAttr1 = timestampAttr1;
	}
	public Date getDateAttr1() {
		return dateAttr1;
	}
	public void setDateAttr1(Date dateAttr1) {
		this.dateAttr1 = dateAttr1;
	}
	public double getDoubleAttr1() {
		return doubleAttr1;
	}
	public void setDoubleAttr1(double doubleAttr1) {
		this.doubleAttr1 = doubleAttr1;
	}
	
	@Override
	public void writeExternal(ObjectOutput out)	throws IOException {
		// The version is written before the base-class state so that readExternal can check it
		// before consuming anything else.
		out.writeLong(EXTERNALIZATION_VERSION_UID);
		super.writeExternal(out);
		out.writeObject(stringAttr1);
		out.writeObject(stringAttr2);
		out.writeInt(intAttr1);
		out.writeLong(longAttr1);
		out.writeBoolean(booleanAttr1);
		// dateAttr1 goes before timestampAttr1 here, and readExternal must read them in that same
		// order.
		out.writeObject(dateAttr1);
		out.writeObject(timestampAttr1);
		out.writeDouble(doubleAttr1);
	}

	@Override
	public void readExternal(ObjectInput in) throws IOException,ClassNotFoundException{
		// For example, a stream that begins with the long 1 fails with "Invalid version id:1"
		// before any base-class or field data is read.
		long versionId = in.readLong();
		if(versionId != EXTERNALIZATION_VERSION_UID)
			throw new IOException("Invalid version id:"+versionId);
		super.readExternal(in);
		// writeObject and readObject carry null through, so a null string, date or timestamp reads
		// back as null.
		stringAttr1 = (String)in.readObject();
		stringAttr2 = (String)in.readObject();
		intAttr1 = in.readInt();
		longAttr1 = in.readLong();
		booleanAttr1 = in.readBoolean();
		dateAttr1 = (Date)in.readObject();
		timestampAttr1 = (Timestamp)in.readObject();
		doubleAttr1 = in.readDouble();
	}

}
