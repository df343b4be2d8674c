/*
 * Exercises the XmlObject storage layer and XStream serialization. testXStream1 marshals an
 * ExampleXmlObject1 with an XStream whose converter lookup drops the Externalizable converter. The
 * other methods use the XmlObjectStoreManager from XWorksHelper: they build search criteria from
 * column, XPath, AND and OR filters, load a map-entry link, and save and copy a related-object
 * group member. testXstream1 takes an object graph through save, load, expand, copy with all
 * children and delete with all children. Only testXStream1 carries @Test; the rest run only when
 * called directly.
 */
package ext.ptc.xworks.test;

import com.ptc.xworks.util.XWorksHelper;
import com.ptc.xworks.workflow.relatedobject.RelatedObjectGroupMember;
import com.ptc.xworks.xmlobject.BaseXmlObject;
import com.ptc.xworks.xmlobject.MapEntryXmlObjectLink;
import com.ptc.xworks.xmlobject.XmlObject;
import com.ptc.xworks.xmlobject.XmlObjectIdentifier;
import com.ptc.xworks.xmlobject.search.AndFilter;
import com.ptc.xworks.xmlobject.search.BaseXmlSearchCriteria;
import com.ptc.xworks.xmlobject.search.ColumnFilter;
import com.ptc.xworks.xmlobject.search.OrFilter;
import com.ptc.xworks.xmlobject.search.XmlSearchCriteria;
import com.ptc.xworks.xmlobject.search.XpathFilter;
import com.ptc.xworks.xmlobject.store.StoreOptions;
import com.ptc.xworks.xmlobject.store.XmlObjectStoreException;
import com.ptc.xworks.xmlobject.store.XmlObjectStoreManager;
import com.thoughtworks.xstream.XStream;
import com.thoughtworks.xstream.converters.Converter;
import com.thoughtworks.xstream.converters.ConverterLookup;
import com.thoughtworks.xstream.converters.ConverterRegistry;
import com.thoughtworks.xstream.converters.reflection.ExternalizableConverter;
import com.thoughtworks.xstream.converters.reflection.ReflectionProvider;
import com.thoughtworks.xstream.core.ClassLoaderReference;
import com.thoughtworks.xstream.core.DefaultConverterLookup;
import com.thoughtworks.xstream.core.JVM;
import com.thoughtworks.xstream.core.TreeMarshallingStrategy;
import com.thoughtworks.xstream.core.util.CompositeClassLoader;
import com.thoughtworks.xstream.io.xml.XppDriver;

import ext.ptc.xworks.examples.taskform.ExampleBean;
import ext.ptc.xworks.examples.taskform.ExampleXmlObject1;
import ext.ptc.xworks.examples.taskform.ExampleXmlObject2;

import java.sql.Timestamp;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import org.junit.Test;

public class TestXmlObjectOperations1 {
	/**
	 * A converter lookup that filters registrations. Every converter except
	 * ExternalizableConverter is passed on to DefaultConverterLookup with its priority, so
	 * Externalizable types are handled by the next matching converter.
	 */
	static class XStreamDefaultConverterLookup extends DefaultConverterLookup {
		@Override
		public void registerConverter(Converter converter, int priority) {
			//忽略ExternalizableConverter，使用反射方式进行序列化与反序列化
			if(converter instanceof ExternalizableConverter)
				return;
			super.registerConverter(converter, priority);
		}
	}
	
	
	/**
	 * Both the ConverterLookup and the ConverterRegistry handed to XStream delegate to one
	 * XStreamDefaultConverterLookup. Converters XStream registers at construction therefore pass
	 * through the filtering override, and lookups see only the filtered set.
	 */
	@Test
	public void testXStream1(){
		ExampleXmlObject1 obj1 = new ExampleXmlObject1();
		obj1.setStringAttr1("中文");
		ExampleBean bean1  = new ExampleBean();
		bean1.setOder(1);
		bean1.setQuantity(1000L);
		bean1.setDescription("123123123");
		bean1.setName("测试用户");
		bean1.setSelected(true);
		
		ReflectionProvider reflectionProvider = JVM.newReflectionProvider();
		final XStreamDefaultConverterLookup defaultConverterLookup =  new XStreamDefaultConverterLookup();
		XStream xs = new XStream(reflectionProvider, new XppDriver(), new ClassLoaderReference(new CompositeClassLoader()), null, 
			new ConverterLookup() {
				public Converter lookupConverterForType(Class type) {
					return defaultConverterLookup.lookupConverterForType(type);
				}
			}, 
			new ConverterRegistry(){
				public void registerConverter(Converter converter, int priority) {
					defaultConverterLookup.registerConverter(converter, priority);
				}
			}
		);
		// TreeMarshallingStrategy writes objects without reference tracking. A shared instance is
		// written once per reference, and a cyclic graph makes marshalling fail.
		xs.setMarshallingStrategy(new TreeMarshallingStrategy());
		// Annotations are read for the object class, its base class and the identifier type so
		// that their aliases and field mappings apply to the output.
		xs.processAnnotations(ExampleXmlObject1.class);
		xs.processAnnotations(BaseXmlObject.class);
		
		xs.processAnnotations(XmlObjectIdentifier.class);
		
		
		
		String xml = xs.toXML(obj1);
		System.out.println(xml);
		
	}
	
	/**
	 * Three filters are added: creator equals "creator1", id in a list of four ids, and an XPath
	 * "exist" test on the identifier element.
	 */
	public void testSearch1() throws XmlObjectStoreException{
		XmlObjectStoreManager storeManager = XWorksHelper.getXmlObjectStoreManager();
		XmlSearchCriteria criteria = new BaseXmlSearchCriteria(ExampleXmlObject1.class);
		criteria.addFilter(new ColumnFilter("creator","=","creator1"));
		List<Long> idList = new ArrayList<Long>();
		idList.add(188L);
		idList.add(158L);
		idList.add(168L);
		idList.add(178L);
		criteria.addFilter(new ColumnFilter("id","IN",idList));
		
		criteria.addFilter(new XpathFilter("/ext.ptc.xworks.examples.taskform.ExampleXmlObject1/identifier[@id=158 or @id=168]", "exist"));
		
		// ALL_CHILDS asks the store to load child objects along with each match. The raw result is
		// cast to List<XmlObject>.
		List<XmlObject> result = (List<XmlObject>)storeManager.search(criteria,StoreOptions.LoadOption.ALL_CHILDS);
		for(XmlObject xml : result){
			System.out.println(xml);
		}
	}
	
	/**
	 * Builds nested criteria. Two column filters sit at the top level, beside an AndFilter of
	 * three equality tests and an OrFilter that joins an IN list with a ">=" bound. The criteria
	 * are not passed to a store.
	 */
	public void testSearch(){
		XmlSearchCriteria criteria = new BaseXmlSearchCriteria(ExampleBean.class);

		criteria.addFilter(new ColumnFilter("ID","=",1));
		criteria.addFilter(new ColumnFilter("creator","=","creator1"));
		
		AndFilter andFilter = new AndFilter();
		andFilter.addFilter(new ColumnFilter("ID","=",2));
		andFilter.addFilter(new ColumnFilter("ID","=",3));
		andFilter.addFilter(new ColumnFilter("ID","=",4));
		
		OrFilter orFilter = new OrFilter();
		List<Integer> idList = new ArrayList<Integer>();
		idList.add(5);
		idList.add(6);
		idList.add(7);
		idList.add(8);
		orFilter.addFilter(new ColumnFilter("ID","IN",idList));
		orFilter.addFilter(new ColumnFilter("ID",">=",5));
		
		criteria.addFilter(andFilter);
		criteria.addFilter(orFilter);
		
		criteria.addFilter(new XpathFilter("/ext.ptc.xworks.examples.taskform.ExampleBean[identifier[@id=185]]", "exist"));
		

	}
	
	public void testToString(){
		System.out.println(new XmlObjectIdentifier("type",123L));
	}
	
	public void testReadLink() throws XmlObjectStoreException{
		XmlObjectStoreManager storeManager = XWorksHelper.getXmlObjectStoreManager();
		// The identifier is built from the link class name and the fixed id 335. The result is
		// cast, so the stored object must be a MapEntryXmlObjectLink.
		MapEntryXmlObjectLink link = (MapEntryXmlObjectLink)storeManager.load(new XmlObjectIdentifier(MapEntryXmlObjectLink.class.getName(),335L));
		System.out.println(link.getKey());
	}
	
	public void testCreateRelatedGroup() throws XmlObjectStoreException{
		RelatedObjectGroupMember info = new RelatedObjectGroupMember();
		info.setClassname("wt.doc.WTDocument");
		info.setIda2a2(12345L);
		XmlObjectStoreManager storeManager = XWorksHelper.getXmlObjectStoreManager();
		// The member is saved first, and copy is then called with the identifier the member holds
		// after save.
		storeManager.save(info);
		storeManager.copy(info.getIdentifier(), StoreOptions.CopyOption.ALL_CHILDS);
	}

	/**
	 * Round trip. Build a graph, save it, reload it by identifier, expand two child attributes,
	 * copy with all children, then delete with all children. Identifiers are printed along the way
	 * for comparison.
	 */
	public void testXstream1() throws XmlObjectStoreException{
		ExampleXmlObject1 obj1 = new ExampleXmlObject1();
		obj1.setStringAttr1("str1");
		obj1.setStringAttr2("str2");
		obj1.setStringAttr3("");     //空字符串
		obj1.setStringAttr4("str4");
		// A null attribute is set next to the empty string above to compare how each is stored.
		obj1.setStringAttr5(null);
		obj1.setIntAttr1(100);
		obj1.setIntAttr2(200);
		obj1.setLongAttr1(1000L);
		obj1.setLongAttr2(2000L);
		obj1.setBooleanAttr1(false);
		obj1.setBooleanAttr2(true);
		obj1.setCreator("creator1");
		Timestamp currentTime = new Timestamp(System.currentTimeMillis());
		obj1.setCreateStamp(currentTime);
		obj1.setUpdateCount(0);
		obj1.setTimestampAttr1(currentTime);
		obj1.setDateAttr1(new Date());
		obj1.setDoubleAttr2(1034.3562);
		obj1.setUpdateStamp(currentTime);
		
		
		ExampleBean bean1  = new ExampleBean();
		bean1.setOder(1);
		bean1.setQuantity(1000L);
		bean1.setDescription("123123123");
		bean1.setName("testuser");
		bean1.setSelected(true);
		
		
		// The same bean1 instance goes into the list three times, so the list holds three
		// references to one object, not three equal beans.
		obj1.getExampleBeans1().add(bean1);
		obj1.getExampleBeans1().add(bean1);   //相同数据
		obj1.getExampleBeans1().add(bean1);   //完全相同的数据
		
		ExampleBean bean3  = new ExampleBean();
		bean3.setOder(1);
		bean3.setQuantity(1000L);
		bean3.setDescription("123123123");
		bean3.setName("testuser");
		bean3.setSelected(true);
		
		
		ExampleBean bean4  = new ExampleBean();
		bean4.setOder(4);
		bean4.setQuantity(4000L);
		bean4.setDescription("4");
		bean4.setName("testuser4");
		bean4.setSelected(true);
		
		ExampleXmlObject2  obj2_1 = new ExampleXmlObject2();
		obj2_1.setStringAttr1("str1");
		obj2_1.setCreator("creator1");
		ExampleXmlObject2  childXmlObject2 = new ExampleXmlObject2();
		childXmlObject2.setStringAttr1("child2");
		childXmlObject2.setCreator("creator2");
		// childXmlObject2 is a single-valued child. obj2_1 goes into the exampleChilds2 list
		// further down, so both kinds of child are saved with obj1.
		obj1.setChildXmlObject2(childXmlObject2);
		
		ExampleBean bean2  = new ExampleBean();
		bean2.setOder(1);
		bean2.setQuantity(1000L);
		bean2.setDescription("123123123");
		bean2.setName("testuser");
		bean2.setSelected(true);
		obj1.getExampleChilds2().add(obj2_1);
		
		XmlObjectStoreManager storeManager = XWorksHelper.getXmlObjectStoreManager();
		
		System.out.println("obj1 map");
		storeManager.save(obj1);
		System.out.println(obj1.getExampleChilds2().size());
		
		// The reload comes from the store by identifier, so printing its child's stringAttr1 shows
		// what the save persisted.
		ExampleXmlObject1 obj1_reload = (ExampleXmlObject1)storeManager.load(obj1.getIdentifier());
		
		System.out.println("obj1_reload map");
		System.out.println(obj1_reload.getChildXmlObject2().getStringAttr1());
		
		// Expansion runs on the in-memory original obj1, one attribute at a time, before the copy.
		storeManager.expand(obj1,"exampleChilds2");
		storeManager.expand(obj1,"childXmlObject2");
		
		// The copy with ALL_CHILDS returns a separate object. Its identifier is printed beside the
		// original's to show that the two differ.
		ExampleXmlObject1 obj1_copy = (ExampleXmlObject1)storeManager.copy(obj1.getIdentifier(),StoreOptions.CopyOption.ALL_CHILDS);
		System.out.println("obj1_copy map");
		System.out.println(obj1_copy.getChildXmlObject2().getStringAttr1());
		System.out.println(obj1.getIdentifier());
		System.out.println(obj1_copy.getIdentifier());
		// The delete removes obj1 and its children. Printing the identifier afterwards shows what
		// obj1 holds after deletion.
		storeManager.delete(obj1,StoreOptions.DeleteOption.DELETE_ALL_CHILDS);
		System.out.println(obj1.getIdentifier());
	}
	
}
