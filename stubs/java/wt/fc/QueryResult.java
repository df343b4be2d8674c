// Stand-in for the host platform's query result: walks a list once.
package wt.fc;

import java.util.List;

public class QueryResult {
	private final List<?> elements;
	private int next;

	public QueryResult(List<?> elements) {
		this.elements = elements;
	}

	public boolean hasMoreElements() {
		return next < elements.size();
	}

	public Object nextElement() {
		return elements.get(next++);
	}

	public int size() {
		return elements.size();
	}
}
