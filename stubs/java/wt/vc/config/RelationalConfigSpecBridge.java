// Stand-in for the host platform's relational wrapper of a config spec.
package wt.vc.config;

public class RelationalConfigSpecBridge {
	private final ConfigSpec spec;
	private final boolean flag;

	public RelationalConfigSpecBridge(ConfigSpec spec, boolean flag) {
		this.spec = spec;
		this.flag = flag;
	}
}
