// Stand-in for the host platform's marker of objects that take ad hoc access rights.
package wt.access;

public interface AdHocControlled {
}
