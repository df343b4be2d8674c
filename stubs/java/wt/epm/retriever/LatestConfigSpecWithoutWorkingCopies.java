// Stand-in for the host platform's "latest, without working copies" config spec: passes results on.
package wt.epm.retriever;

import wt.fc.QueryResult;
import wt.query.QuerySpec;
import wt.vc.config.ConfigSpec;

public class LatestConfigSpecWithoutWorkingCopies implements ConfigSpec {
	public QuerySpec appendSearchCriteria(QuerySpec q) {
		return q;
	}

	public QueryResult process(QueryResult r) {
		return r;
	}
}
