// Stand-in for the host platform's per-object bean of a submitted form.
package com.ptc.core.components.beans;

public class ObjectBean {
}
