// Stand-in for the host platform's work item: holds its primary business object.
package wt.workflow.work;

import wt.fc.ObjectReference;
import wt.fc.WTObject;

public class WorkItem extends WTObject {
	private ObjectReference primaryBusinessObject;

	public ObjectReference getPrimaryBusinessObject() {
		return primaryBusinessObject;
	}

	public void setPrimaryBusinessObject(ObjectReference primaryBusinessObject) {
		this.primaryBusinessObject = primaryBusinessObject;
	}
}
