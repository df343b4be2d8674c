// Stand-in for the host platform's reference to a persistent object.
package wt.fc;

public class ObjectReference {
	private final Persistable object;

	private ObjectReference(Persistable object) {
		this.object = object;
	}

	public static ObjectReference newObjectReference(Persistable object) {
		return new ObjectReference(object);
	}

	public Persistable getObject() {
		return object;
	}
}
