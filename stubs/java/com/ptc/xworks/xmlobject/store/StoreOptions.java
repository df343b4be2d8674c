// Stand-in for the form/object framework's options of load, copy and delete.
package com.ptc.xworks.xmlobject.store;

public final class StoreOptions {
	public enum LoadOption {
		ALL_CHILDS
	}

	public enum CopyOption {
		ALL_CHILDS
	}

	public enum DeleteOption {
		DELETE_ALL_CHILDS
	}

	private StoreOptions() {
	}
}
