// Stand-in for the host platform's base object: takes the next id and registers itself as "<class name>:<id>".
package wt.fc;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.atomic.AtomicLong;

public abstract class WTObject implements Persistable {
	private static final AtomicLong NEXT_ID = new AtomicLong();
	static final Map<String, Persistable> REGISTRY = new ConcurrentHashMap<String, Persistable>();

	private final long id = NEXT_ID.incrementAndGet();

	protected WTObject() {
		REGISTRY.put(toString(), this);
	}

	public long getId() {
		return id;
	}

	@Override
	public String toString() {
		return getClass().getName() + ":" + id;
	}
}
