// Stand-in for the form/object framework's form processor: extracts the form's objects, checks them and runs the delegates.
package com.ptc.xworks.xmlobject.web.form;

import com.ptc.core.components.beans.ObjectBean;
import com.ptc.core.components.forms.FormProcessingStatus;
import com.ptc.core.components.forms.FormResult;
import com.ptc.core.components.util.FeedbackMessage;
import com.ptc.core.ui.resources.FeedbackType;
import com.ptc.netmarkets.util.beans.NmCommandBean;
import com.ptc.xworks.xmlobject.XmlObject;
import com.ptc.xworks.xmlobject.annotation.AttributeValidator;
import com.ptc.xworks.xmlobject.annotation.ValidatorType;
import com.ptc.xworks.xmlobject.annotation.WebFormAttribute;

import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.apache.commons.lang.StringUtils;

import wt.session.SessionHelper;
import wt.util.WTException;

public abstract class XmlObjectFormProcessor {
	/** The request parameter that names the delegates' classes, where the processor names none itself. */
	public static final String DELEGATES_PARAMETER = "xmlObjectFormProcessorDelegates";

	/** The delegates this processor runs; none means those the request names. */
	public List<XmlObjectFormProcessorDelegate> getXmlObjectFormProcessorDeletages() {
		return new ArrayList<XmlObjectFormProcessorDelegate>();
	}

	/** Runs the form: a FAILURE naming the first attribute that fails its check, and then nothing is stored. */
	public FormResult doOperation(final NmCommandBean clientData, final List<ObjectBean> objectBeans) throws WTException {
		DefaultWebFormExtractor extractor = new DefaultWebFormExtractor();
		final List<XmlObject> xmlObjects;
		try {
			xmlObjects = extractor.extract(clientData);
		} catch (IllegalArgumentException e) {
			return failure(e.getMessage());
		}
		for (XmlObject xmlObject : xmlObjects) {
			for (Map.Entry<String, WebFormAttribute> attribute : extractor.getXmlObjectWebAnnotationProcessor()
					.getWebFormAttributes(xmlObject.getClass()).entrySet()) {
				String error = check(clientData, xmlObject, attribute.getKey(), attribute.getValue());
				if (error != null) {
					return failure(error);
				}
			}
		}
		final List<XmlObjectFormProcessorDelegate> delegates = getDelegates(clientData);
		return XmlObjectWebCommands.executeCommandInTransaction(clientData, new WindchillActionCommand() {
			private static final long serialVersionUID = 1L;

			public FormResult executeCommand(NmCommandBean clientData) throws WTException {
				try {
					for (XmlObject xmlObject : xmlObjects) {
						for (XmlObjectFormProcessorDelegate delegate : delegates) {
							delegate.process(clientData, objectBeans, xmlObject);
						}
					}
				} catch (WTException e) {
					throw e;
				} catch (Exception e) {
					throw new WTException(e);
				}
				return new FormResult(FormProcessingStatus.SUCCESS);
			}
		});
	}

	/**
	 * The error of one attribute: a required one must be posted and not blank, and a posted value must match a REGEXP
	 * validator. A stored object's form may post only some attributes: those it leaves out are not checked.
	 */
	private static String check(NmCommandBean clientData, XmlObject xmlObject, String name, WebFormAttribute attribute) {
		String key = key(xmlObject, name);
		if (xmlObject.isStored() && !clientData.getParameterMap().containsKey(key)) {
			return null;
		}
		Object value = clientData.getParameterMap().get(key);
		String text = value instanceof File ? ((File) value).getName() : clientData.getTextParameter(key);
		if (StringUtils.isBlank(text)) {
			return attribute.required() ? name + " is required" : null;
		}
		for (AttributeValidator validator : attribute.validator()) {
			if (validator.type() == ValidatorType.REGEXP && !text.matches(validator.value())) {
				return name + " does not match " + validator.value();
			}
		}
		return null;
	}

	static String key(XmlObject xmlObject, String attributeName) {
		return DefaultWebFormExtractor.KEY_PREFIX + xmlObject.getIdentifier() + "~" + attributeName + "}";
	}

	private List<XmlObjectFormProcessorDelegate> getDelegates(NmCommandBean clientData) throws WTException {
		List<XmlObjectFormProcessorDelegate> delegates = getXmlObjectFormProcessorDeletages();
		if (delegates.isEmpty()) {
			Object named = clientData.getParameterMap().get(DELEGATES_PARAMETER);
			for (String className : named instanceof String[] ? (String[]) named : StringUtils.split((String) named, ",")) {
				try {
					delegates.add((XmlObjectFormProcessorDelegate) Class.forName(className.trim()).newInstance());
				} catch (ReflectiveOperationException e) {
					throw new WTException(e);
				}
			}
		}
		return delegates;
	}

	private static FormResult failure(String message) throws WTException {
		FormResult result = new FormResult(FormProcessingStatus.FAILURE);
		result.addFeedbackMessage(new FeedbackMessage(FeedbackType.FAILURE, SessionHelper.getLocale(), message, null, new String[] {}));
		return result;
	}
}
