// Stand-in for the host platform's access point to the view service.
package wt.vc.views;

public class ViewHelper {
	public static final ViewService service = new ViewService();
}
