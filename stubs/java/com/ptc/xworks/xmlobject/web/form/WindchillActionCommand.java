// Stand-in for the form/object framework's command that an action of the host runs on a request.
package com.ptc.xworks.xmlobject.web.form;

import com.ptc.core.components.forms.FormResult;
import com.ptc.netmarkets.util.beans.NmCommandBean;

import java.io.Serializable;

import wt.util.WTException;

public interface WindchillActionCommand extends Serializable {
	FormResult executeCommand(NmCommandBean clientData) throws WTException;
}
