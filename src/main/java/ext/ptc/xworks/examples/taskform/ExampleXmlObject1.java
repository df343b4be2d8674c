/*
 * Form-bound data object: its field annotations tell the form framework which widget to draw for
 * each attribute, and its getters feed those widgets. Several getters ignore the stored field and
 * compute a value on every call: link1, the three buttons and the three type icons. Their setters
 * therefore only change what writeExternal stores. Button1 and button2 return null for objects not
 * yet persisted, which hides them. writeExternal and readExternal handle the full field set in one
 * fixed order, after a version marker and the superclass state, and must be changed together.
 */
package ext.ptc.xworks.examples.taskform;

import com.ptc.xworks.xmlobject.PersistentState;
import com.ptc.xworks.xmlobject.annotation.AttributeContainerConfig;
import com.ptc.xworks.xmlobject.annotation.AttributeLayout;
import com.ptc.xworks.xmlobject.annotation.DisplayMode;
import com.ptc.xworks.xmlobject.annotation.EnumerationProvider;
import com.ptc.xworks.xmlobject.annotation.EnumerationProviderType;
import com.ptc.xworks.xmlobject.annotation.ExtraOption;
import com.ptc.xworks.xmlobject.annotation.GuiComponentType;
import com.ptc.xworks.xmlobject.annotation.ResourceBundleKey;
import com.ptc.xworks.xmlobject.annotation.WebFormAttribute;
import com.ptc.xworks.xmlobject.annotation.WebFormLayout;
import com.ptc.xworks.xmlobject.annotation.WebFormLayoutSet;
import com.ptc.xworks.xmlobject.annotation.XmlObjectLinkMarker;
import com.ptc.xworks.xmlobject.annotation.XmlObjectMarker;
import com.ptc.xworks.xmlobject.attribute.GeneratedHyperlink;
import com.ptc.xworks.xmlobject.attribute.WindchillAction;
import com.thoughtworks.xstream.annotations.XStreamOmitField;

import java.io.IOException;
import java.io.ObjectInput;
import java.io.ObjectOutput;
import java.util.ArrayList;
import java.util.List;

import wt.util.HTMLEncoder;

/**
 * The only layout declared here, "ExampleXmlObject1.create.1", shows stringAttr1 read-only; that
 * field is not declared in this class.
 */
@WebFormLayoutSet(layouts = {
		@WebFormLayout(id = "ExampleXmlObject1.create.1", attributeLayouts = {
				@AttributeLayout(name = "stringAttr1", displayMode = DisplayMode.READ_ONLY) }) })
@XmlObjectMarker()
public class ExampleXmlObject1 extends BaseExampleXmlObject
{
	static final long				serialVersionUID			= 1;
	// Written before all other state and checked first on read. A stream carrying any other value
	// is rejected with IOException before anything else is read.
	private static final long		EXTERNALIZATION_VERSION_UID	= 2920261815334645607L;

	// Combo box filled from the global enumeration "XWORKS_LOCATION", with an extra blank choice
	// so the attribute can be left empty.
	@WebFormAttribute(createGui = GuiComponentType.COMBOBOX, editGui = GuiComponentType.COMBOBOX, viewGui = GuiComponentType.COMBOBOX, enumerationProvider = @EnumerationProvider(provierType = EnumerationProviderType.GLOBAL_ENUMERATION, value = "XWORKS_LOCATION"), extraOptions = {
			@ExtraOption(name = "combobox.show.blank.option", value = "true") })
	private String					stringAttr5;

	@WebFormAttribute(createGui = GuiComponentType.GENERATED_HYPERLINK, editGui = GuiComponentType.GENERATED_HYPERLINK, viewGui = GuiComponentType.GENERATED_HYPERLINK)
	private GeneratedHyperlink		link1;

	// Groups booleanAttr6 to booleanAttr8, which are not declared in this class, into one
	// container widget. XStreamOmitField keeps this field out of the XStream XML.
	@WebFormAttribute(createGui = GuiComponentType.ATTRIBUTES_CONTAINER, editGui = GuiComponentType.ATTRIBUTES_CONTAINER, viewGui = GuiComponentType.ATTRIBUTES_CONTAINER, attributeContainerConfig = @AttributeContainerConfig(attributes = {
			"booleanAttr6", "booleanAttr7", "booleanAttr8" }))
	@XStreamOmitField()
	private String					booleanGroup1;

	// Drawn as an action icon labeled from key "button.view". The getter builds the value, and
	// XStream omits the stored field.
	@WebFormAttribute(label = @ResourceBundleKey(resourceBundle = "ext.ptc.xworks.examples.taskform.examplesResource", key = "button.view"), textSize = 15, createGui = GuiComponentType.ACTION_ICON, editGui = GuiComponentType.ACTION_ICON, viewGui = GuiComponentType.ACTION_ICON, required = false)
	@XStreamOmitField()
	private WindchillAction			button1;

	@WebFormAttribute(label = @ResourceBundleKey(resourceBundle = "ext.ptc.xworks.examples.taskform.examplesResource", key = "button.edit"), textSize = 15, createGui = GuiComponentType.ACTION_LINK, editGui = GuiComponentType.ACTION_LINK, viewGui = GuiComponentType.ACTION_LINK, required = false)
	@XStreamOmitField()
	private WindchillAction			button2;

	@WebFormAttribute(textSize = 15, createGui = GuiComponentType.ACTION_ICON, editGui = GuiComponentType.ACTION_ICON, viewGui = GuiComponentType.ACTION_ICON, required = false)
	@XStreamOmitField()
	private WindchillAction			button3;

	// Container that lays out button1, button2 and button3 together.
	@WebFormAttribute(createGui = GuiComponentType.ATTRIBUTES_CONTAINER, editGui = GuiComponentType.ATTRIBUTES_CONTAINER, viewGui = GuiComponentType.ATTRIBUTES_CONTAINER, attributeContainerConfig = @AttributeContainerConfig(attributes = {
			"button1", "button2", "button3" }))
	@XStreamOmitField()
	private String					actionGroup1;

	// Each type icon getter returns a fixed class name (part, document, EPM document), whatever
	// the field holds.
	@WebFormAttribute(createGui = GuiComponentType.TYPE_ICON, editGui = GuiComponentType.TYPE_ICON, viewGui = GuiComponentType.TYPE_ICON)
	@XStreamOmitField()
	private String					typeIcon1;

	@WebFormAttribute(createGui = GuiComponentType.TYPE_ICON, editGui = GuiComponentType.TYPE_ICON, viewGui = GuiComponentType.TYPE_ICON)
	@XStreamOmitField()
	private String					typeIcon2;

	@WebFormAttribute(createGui = GuiComponentType.TYPE_ICON, editGui = GuiComponentType.TYPE_ICON, viewGui = GuiComponentType.TYPE_ICON)
	@XStreamOmitField()
	private String					typeIcon3;

	// Linked child objects. The list starts empty, but the setter accepts any list, null included.
	@XmlObjectLinkMarker()
	private List<ExampleXmlObject2>	exampleChilds2				= new ArrayList<ExampleXmlObject2>();

	public ExampleXmlObject1()
	{
	}

	public void setExampleChilds2(List<ExampleXmlObject2> exampleChilds2)
	{
		this.exampleChilds2 = exampleChilds2;
	}

	public GeneratedHyperlink getLink1()
	{
		// A fresh link is built on every call, so setLink1 has no effect on what the form shows.
		// The link runs a JavaScript alert instead of navigating, and its target is null.
		GeneratedHyperlink link1 = new GeneratedHyperlink();
		link1.setLabel("Open a new Window");
		link1.setLink("javascript:window.alert('Hello!')");
		link1.setTarget(null);
		link1.setTooltip("Open a new window for view IPN");
		return link1;
	}

	public void setLink1(GeneratedHyperlink link1)
	{
		this.link1 = link1;
	}

	public String getBooleanGroup1()
	{
		return booleanGroup1;
	}

	public void setBooleanGroup1(String booleanGroup1)
	{
		this.booleanGroup1 = booleanGroup1;
	}

	public WindchillAction getButton1()
	{
		if (this.getIdentifier().getState() == PersistentState.NON_PERSISTED)
		{
			// dies sorgt dafür, dass der Button nicht für neue Object angezeigt wird
			return null;
		}
		else
		{
			// Otherwise returns the "viewExampleXmlObject1" action of the "taskformExample" set,
			// with this object's identifier string as its target.
			return new WindchillAction("taskformExample", "viewExampleXmlObject1", this
					.getIdentifier().toString());
		}
	}

	public void setButton1(WindchillAction button1)
	{
		this.button1 = button1;
	}

	public WindchillAction getButton2()
	{
		if (this.getIdentifier().getState() == PersistentState.NON_PERSISTED)
		{
			// dies sorgt dafür, dass der Button nicht für neue Object angezeigt wird
			return null;
		}
		else
		{
			// Save action of the "work" set for this object. The before-click script sets the
			// form's next action to a call of editExampleXmlObject1Row with the identifier. That
			// call is JavaScript-encoded because it sits inside a single-quoted string. For
			// identifier X, the next action becomes the encoded text of
			// editExampleXmlObject1Row("X"). The after-click script resets it to empty so a later
			// submit does not reuse it.
			WindchillAction action = new WindchillAction("work", "save", this.getIdentifier()
					.toString());
			action.setBeforeClick("setXmlObjectFormResultNextAction('"
					+ HTMLEncoder.encodeForJavascript("editExampleXmlObject1Row(\""
							+ this.getIdentifier().toString() + "\")") + "');");
			action.setAfterClick(";setXmlObjectFormResultNextAction('');");
			return action;
		}
	}

	public void setButton2(WindchillAction button2)
	{
		this.button2 = button2;
	}

	public String getActionGroup1()
	{
		return actionGroup1;
	}

	public void setActionGroup1(String actionGroup1)
	{
		this.actionGroup1 = actionGroup1;
	}

	public String getTypeIcon1()
	{
		return "wt.part.WTPart";
	}

	public void setTypeIcon1(String typeIcon1)
	{
		this.typeIcon1 = typeIcon1;
	}

	public String getTypeIcon2()
	{
		return "wt.doc.WTDocument";
	}

	public void setTypeIcon2(String typeIcon2)
	{
		this.typeIcon2 = typeIcon2;
	}

	public String getTypeIcon3()
	{
		return "wt.epm.EPMDocument";
	}

	public void setTypeIcon3(String typeIcon3)
	{
		this.typeIcon3 = typeIcon3;
	}

	public List<ExampleXmlObject2> getExampleChilds2()
	{
		return exampleChilds2;
	}

	public WindchillAction getButton3()
	{
		// Returned for every object, persisted or not, unlike button1 and button2.
		return new WindchillAction("object", "view", this.getIdentifier().toString());
	}

	public void setButton3(WindchillAction button3)
	{
		this.button3 = button3;
	}

	// Overrides the base class accessor and is backed by the combo-box field declared in this
	// class.
	@Override
	public String getStringAttr5()
	{
		return stringAttr5;
	}

	@Override
	public void setStringAttr5(String stringAttr5)
	{
		this.stringAttr5 = stringAttr5;
	}

	// Reads in exactly the order writeExternal writes: version, superclass state, stringAttr5, the
	// child list, then the group, button, link and icon fields. A new field must be added at the
	// same position in both methods, and a stream written with a different version constant is
	// refused.
	public void readExternal(ObjectInput in) throws IOException, ClassNotFoundException
	{
		final long versionId = in.readLong();
		if (versionId != EXTERNALIZATION_VERSION_UID)
		{
			throw new IOException("Invalid version id:" + versionId);
		}

		super.readExternal(in);
		stringAttr5 = (String) in.readObject();
		// Unchecked cast; the list's element type is not verified here.
		exampleChilds2 = (List<ExampleXmlObject2>) in.readObject();

		actionGroup1 = (String) in.readObject();
		booleanGroup1 = (String) in.readObject();
		button1 = (WindchillAction) in.readObject();
		button2 = (WindchillAction) in.readObject();
		button3 = (WindchillAction) in.readObject();
		link1 = (GeneratedHyperlink) in.readObject();
		typeIcon1 = (String) in.readObject();
		typeIcon2 = (String) in.readObject();
		typeIcon3 = (String) in.readObject();
	}

	// Stores the fields themselves, not the computed getter values. For the buttons, link and
	// icons it writes whatever the setters last set, or null if they were never called.
	public void writeExternal(ObjectOutput out) throws IOException
	{
		out.writeLong(EXTERNALIZATION_VERSION_UID);
		super.writeExternal(out);
		out.writeObject(stringAttr5);
		out.writeObject(exampleChilds2);

		out.writeObject(actionGroup1);
		out.writeObject(booleanGroup1);
		out.writeObject(button1);
		out.writeObject(button2);
		out.writeObject(button3);
		out.writeObject(link1);
		out.writeObject(typeIcon1);
		out.writeObject(typeIcon2);
		out.writeObject(typeIcon3);
	}

}
