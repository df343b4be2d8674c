// Stand-in for the host platform's encoder: escapes text for use inside a JavaScript string literal.
package wt.util;

public class HTMLEncoder {
	private static final String HEX = "0123456789ABCDEF";

	public static String encodeForJavascript(String s) {
		if (s == null) {
			return null;
		}
		StringBuilder sb = new StringBuilder();
		for (char c : s.toCharArray()) {
			if ((c >= 'a' && c <= 'z') || (c >= 'A' && c <= 'Z') || (c >= '0' && c <= '9') || c == ' ' || c == ','
					|| c == '.' || c == '_') {
				sb.append(c);
			} else if (c < 256) {
				sb.append("\\x").append(HEX.charAt(c >> 4)).append(HEX.charAt(c & 15));
			} else {
				sb.append("\\u");
				for (int shift = 12; shift >= 0; shift -= 4) {
					sb.append(HEX.charAt((c >> shift) & 15));
				}
			}
		}
		return sb.toString();
	}
}
