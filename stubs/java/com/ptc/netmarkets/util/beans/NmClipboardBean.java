// Stand-in for the host platform's clipboard: the objects the user copied.
package com.ptc.netmarkets.util.beans;

import java.util.ArrayList;

public class NmClipboardBean {
	private final ArrayList clipped = new ArrayList();

	public ArrayList getClipped() {
		return clipped;
	}
}
