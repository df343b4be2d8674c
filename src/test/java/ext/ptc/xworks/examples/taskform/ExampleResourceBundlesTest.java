/*
 * Checks that three resource bundles resolve keys under the root locale and under Locale.CHINA,
 * reading each text through ResourceBundle.getBundle.
 */
package ext.ptc.xworks.examples.taskform;

import static org.junit.Assert.assertEquals;

import java.util.Locale;
import java.util.ResourceBundle;

import org.junit.Test;

public class ExampleResourceBundlesTest {
	private static String text(String bundle, Locale locale, String key) {
		return ResourceBundle.getBundle(bundle, locale).getString(key);
	}

	@Test
	public void bundlesServeTextsByKeyInEnglishAndChinese() {
		String examples = "ext.ptc.xworks.examples.taskform.examplesResource";
		assertEquals("KG", text(examples, Locale.ROOT, "unit.kg"));
		assertEquals("千克", text(examples, Locale.CHINA, "unit.kg"));
		// A key may contain characters such as &, and the lookup uses the exact key string.
		assertEquals("String & Number Attributes Only", text(examples, Locale.ROOT, "exampleXmlObject1_table_view_string&number"));
		assertEquals("仅字符串和数字属性", text(examples, Locale.CHINA, "exampleXmlObject1_table_view_string&number"));

		String form = "ext.ptc.xworks.examples.taskform.exampleApplicationForm1Resource";
		assertEquals("String Attribute 1 Label", text(form, Locale.ROOT, "string1.label"));
		assertEquals("String1属性的标签", text(form, Locale.CHINA, "string1.label"));

		String template = "ext.ptc.xworks.examples.templates.appFormDemoTempalteDef01Resource";
		assertEquals("Attachment Group 1", text(template, Locale.ROOT, "attachment_group1_description"));
		// getLocale shows that a zh_CN bundle exists for the template, yet the key still gives the
		// English text; that text is either held in that bundle or inherited from the root bundle
		// through ResourceBundle's parent chain.
		assertEquals(Locale.CHINA, ResourceBundle.getBundle(template, Locale.CHINA).getLocale());
		assertEquals("Attachment Group 1", text(template, Locale.CHINA, "attachment_group1_description"));
	}
}
