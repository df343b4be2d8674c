/*
 * Abstract base for the example task forms. It holds one field per kind of web form control: text
 * box, combo box, text area, radio group, file uploader, numeric, boolean radio, checkbox, date
 * pickers, and user and item pickers. It also holds two linked children: one child object and one
 * list of beans. Each field has a plain getter and setter, and its WebFormAttribute annotation
 * gives the GUI type for create, edit and view, plus validators, enumerations and JavaScript
 * actions. writeExternal and readExternal store every field in one fixed order, after a version
 * marker and the superclass state, so the two methods must always be changed together.
 */
package ext.ptc.xworks.examples.taskform;

import com.ptc.xworks.xmlobject.BaseXmlObject;
import com.ptc.xworks.xmlobject.annotation.AttributeValidator;
import com.ptc.xworks.xmlobject.annotation.EnumerationProvider;
import com.ptc.xworks.xmlobject.annotation.EnumerationProviderType;
import com.ptc.xworks.xmlobject.annotation.ExtraOption;
import com.ptc.xworks.xmlobject.annotation.GuiComponentType;
import com.ptc.xworks.xmlobject.annotation.JavascriptAction;
import com.ptc.xworks.xmlobject.annotation.PickerConfig;
import com.ptc.xworks.xmlobject.annotation.ResourceBundleKey;
import com.ptc.xworks.xmlobject.annotation.ValidatorType;
import com.ptc.xworks.xmlobject.annotation.WebFormAttribute;
import com.ptc.xworks.xmlobject.annotation.XmlObjectLinkMarker;
import com.ptc.xworks.xmlobject.annotation.XmlObjectMarker;
import com.ptc.xworks.xmlobject.attachment.AttachmentInfo;
import com.ptc.xworks.xmlobject.attribute.UserInfo;
import com.ptc.xworks.xmlobject.attribute.WindchillObjectRef;

import java.io.IOException;
import java.io.ObjectInput;
import java.io.ObjectOutput;
import java.sql.Timestamp;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

/**
 * Abstract, so instances exist only as subclasses. Subclasses inherit every field here and the
 * stream layout defined by writeExternal and readExternal.
 */
@XmlObjectMarker
public abstract class BaseExampleXmlObject extends BaseXmlObject {
	/**
	 * Used by Java serialization to check class compatibility. It is separate from the
	 * externalization marker below, which this class checks itself.
	 */
	static final long serialVersionUID = 1;

	/**
	 * Written as the first long of every externalized stream and compared again in readExternal. A
	 * stream starting with any other value is rejected, so changing this constant makes all
	 * earlier streams unreadable.
	 */
	private static final long EXTERNALIZATION_VERSION_UID = 4171170692042718599L;

	// 1.textbox
	@WebFormAttribute(label = @ResourceBundleKey(resourceBundle = "ext.ptc.xworks.examples.taskform.exampleApplicationForm1Resource", key = "string1.label"), tooltip = @ResourceBundleKey(resourceBundle = "ext.ptc.xworks.examples.taskform.exampleApplicationForm1Resource", key = "string1.tooltip"), createGui = GuiComponentType.TEXTBOX, editGui = GuiComponentType.TEXTBOX, viewGui = GuiComponentType.TEXTBOX, textSize = 60, maxLength = 100, validator = @AttributeValidator(type = ValidatorType.REGEXP, value = "^[\\w]{10,}$"))
	protected String stringAttr1;

	// 2.combobox
	@WebFormAttribute(tooltip = @ResourceBundleKey(resourceBundle = "ext.ptc.xworks.examples.taskform.exampleApplicationForm1Resource", key = "string1.tooltip"), createGui = GuiComponentType.COMBOBOX, editGui = GuiComponentType.COMBOBOX, viewGui = GuiComponentType.COMBOBOX, validator = @AttributeValidator(type = ValidatorType.REGEXP, value = "^(1|2|3)$"), enumerationProvider = @EnumerationProvider(provierType = EnumerationProviderType.STRING_LIST, value = ":--Please Select--|1:One|2:Tow|3:Three"), javascriptActions = @JavascriptAction(event = "onchange", javascript = "XmlObject.notifyEventToOtherAttributes(this, 'change','stringAttr2','{oid}')"))
	private String stringAttr2;

	// 3.textarea, reacts to changes of stringAttr2
	@WebFormAttribute(tooltip = @ResourceBundleKey(resourceBundle = "ext.ptc.xworks.examples.taskform.exampleApplicationForm1Resource", key = "string1.tooltip"), createGui = GuiComponentType.TEXTAREA, editGui = GuiComponentType.TEXTAREA, viewGui = GuiComponentType.TEXT, textRows = 2, textSize = 30, javascriptActions = @JavascriptAction(event = "on_change_stringAttr2", javascript = "enableAndRequiredForEdit|3"))
	private String stringAttr3;

	// 4.radio group
	@WebFormAttribute(tooltip = @ResourceBundleKey(resourceBundle = "ext.ptc.xworks.examples.taskform.exampleApplicationForm1Resource", key = "string1.tooltip"), createGui = GuiComponentType.RADIO_GROUP, editGui = GuiComponentType.RADIO_GROUP, viewGui = GuiComponentType.TEXT, enumerationProvider = @EnumerationProvider(provierType = EnumerationProviderType.STRING_LIST, value = "A:Beijing|2:Shanghai|3:Shenzhen"), extraOptions = {
			@ExtraOption(name = "text.showEnumerationCode", value = "true"),
			@ExtraOption(name = "radio.group.align.vertical", value = "true") })
	private String stringAttr4;

	/**
	 * stringAttr5 starts as a non-null value, unlike the other string fields. It is edited in a
	 * text box but shown as plain text in view mode.
	 */
	@WebFormAttribute(createGui = GuiComponentType.TEXTBOX, editGui = GuiComponentType.TEXTBOX, viewGui = GuiComponentType.TEXT)
	private String stringAttr5 = "";

	// file uploader
	@WebFormAttribute(tooltip = @ResourceBundleKey(resourceBundle = "ext.ptc.xworks.examples.taskform.exampleApplicationForm1Resource", key = "string1.tooltip"), required = true, createGui = GuiComponentType.FILE_UPLOADER, editGui = GuiComponentType.FILE_UPLOADER, viewGui = GuiComponentType.FILE_UPLOADER)
	private AttachmentInfo attachment1 = new AttachmentInfo();

	/**
	 * Not required, unlike attachment1, and it adds the extra option that shows a clear action.
	 * Both attachment fields start as fresh AttachmentInfo objects, so they are non-null until a
	 * setter or readExternal replaces them.
	 */
	@WebFormAttribute(createGui = GuiComponentType.FILE_UPLOADER, editGui = GuiComponentType.FILE_UPLOADER, viewGui = GuiComponentType.FILE_UPLOADER, extraOptions = @ExtraOption(name = "file.uploader.show.clear.action", value = "true"))
	private AttachmentInfo attachment2 = new AttachmentInfo();

	/**
	 * The pattern ^[0-9]{1,}$ accepts only one or more digits. For example, "42" matches, while
	 * "-3" and "4.2" do not, so the pattern rejects negatives even though an int can hold them.
	 * The unit label comes from examplesResource.
	 */
	@WebFormAttribute(tooltip = @ResourceBundleKey(resourceBundle = "ext.ptc.xworks.examples.taskform.exampleApplicationForm1Resource", key = "string1.tooltip"), required = true, unit = @ResourceBundleKey(resourceBundle = "ext.ptc.xworks.examples.taskform.examplesResource", key = "unit.kg"), validator = @AttributeValidator(type = ValidatorType.REGEXP, value = "^[0-9]{1,}$"))
	private int intAttr1;

	/**
	 * Same digit-only pattern and unit as intAttr1, but with no tooltip. No GUI types are given,
	 * so whatever the annotation defaults to applies.
	 */
	@WebFormAttribute(required = true, unit = @ResourceBundleKey(resourceBundle = "ext.ptc.xworks.examples.taskform.examplesResource", key = "unit.kg"), validator = @AttributeValidator(type = ValidatorType.REGEXP, value = "^[0-9]{1,}$"))
	private int intAttr2;

	/**
	 * A primitive long, so a field the user never touched still holds 0 and writeExternal writes 0
	 * for it.
	 */
	@WebFormAttribute(required = true, validator = @AttributeValidator(type = ValidatorType.REGEXP, value = "^[0-9]{1,}$"))
	private long longAttr1;

	/**
	 * Declared identically to longAttr1.
	 */
	@WebFormAttribute(required = true, validator = @AttributeValidator(type = ValidatorType.REGEXP, value = "^[0-9]{1,}$"))
	private long longAttr2;

	/**
	 * A primitive boolean, so it reads false before any choice is made. Unlike the Boolean wrapper
	 * fields, it cannot record that no answer was given.
	 */
	@WebFormAttribute(tooltip = @ResourceBundleKey(resourceBundle = "ext.ptc.xworks.examples.taskform.exampleApplicationForm1Resource", key = "string1.tooltip"), required = true, createGui = GuiComponentType.BOOLEAN_RADIO, editGui = GuiComponentType.BOOLEAN_RADIO, viewGui = GuiComponentType.BOOLEAN_RADIO)
	private boolean booleanAttr1;

	/**
	 * The pattern ^(true|false)$ matches only those two literal strings.
	 */
	@WebFormAttribute(tooltip = @ResourceBundleKey(resourceBundle = "ext.ptc.xworks.examples.taskform.exampleApplicationForm1Resource", key = "string1.tooltip"), createGui = GuiComponentType.CHECKBOX, editGui = GuiComponentType.CHECKBOX, viewGui = GuiComponentType.CHECKBOX, validator = @AttributeValidator(type = ValidatorType.REGEXP, value = "^(true|false)$"))
	private boolean booleanAttr2;

	/**
	 * Same checkbox and pattern as booleanAttr2, but with no tooltip.
	 */
	@WebFormAttribute(createGui = GuiComponentType.CHECKBOX, editGui = GuiComponentType.CHECKBOX, viewGui = GuiComponentType.CHECKBOX, validator = @AttributeValidator(type = ValidatorType.REGEXP, value = "^(true|false)$"))
	private boolean booleanAttr3;

	/**
	 * Declared like booleanAttr1: a required boolean radio on a primitive.
	 */
	@WebFormAttribute(tooltip = @ResourceBundleKey(resourceBundle = "ext.ptc.xworks.examples.taskform.exampleApplicationForm1Resource", key = "string1.tooltip"), required = true, createGui = GuiComponentType.BOOLEAN_RADIO, editGui = GuiComponentType.BOOLEAN_RADIO, viewGui = GuiComponentType.BOOLEAN_RADIO)
	private boolean booleanAttr4;

	/**
	 * The Boolean wrapper stays null until a choice is made; writeExternal keeps that null.
	 */
	@WebFormAttribute(required = true, createGui = GuiComponentType.BOOLEAN_RADIO, editGui = GuiComponentType.BOOLEAN_RADIO, viewGui = GuiComponentType.BOOLEAN_RADIO)
	private Boolean booleanAttr5;

	/**
	 * A checkbox bound to a Boolean wrapper, so its value stays null until the user sets it. It is
	 * marked required.
	 */
	@WebFormAttribute(tooltip = @ResourceBundleKey(resourceBundle = "ext.ptc.xworks.examples.taskform.exampleApplicationForm1Resource", key = "string1.tooltip"), required = true, createGui = GuiComponentType.CHECKBOX, editGui = GuiComponentType.CHECKBOX, viewGui = GuiComponentType.CHECKBOX)
	private Boolean booleanAttr6;

	/**
	 * Like booleanAttr6, but not required and with no tooltip.
	 */
	@WebFormAttribute(createGui = GuiComponentType.CHECKBOX, editGui = GuiComponentType.CHECKBOX, viewGui = GuiComponentType.CHECKBOX)
	private Boolean booleanAttr7;

	/**
	 * Declared identically to booleanAttr5.
	 */
	@WebFormAttribute(required = true, createGui = GuiComponentType.BOOLEAN_RADIO, editGui = GuiComponentType.BOOLEAN_RADIO, viewGui = GuiComponentType.BOOLEAN_RADIO)
	private Boolean booleanAttr8;

	/**
	 * Uses the numeric GUI and, unlike the int and long fields, has no digit-only pattern. This
	 * declaration does not rule out fractional values such as 2.5.
	 */
	@WebFormAttribute(tooltip = @ResourceBundleKey(resourceBundle = "ext.ptc.xworks.examples.taskform.exampleApplicationForm1Resource", key = "string1.tooltip"), required = true, unit = @ResourceBundleKey(resourceBundle = "ext.ptc.xworks.examples.taskform.examplesResource", key = "unit.kg"), createGui = GuiComponentType.NUMERIC, editGui = GuiComponentType.NUMERIC, viewGui = GuiComponentType.NUMERIC)
	private double doubleAttr1;

	/**
	 * Same as doubleAttr1 but with no tooltip.
	 */
	@WebFormAttribute(required = true, unit = @ResourceBundleKey(resourceBundle = "ext.ptc.xworks.examples.taskform.examplesResource", key = "unit.kg"), createGui = GuiComponentType.NUMERIC, editGui = GuiComponentType.NUMERIC, viewGui = GuiComponentType.NUMERIC)
	private double doubleAttr2;

	// date picker that fills in the current date automatically
	@WebFormAttribute(tooltip = @ResourceBundleKey(resourceBundle = "ext.ptc.xworks.examples.taskform.exampleApplicationForm1Resource", key = "string1.tooltip"), createGui = GuiComponentType.DATE_PICKER, editGui = GuiComponentType.DATE_PICKER, viewGui = GuiComponentType.DATE_PICKER, extraOptions = @ExtraOption(name = "datePicker.auto.generate.date", value = "true"))
	private Timestamp timestampAttr1;

	/**
	 * Has no auto-generate option, unlike timestampAttr1, so it stays null until set.
	 */
	@WebFormAttribute(createGui = GuiComponentType.DATE_TIME, editGui = GuiComponentType.DATE_TIME, viewGui = GuiComponentType.DATE_TIME)
	private Timestamp timestampAttr2;

	/**
	 * A java.util.Date rather than a Timestamp, with the same GUI as timestampAttr1 but without
	 * the auto-generate option.
	 */
	@WebFormAttribute(createGui = GuiComponentType.DATE_PICKER, editGui = GuiComponentType.DATE_PICKER, viewGui = GuiComponentType.DATE_PICKER)
	private Date dateAttr1;

	/**
	 * A Date using the same GUI type as timestampAttr2.
	 */
	@WebFormAttribute(createGui = GuiComponentType.DATE_TIME, editGui = GuiComponentType.DATE_TIME, viewGui = GuiComponentType.DATE_TIME)
	private Date dateAttr2;

	// pickers
	@WebFormAttribute(tooltip = @ResourceBundleKey(resourceBundle = "ext.ptc.xworks.examples.taskform.exampleApplicationForm1Resource", key = "string1.tooltip"), textSize = 15, createGui = GuiComponentType.USER_PICKER, editGui = GuiComponentType.USER_PICKER, viewGui = GuiComponentType.USER_PICKER, pickerConfig = @PickerConfig(pickedAttributes = "fullName"))
	private String user1;

	/**
	 * Holds a UserInfo, whereas user1 holds a String. Both use the same picked attribute, and only
	 * this one is required.
	 */
	@WebFormAttribute(textSize = 15, createGui = GuiComponentType.USER_PICKER, editGui = GuiComponentType.USER_PICKER, viewGui = GuiComponentType.USER_PICKER, pickerConfig = @PickerConfig(pickedAttributes = "fullName"), required = true)
	private UserInfo user2;

	/**
	 * Item picker limited to the WCTYPE|wt.part.WTPart type, picking the "number" attribute. The
	 * value is held as a String.
	 */
	@WebFormAttribute(tooltip = @ResourceBundleKey(resourceBundle = "ext.ptc.xworks.examples.taskform.exampleApplicationForm1Resource", key = "string1.tooltip"), createGui = GuiComponentType.ITEM_PICKER, editGui = GuiComponentType.ITEM_PICKER, viewGui = GuiComponentType.ITEM_PICKER, pickerConfig = @PickerConfig(componentId = "pickerSearch", pickedAttributes = "number", objectType = "WCTYPE|wt.part.WTPart", width = 30), required = false)
	private String part1;

	/**
	 * Same picker setup as part1, but for the part master type.
	 */
	@WebFormAttribute(createGui = GuiComponentType.ITEM_PICKER, editGui = GuiComponentType.ITEM_PICKER, viewGui = GuiComponentType.ITEM_PICKER, pickerConfig = @PickerConfig(componentId = "pickerSearch", pickedAttributes = "number", objectType = "WCTYPE|wt.part.WTPartMaster", width = 30), required = false)
	private String partMaster1;

	/**
	 * Same picker setup, for the document type.
	 */
	@WebFormAttribute(textSize = 15, createGui = GuiComponentType.ITEM_PICKER, editGui = GuiComponentType.ITEM_PICKER, viewGui = GuiComponentType.ITEM_PICKER, required = false, pickerConfig = @PickerConfig(componentId = "pickerSearch", pickedAttributes = "number", objectType = "WCTYPE|wt.doc.WTDocument", width = 30))
	private String doc1;

	/**
	 * Same picker setup, for the document master type.
	 */
	@WebFormAttribute(textSize = 15, createGui = GuiComponentType.ITEM_PICKER, editGui = GuiComponentType.ITEM_PICKER, viewGui = GuiComponentType.ITEM_PICKER, required = false, pickerConfig = @PickerConfig(componentId = "pickerSearch", pickedAttributes = "number", objectType = "WCTYPE|wt.doc.WTDocumentMaster", width = 30))
	private String docMaster1;

	/**
	 * Holds a WindchillObjectRef instead of a String, unlike the other item pickers.
	 */
	@WebFormAttribute(textSize = 15, createGui = GuiComponentType.ITEM_PICKER, editGui = GuiComponentType.ITEM_PICKER, viewGui = GuiComponentType.ITEM_PICKER, required = false, pickerConfig = @PickerConfig(componentId = "pickerSearch", pickedAttributes = "number", objectType = "WCTYPE|wt.epm.EPMDocument", width = 30))
	private WindchillObjectRef epmDocument1;

	/**
	 * Null until set. writeExternal writes it as one object, so a null child reads back as null.
	 */
	@XmlObjectLinkMarker
	private ExampleXmlObject2 childXmlObject2;

	/**
	 * Starts as an empty ArrayList, so getExampleBeans1 returns a non-null list until
	 * setExampleBeans1 or readExternal replaces it.
	 */
	@XmlObjectLinkMarker
	private List<ExampleBean> exampleBeans1 = new ArrayList<ExampleBean>();

	/**
	 * Returns the stored list itself, not a copy, so changes made by the caller change this
	 * object's state.
	 */
	public List<ExampleBean> getExampleBeans1() {
		return this.exampleBeans1;
	}

	/**
	 * Stores the given reference as-is, null included. Caller and object then share the same list.
	 */
	public void setExampleBeans1(List<ExampleBean> exampleBeans1) {
		this.exampleBeans1 = exampleBeans1;
	}

	public ExampleXmlObject2 getChildXmlObject2() {
		return childXmlObject2;
	}

	public void setChildXmlObject2(ExampleXmlObject2 childXmlObject2) {
		this.childXmlObject2 = childXmlObject2;
	}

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

	public String getStringAttr3() {
		return stringAttr3;
	}

	public void setStringAttr3(String stringAttr3) {
		this.stringAttr3 = stringAttr3;
	}

	public String getStringAttr4() {
		return stringAttr4;
	}

	public void setStringAttr4(String stringAttr4) {
		this.stringAttr4 = stringAttr4;
	}

	public String getStringAttr5() {
		return stringAttr5;
	}

	public void setStringAttr5(String stringAttr5) {
		this.stringAttr5 = stringAttr5;
	}

	public AttachmentInfo getAttachment1() {
		return attachment1;
	}

	/**
	 * May replace the initial non-null AttachmentInfo with null. writeExternal writes whatever is
	 * stored here.
	 */
	public void setAttachment1(AttachmentInfo attachment1) {
		this.attachment1 = attachment1;
	}

	public AttachmentInfo getAttachment2() {
		return attachment2;
	}

	public void setAttachment2(AttachmentInfo attachment2) {
		this.attachment2 = attachment2;
	}

	public int getIntAttr1() {
		return intAttr1;
	}

	public void setIntAttr1(int intAttr1) {
		this.intAttr1 = intAttr1;
	}

	public int getIntAttr2() {
		return intAttr2;
	}

	public void setIntAttr2(int intAttr2) {
		this.intAttr2 = intAttr2;
	}

	public long getLongAttr1() {
		return longAttr1;
	}

	public void setLongAttr1(long longAttr1) {
		this.longAttr1 = longAttr1;
	}

	public long getLongAttr2() {
		return longAttr2;
	}

	public void setLongAttr2(long longAttr2) {
		this.longAttr2 = longAttr2;
	}

	public boolean isBooleanAttr1() {
		return booleanAttr1;
	}

	public void setBooleanAttr1(boolean booleanAttr1) {
		this.booleanAttr1 = booleanAttr1;
	}

	public boolean isBooleanAttr2() {
		return booleanAttr2;
	}

	public void setBooleanAttr2(boolean booleanAttr2) {
		this.booleanAttr2 = booleanAttr2;
	}

	public boolean isBooleanAttr3() {
		return booleanAttr3;
	}

	public void setBooleanAttr3(boolean booleanAttr3) {
		this.booleanAttr3 = booleanAttr3;
	}

	public boolean isBooleanAttr4() {
		return booleanAttr4;
	}

	public void setBooleanAttr4(boolean booleanAttr4) {
		this.booleanAttr4 = booleanAttr4;
	}

	public Boolean getBooleanAttr5() {
		return booleanAttr5;
	}

	/**
	 * Accepts null, and that null survives a writeExternal/readExternal round trip.
	 */
	public void setBooleanAttr5(Boolean booleanAttr5) {
		this.booleanAttr5 = booleanAttr5;
	}

	public Boolean getBooleanAttr6() {
		return booleanAttr6;
	}

	public void setBooleanAttr6(Boolean booleanAttr6) {
		this.booleanAttr6 = booleanAttr6;
	}

	public Boolean getBooleanAttr7() {
		return booleanAttr7;
	}

	public void setBooleanAttr7(Boolean booleanAttr7) {
		this.booleanAttr7 = booleanAttr7;
	}

	public Boolean getBooleanAttr8() {
		return booleanAttr8;
	}

	public void setBooleanAttr8(Boolean booleanAttr8) {
		this.booleanAttr8 = booleanAttr8;
	}

	public double getDoubleAttr1() {
		return doubleAttr1;
	}

	public void setDoubleAttr1(double doubleAttr1) {
		this.doubleAttr1 = doubleAttr1;
	}

	public double getDoubleAttr2() {
		return doubleAttr2;
	}

	public void setDoubleAttr2(double doubleAttr2) {
		this.doubleAttr2 = doubleAttr2;
	}

	public Timestamp getTimestampAttr1() {
		return timestampAttr1;
	}

	public void setTimestampAttr1(Timestamp timestampAttr1) {
		this.timestampAttr1 = timestampAttr1;
	}

	public Timestamp getTimestampAttr2() {
		return timestampAttr2;
	}

	public void setTimestampAttr2(Timestamp timestampAttr2) {
		this.timestampAttr2 = timestampAttr2;
	}

	public Date getDateAttr1() {
		return dateAttr1;
	}

	public void setDateAttr1(Date dateAttr1) {
		this.dateAttr1 = dateAttr1;
	}

	public Date getDateAttr2() {
		return dateAttr2;
	}

	public void setDateAttr2(Date dateAttr2) {
		this.dateAttr2 = dateAttr2;
	}

	public String getUser1() {
		return user1;
	}

	public void setUser1(String user1) {
		this.user1 = user1;
	}

	public UserInfo getUser2() {
		return user2;
	}

	public void setUser2(UserInfo user2) {
		this.user2 = user2;
	}

	public String getPart1() {
		return part1;
	}

	public void setPart1(String part1) {
		this.part1 = part1;
	}

	public String getPartMaster1() {
		return partMaster1;
	}

	public void setPartMaster1(String partMaster1) {
		this.partMaster1 = partMaster1;
	}

	public String getDoc1() {
		return doc1;
	}

	public void setDoc1(String doc1) {
		this.doc1 = doc1;
	}

	public String getDocMaster1() {
		return docMaster1;
	}

	public void setDocMaster1(String docMaster1) {
		this.docMaster1 = docMaster1;
	}

	public WindchillObjectRef getEpmDocument1() {
		return epmDocument1;
	}

	public void setEpmDocument1(WindchillObjectRef epmDocument1) {
		this.epmDocument1 = epmDocument1;
	}

	/*
	 * Saves the state of this object to the stream.
	 */
	@Override
	public void writeExternal(ObjectOutput out) throws IOException {
		// version marker first, so readExternal can reject incompatible streams
		out.writeLong(EXTERNALIZATION_VERSION_UID);

		// The superclass state sits directly after the marker. readExternal reads it at the same
		// position.
		super.writeExternal(out);
		// The remaining fields are written in alphabetical order by name. Each must be read back
		// in the same sequence with the matching primitive or object method, or every later read
		// is misaligned.
		out.writeObject(attachment1);
		out.writeObject(attachment2);
		// writeBoolean stores a fixed primitive and cannot carry null, which is why only fields
		// one to four use it.
		out.writeBoolean(booleanAttr1);
		out.writeBoolean(booleanAttr2);
		out.writeBoolean(booleanAttr3);
		out.writeBoolean(booleanAttr4);
		// booleanAttr5 to booleanAttr8 are Boolean wrappers, written as objects so that an
		// unanswered (null) choice stays null.
		out.writeObject(booleanAttr5);
		out.writeObject(booleanAttr6);
		out.writeObject(booleanAttr7);
		out.writeObject(booleanAttr8);
		// Written as one object. A null child is written as a null reference and comes back as
		// null.
		out.writeObject(childXmlObject2);

		out.writeObject(dateAttr1);
		out.writeObject(dateAttr2);
		out.writeObject(doc1);
		out.writeObject(docMaster1);
		// writeDouble pairs with readDouble. Swapping in an object write here would shift every
		// field after it.
		out.writeDouble(doubleAttr1);
		out.writeDouble(doubleAttr2);
		out.writeObject(epmDocument1);
		// The list and its elements go out as one object. With an ObjectOutputStream, any element
		// that is not serializable makes this call throw NotSerializableException.
		out.writeObject(exampleBeans1);
		// Primitive int writes take 4 bytes each and the long writes below take 8; the reader must
		// use the same widths.
		out.writeInt(intAttr1);
		out.writeInt(intAttr2);
		out.writeLong(longAttr1);
		out.writeLong(longAttr2);
		// The strings use writeObject rather than writeUTF, so null values are kept.
		out.writeObject(part1);
		out.writeObject(partMaster1);
		out.writeObject(stringAttr1);
		out.writeObject(stringAttr2);
		out.writeObject(stringAttr3);
		out.writeObject(stringAttr4);
		out.writeObject(stringAttr5);
		out.writeObject(timestampAttr1);
		out.writeObject(timestampAttr2);
		out.writeObject(user1);
		// The last field written. readExternal's final read must match it.
		out.writeObject(user2);

	}

	/*
	 * Restores the state of this object from the stream, in the order written by writeExternal.
	 */
	@Override
	public void readExternal(ObjectInput in) throws IOException, ClassNotFoundException {
		// The marker is read before anything else. For example, a stream starting with the long 1
		// fails with "Invalid version id 1" before any field is assigned, so the object keeps its
		// prior state.
		long versionId = in.readLong();
		if (versionId != EXTERNALIZATION_VERSION_UID) {
			throw new IOException("Invalid version id " + versionId);
		}
		// The superclass state is read at the same position writeExternal put it.
		super.readExternal(in);
		// If an object of another type is at this position, the cast throws ClassCastException
		// rather than IOException.
		this.attachment1 = (AttachmentInfo) in.readObject();
		this.attachment2 = (AttachmentInfo) in.readObject();
		// Read with readBoolean, matching the primitive writes; these can never yield null.
		this.booleanAttr1 = in.readBoolean();
		this.booleanAttr2 = in.readBoolean();
		this.booleanAttr3 = in.readBoolean();
		this.booleanAttr4 = in.readBoolean();
		// The wrapper fields come back as they were written, null included.
		this.booleanAttr5 = (Boolean) in.readObject();
		this.booleanAttr6 = (Boolean) in.readObject();
		this.booleanAttr7 = (Boolean) in.readObject();
		this.booleanAttr8 = (Boolean) in.readObject();
		// Returns null when writeExternal wrote a null child.
		this.childXmlObject2 = (ExampleXmlObject2) in.readObject();
		this.dateAttr1 = (Date) in.readObject();
		this.dateAttr2 = (Date) in.readObject();
		this.doc1 = (String) in.readObject();
		this.docMaster1 = (String) in.readObject();
		// Read with readDouble to match the 8-byte writes.
		this.doubleAttr1 = in.readDouble();
		this.doubleAttr2 = in.readDouble();
		this.epmDocument1 = (WindchillObjectRef) in.readObject();
		// An unchecked cast: only the List type is checked here. Elements of another type would
		// show up only when an element is used.
		this.exampleBeans1 = (List<ExampleBean>) in.readObject();
		// The ints and longs are read back at their written widths, in the same order.
		this.intAttr1 = in.readInt();
		this.intAttr2 = in.readInt();
		this.longAttr1 = in.readLong();
		this.longAttr2 = in.readLong();
		this.part1 = (String) in.readObject();
		this.partMaster1 = (String) in.readObject();
		// Values come back exactly as stored. Nothing in this method re-applies the field
		// patterns, such as the one on stringAttr1.
		this.stringAttr1 = (String) in.readObject();
		this.stringAttr2 = (String) in.readObject();
		this.stringAttr3 = (String) in.readObject();
		this.stringAttr4 = (String) in.readObject();
		this.stringAttr5 = (String) in.readObject();
		this.timestampAttr1 = (Timestamp) in.readObject();
		this.timestampAttr2 = (Timestamp) in.readObject();
		this.user1 = (String) in.readObject();
		// The final read. Any bytes left in the stream after this are not consumed here.
		this.user2 = (UserInfo) in.readObject();
	}
}
