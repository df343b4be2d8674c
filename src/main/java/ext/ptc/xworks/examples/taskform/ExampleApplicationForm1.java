package ext.ptc.xworks.examples.taskform;

import com.ptc.xworks.xmlobject.BaseXmlObject;
import com.ptc.xworks.xmlobject.annotation.XmlObjectLinkMarker;
import com.ptc.xworks.xmlobject.annotation.XmlObjectMarker;

import java.io.IOException;
import java.io.ObjectInput;
import java.io.ObjectOutput;
import java.util.ArrayList;
import java.util.List;

/**
 * 申请单: PromotionRequestDemoProcess1 creates it for a PBO and moves it through its states.
 * The ExampleXmlObject1 objects of the form are linked to it under the role "exampleXmlObjects1".
 */
@XmlObjectMarker
public class ExampleApplicationForm1 extends BaseXmlObject {
	private static final long serialVersionUID = 1L;
	/**
	 * Written first by writeExternal and checked first by readExternal; change it whenever the
	 * written fields change.
	 */
	private static final long EXTERNALIZATION_VERSION_UID = -3124659740721858101L;

	// a new form starts in the state that PromotionRequestDemoProcess1 names first
	private String state = "NEW_CREATED";

	@XmlObjectLinkMarker
	private List<ExampleXmlObject1> exampleXmlObjects1 = new ArrayList<ExampleXmlObject1>();

	public String getState() {
		return state;
	}
	public void setState(String state) {
		this.state = state;
	}
	public List<ExampleXmlObject1> getExampleXmlObjects1() {
		return exampleXmlObjects1;
	}
	public void setExampleXmlObjects1(List<ExampleXmlObject1> exampleXmlObjects1) {
		this.exampleXmlObjects1 = exampleXmlObjects1;
	}

	@Override
	public void writeExternal(ObjectOutput out) throws IOException {
		out.writeLong(EXTERNALIZATION_VERSION_UID);
		super.writeExternal(out);
		out.writeObject(state);
		out.writeObject(exampleXmlObjects1);
	}

	@SuppressWarnings("unchecked")
	@Override
	public void readExternal(ObjectInput in) throws IOException, ClassNotFoundException {
		long versionId = in.readLong();
		if (versionId != EXTERNALIZATION_VERSION_UID)
			throw new IOException("Invalid version id:" + versionId);
		super.readExternal(in);
		state = (String) in.readObject();
		exampleXmlObjects1 = (List<ExampleXmlObject1>) in.readObject();
	}
}
