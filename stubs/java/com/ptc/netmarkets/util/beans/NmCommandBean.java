// Stand-in for the host platform's request data of the web layer: parameters, page object, clipboard, per-request map.
package com.ptc.netmarkets.util.beans;

import java.util.HashMap;
import java.util.Map;

import com.ptc.core.components.beans.FormDataHolder;
import com.ptc.netmarkets.model.NmOid;

public class NmCommandBean implements FormDataHolder {
	private final Map<String, Object> parameterMap = new HashMap<String, Object>();
	private final HashMap<String, Object> map = new HashMap<String, Object>();
	private final NmClipboardBean clipboardBean = new NmClipboardBean();
	private NmOid pageOid;

	public Map<String, Object> getParameterMap() {
		return parameterMap;
	}

	public void setParameter(String key, Object value) {
		parameterMap.put(key, value);
	}

	/** The String value, or the first of a String[]; null otherwise. */
	public String getTextParameter(String key) {
		Object value = parameterMap.get(key);
		if (value instanceof String[]) {
			String[] values = (String[]) value;
			return values.length > 0 ? values[0] : null;
		}
		return value instanceof String ? (String) value : null;
	}

	public HashMap<String, Object> getMap() {
		return map;
	}

	public NmOid getPageOid() {
		return pageOid;
	}

	public void setPageOid(NmOid pageOid) {
		this.pageOid = pageOid;
	}

	public NmClipboardBean getClipboardBean() {
		return clipboardBean;
	}

	public void addRequestDataParam(String key, Object value, boolean overwrite) {
		if (overwrite || !parameterMap.containsKey(key)) {
			parameterMap.put(key, value);
		}
	}
}
