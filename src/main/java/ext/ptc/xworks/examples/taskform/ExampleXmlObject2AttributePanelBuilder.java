/*
 * Loads the object shown in the attribute panel. Identifiers in the NON_PERSISTED state are
 * resolved from the session cache, the same cache ExampleXmlObject2CreateDelegate stores new
 * objects in, and all other identifiers go through the base loader.
 */
package ext.ptc.xworks.examples.taskform;

import com.ptc.mvc.components.ComponentBuilder;
import com.ptc.mvc.components.ComponentBuilderType;
import com.ptc.mvc.components.ComponentParams;
import com.ptc.xworks.xmlobject.PersistentState;
import com.ptc.xworks.xmlobject.XmlObject;
import com.ptc.xworks.xmlobject.XmlObjectIdentifier;
import com.ptc.xworks.xmlobject.web.XmlObjectAttributePanelBuilder;

@ComponentBuilder(value="ext.ptc.xworks.examples.taskform.ExampleXmlObject2AttributePanelBuilder", 
type=ComponentBuilderType.CONFIG_AND_DATA)
public class ExampleXmlObject2AttributePanelBuilder extends XmlObjectAttributePanelBuilder{

	@Override
	public XmlObject loadContextObject(ComponentParams params,
			XmlObjectIdentifier xmlObjectOid) throws Exception {
		// A new object that was never stored exists only in the session cache, so the base loader
		// is bypassed for it.
		if(xmlObjectOid.getState()==PersistentState.NON_PERSISTED)
			return getXmlObjectSessionCache().get(params, xmlObjectOid);
		else
			return super.loadContextObject(params, xmlObjectOid);
	}

	
	
}
