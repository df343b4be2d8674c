// Stand-in for the host platform's exception for a rejected property value.
package wt.util;

public class WTPropertyVetoException extends WTException {
	public WTPropertyVetoException(String message) {
		super(message);
	}
}
