// Stand-in for the host platform's query exception.
package wt.query;

import wt.util.WTException;

public class QueryException extends WTException {
	public QueryException(String message) {
		super(message);
	}
}
