// Stand-in for the host platform's reference factory: resolves "<class name>:<id>" among the registered objects.
package wt.fc;

import wt.util.WTException;

public class ReferenceFactory {
	public ObjectReference getReference(String oid) throws WTException {
		Persistable object = oid == null ? null : WTObject.REGISTRY.get(oid);
		if (object == null) {
			throw new WTException("No object " + oid);
		}
		return ObjectReference.newObjectReference(object);
	}
}
