// Stand-in for the host platform's access point to the part service.
package wt.part;

public class WTPartHelper {
	public static final WTPartService service = new WTPartService();
}
