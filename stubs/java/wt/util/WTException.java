// Stand-in for the host platform's checked exception.
package wt.util;

public class WTException extends Exception {
	public WTException(String message) {
		super(message);
	}

	public WTException(Throwable cause) {
		super(cause);
	}

	public WTException(String message, Throwable cause) {
		super(message, cause);
	}
}
