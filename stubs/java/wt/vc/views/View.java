// Stand-in for the host platform's view (e.g. "Design"): holds its name.
package wt.vc.views;

public class View {
	private String name;

	public String getName() {
		return name;
	}

	public void setName(String name) {
		this.name = name;
	}
}
