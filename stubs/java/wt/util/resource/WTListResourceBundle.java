// Stand-in for the host platform's resource bundle base: entries come from the subclass's @RBEntry String constants
// (key = the constant's value, text = the annotation's value).
package wt.util.resource;

import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.util.ArrayList;
import java.util.List;
import java.util.ListResourceBundle;

public abstract class WTListResourceBundle extends ListResourceBundle {
	private Object[][] contents;

	@Override
	protected synchronized Object[][] getContents() {
		if (contents == null) {
			List<Object[]> entries = new ArrayList<Object[]>();
			for (Field field : getClass().getDeclaredFields()) {
				RBEntry entry = field.getAnnotation(RBEntry.class);
				if (entry != null && Modifier.isStatic(field.getModifiers()) && field.getType() == String.class) {
					try {
						entries.add(new Object[] { field.get(null), entry.value() });
					} catch (IllegalAccessException e) {
						throw new IllegalStateException(e);
					}
				}
			}
			contents = entries.toArray(new Object[0][]);
		}
		return contents;
	}
}
