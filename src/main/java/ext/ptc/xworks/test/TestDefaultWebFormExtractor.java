/*
 * Builds a fake web form submission whose parameter map holds encoded XmlObject attribute keys and
 * runs it through a DefaultWebFormExtractor. The anonymous FormDataHolder returns the test map
 * from getParameterMap. The extractor is wired with an annotation processor and an attribute
 * converter, then extract turns the parameters into XmlObjects. The test prints the list size and
 * the first object's stringAttr1.
 */
package ext.ptc.xworks.test;

import com.ptc.core.components.beans.FormDataHolder;
import com.ptc.xworks.xmlobject.XmlObject;
import com.ptc.xworks.xmlobject.annotation.processor.DefaultXmlObjectWebAnnotationProcessor;
import com.ptc.xworks.xmlobject.attribute.converter.DefaultAttributeConverter;
import com.ptc.xworks.xmlobject.web.form.DefaultWebFormExtractor;

import ext.ptc.xworks.examples.taskform.ExampleXmlObject1;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.junit.Test;

import wt.util.WTException;

public class TestDefaultWebFormExtractor {
	@Test
	public void test(){
		// Each key has the form "{XmlObject|class:id~attribute}". A nested object continues after
		// the attribute with "|class:id~attribute". Collection attributes carry "[0]", "[]" or
		// "[key]" before the "|", and ids appear both positive and negative.
		HashMap<String,Object> p = new HashMap<String,Object>();
		p.put("{XmlObject|ext.ptc.xworks.examples.taskform.ExampleXmlObject1:123~stringAttr1}", "xxx");
		p.put("{XmlObject|ext.ptc.xworks.examples.taskform.ExampleXmlObject1:123~stringAttr2}", "xxxxx");
		// The key is the same as the one above, so HashMap keeps only this value: stringAttr1 maps
		// to "aaaaa" and "xxx" is lost.
		p.put("{XmlObject|ext.ptc.xworks.examples.taskform.ExampleXmlObject1:123~stringAttr1}", "aaaaa");
		p.put("{XmlObject|ext.ptc.xworks.examples.taskform.ExampleXmlObject1:123~exampleChilds2|ext.ptc.xworks.examples.taskform.ExampleXmlObject2:1345~stringAttr1}", "xxxx");
		p.put("{XmlObject|ext.ptc.xworks.examples.taskform.ExampleXmlObject1:123~exampleChilds2|ext.ptc.xworks.examples.taskform.ExampleXmlObject2:-12212345~stringAttr1}", "xxxxx");
		p.put("{XmlObject|ext.ptc.xworks.examples.taskform.ExampleXmlObject1:123~exampleBeans1[0]|ext.ptc.xworks.examples.taskform.ExampleBean:12342121~name}", "xxxxx");
		p.put("{XmlObject|ext.ptc.xworks.examples.taskform.ExampleXmlObject1:123~exampleBeans1[]|ext.ptc.xworks.examples.taskform.ExampleBean:-121212121~name}", "xxxxx");
		p.put("{XmlObject|ext.ptc.xworks.examples.taskform.ExampleXmlObject1:123~exampleBeansMap1[key2]|ext.ptc.xworks.examples.taskform.ExampleBean:567890~name}", "xxxx");
		p.put("{XmlObject|ext.ptc.xworks.examples.taskform.ExampleXmlObject1:123~exampleBeansMap1[key3]|ext.ptc.xworks.examples.taskform.ExampleBean:-12344566~name}", "xxxx");
		
		// An empty key and a null key are added to give the extractor input it cannot parse.
		// HashMap allows one null key, so the next put replaces "1" with "2".
		p.put("", "1");
		p.put(null, "1");
		p.put(null, "2");
		// This overwrites the earlier String value for stringAttr2 with a String array, so the map
		// holds both plain String and String[] values.
		p.put("{XmlObject|ext.ptc.xworks.examples.taskform.ExampleXmlObject1:123~stringAttr2}", new String[]{"3","21223xxxx"});
		
		//包装为FormDataHolder
		FormDataHolder data = new FormDataHolder(){

			public List getAddedItemsByName(String param_name) {
				return null;
			}

			public Map<String, List<String>> getChangedComboBox()
					throws WTException {
				return null;
			}

			public Map<String, String> getChangedRadio() throws WTException {
				return null;
			}

			public Map<String, String> getChangedText() throws WTException {
				return null;
			}

			public Map<String, String> getChangedTextArea() throws WTException {
				return null;
			}

			public Map<String, List<String>> getChecked() {
				return null;
			}

			public Map<String, List<String>> getComboBox() {
				return null;
			}

			public List getInitialItemsByName(String param_name) {
				return null;
			}

			public Map<String, List<String>> getNewChecked() throws WTException {
				return null;
			}

			public Map<String, List<String>> getOldChecked() {
				return null;
			}

			public Map<String, List<String>> getOldComboBox() {
				return null;
			}

			public Map<String, String> getOldRadio() {
				return null;
			}

			public Map<String, String> getOldText() {
				return null;
			}

			public Map<String, String> getOldTextArea() {
				return null;
			}

			public HashMap<String, Object> getParameterMap() {
				return p;
			}

			public Map<String, String> getRadio() {
				return null;
			}

			public List getRemovedItemsByName(String param_name) {
				return null;
			}

			public Map<String, String> getText() {
				return null;
			}

			public Map<String, String> getTextArea() {
				return null;
			}

			public String getTextParameter(String key) {
				return null;
			}

			public String[] getTextParameterValues(String key) {
				return null;
			}

			public Map<String, List<String>> getUnChecked() throws WTException {
				return null;
			}
			
		};
		
	
		
		// The processor and converter are set on the extractor before extract is called.
		DefaultWebFormExtractor extractor = new DefaultWebFormExtractor();
		extractor.setXmlObjectWebAnnotationProcessor(new DefaultXmlObjectWebAnnotationProcessor());
		extractor.setAttributeConverter(new DefaultAttributeConverter());
		List<XmlObject> list = extractor.extract(data);
		
		System.out.println(list.size());
		// This cast assumes the list is non-empty and that its first element is an
		// ExampleXmlObject1. An empty result throws IndexOutOfBoundsException here.
		ExampleXmlObject1 xmlObject1 = (ExampleXmlObject1) list.get(0);
		System.out.println(xmlObject1.getStringAttr1());
		
	}
}
