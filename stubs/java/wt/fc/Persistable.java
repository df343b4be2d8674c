// Stand-in for the host platform's persistent object: its id and class name name it.
package wt.fc;

public interface Persistable {
	long getId();
}
