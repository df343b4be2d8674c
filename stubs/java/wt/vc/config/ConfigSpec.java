// Stand-in for the host platform's config spec: narrows a query and filters its result.
package wt.vc.config;

import wt.fc.QueryResult;
import wt.query.QueryException;
import wt.query.QuerySpec;
import wt.util.WTException;

public interface ConfigSpec {
	QuerySpec appendSearchCriteria(QuerySpec q) throws WTException, QueryException;

	QueryResult process(QueryResult r) throws WTException;
}
