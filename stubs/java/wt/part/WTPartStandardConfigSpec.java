// Stand-in for the host platform's standard part config spec: holds the view and passes results on.
package wt.part;

import wt.fc.QueryResult;
import wt.query.QuerySpec;
import wt.util.WTException;
import wt.vc.config.ConfigSpec;
import wt.vc.views.View;

public class WTPartStandardConfigSpec implements ConfigSpec {
	private final View view;

	private WTPartStandardConfigSpec(View view) {
		this.view = view;
	}

	public static WTPartStandardConfigSpec newWTPartStandardConfigSpec(View view, Object state) throws WTException {
		return new WTPartStandardConfigSpec(view);
	}

	public QuerySpec appendSearchCriteria(QuerySpec q) {
		return q;
	}

	public QueryResult process(QueryResult r) {
		return r;
	}
}
