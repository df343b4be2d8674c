// Stand-in for the host platform's configurable table base: message sources and view resource keys.
package com.ptc.core.htmlcomp.components;

import com.ptc.core.htmlcomp.tableview.ConfigurableTable;
import com.ptc.mvc.util.ClientMessageSource;
import com.ptc.mvc.util.ResourceBundleClientMessageSource;

public abstract class JCAConfigurableTable implements ConfigurableTable {
	public ClientMessageSource getMessageSource(String bundle) {
		return new ResourceBundleClientMessageSource(bundle);
	}

	/** "bundle:key"; the host resolves the text later. */
	public String getViewResourceEntryKey(String bundle, String key) {
		return bundle + ":" + key;
	}
}
