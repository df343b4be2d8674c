// Stand-in for the host platform's part: holds number and name.
package wt.part;

import wt.access.AdHocControlled;
import wt.content.ContentHolder;
import wt.fc.WTObject;

public class WTPart extends WTObject implements ContentHolder, AdHocControlled {
	private String number;
	private String name;

	public String getNumber() {
		return number;
	}

	public void setNumber(String number) {
		this.number = number;
	}

	public String getName() {
		return name;
	}

	public void setName(String name) {
		this.name = name;
	}
}
