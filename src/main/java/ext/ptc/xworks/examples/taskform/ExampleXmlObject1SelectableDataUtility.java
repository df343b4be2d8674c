/*
 * Decides for each table row whether it can be selected. A row is blocked only when the command
 * bean's map holds Boolean.FALSE under the row's oid text, and every other row is selectable.
 */
package ext.ptc.xworks.examples.taskform;

import com.ptc.core.components.descriptor.ModelContext;
import com.ptc.core.components.factory.dataUtilities.AbstractBooleanValueDataUtility;
import com.ptc.netmarkets.model.NmOid;
import com.ptc.netmarkets.util.beans.NmCommandBean;

import java.util.Map;

import wt.util.WTException;

/**
 * 
 * 检查每个选择项目是否可选.
 * 
 *
 */
public class ExampleXmlObject1SelectableDataUtility extends AbstractBooleanValueDataUtility {

	public boolean getBooleanAttributeValue(String component_id, Object datum, ModelContext mc) throws WTException {
		NmCommandBean clientData = mc.getNmCommandBean();
		// A datum that is not a Map is always selectable.
		if (datum instanceof Map) {
			Map<String, Object> result = (Map<String, Object>) datum;
			// A Map datum must hold an NmOid under "oid"; the cast and the toString call below
			// rely on it.
			NmOid oid = (NmOid) result.get("oid");
			Object selectable = clientData.getMap().get(oid.toString());
			// Only an exact Boolean.FALSE blocks selection; a missing key, null or any other value
			// leaves the row selectable.
			if (Boolean.FALSE.equals(selectable)) { return false; }
		}
		return true;
	}

}
