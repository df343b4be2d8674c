// Stand-in for the host platform's data utility base for a yes/no value of a table cell.
package com.ptc.core.components.factory.dataUtilities;

import com.ptc.core.components.descriptor.ModelContext;

import wt.util.WTException;

public abstract class AbstractBooleanValueDataUtility {
	public abstract boolean getBooleanAttributeValue(String component_id, Object datum, ModelContext mc) throws WTException;
}
