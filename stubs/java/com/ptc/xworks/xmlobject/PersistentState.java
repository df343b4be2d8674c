// Stand-in for the form/object framework's persistence states of an identifier.
package com.ptc.xworks.xmlobject;

public enum PersistentState {
	NON_PERSISTED, SAVED
}
