// Stand-in for the host platform's assigned workflow activity: holds its name.
package wt.workflow.work;

import wt.fc.WTObject;

public class WfAssignedActivity extends WTObject {
	private String name;

	public String getName() {
		return name;
	}

	public void setName(String name) {
		this.name = name;
	}
}
