// Stand-in for the host platform's part service: keeps part usage in memory.
package wt.part;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import wt.fc.Persistable;
import wt.fc.QueryResult;
import wt.query.QuerySpec;
import wt.util.WTException;
import wt.vc.config.ConfigSpec;

public class WTPartService {
	private final Map<WTPart, List<WTPart>> uses = new ConcurrentHashMap<WTPart, List<WTPart>>();

	public void addUses(WTPart parent, WTPart child) {
		uses.computeIfAbsent(parent, p -> new ArrayList<WTPart>()).add(child);
	}

	/** One Persistable[]{ parent, child } per used part, in the order added, passed through the config spec. */
	public QueryResult getUsesWTParts(WTPart parent, ConfigSpec spec) throws WTException {
		spec.appendSearchCriteria(new QuerySpec());
		List<Persistable[]> rows = new ArrayList<Persistable[]>();
		List<WTPart> children = uses.get(parent);
		if (children != null) {
			for (WTPart child : children) {
				rows.add(new Persistable[] { parent, child });
			}
		}
		return spec.process(new QueryResult(rows));
	}
}
