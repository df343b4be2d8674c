// Stand-in for the host platform's model context: holds the request's command bean.
package com.ptc.core.components.descriptor;

import com.ptc.netmarkets.util.beans.NmCommandBean;

public class ModelContext {
	private final NmCommandBean nmCommandBean;

	public ModelContext(NmCommandBean nmCommandBean) {
		this.nmCommandBean = nmCommandBean;
	}

	public NmCommandBean getNmCommandBean() {
		return nmCommandBean;
	}
}
