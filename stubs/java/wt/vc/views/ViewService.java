// Stand-in for the host platform's view service: gives a view of the asked name.
package wt.vc.views;

import wt.util.WTException;

public class ViewService {
	public View getView(String name) throws WTException {
		View view = new View();
		view.setName(name);
		return view;
	}
}
