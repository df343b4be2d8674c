/*
 * A Spring bean that prints a marker line from its constructor, its name setter, its store-manager
 * callback and afterPropertiesSet. The console output shows the order in which a container makes
 * these calls.
 */
package ext.ptc.xworks.test;

import com.ptc.xworks.xmlobject.store.XmlObjectStoreManager;
import com.ptc.xworks.xmlobject.store.XmlObjectStoreManagerAware;

import org.springframework.beans.factory.InitializingBean;

public class TestBean implements XmlObjectStoreManagerAware,InitializingBean {
	private String name;
	
	public TestBean() {
		System.out.println("-------------TestBean constructor---------------");
	}

	public void setName(String name) {
		System.out.println("-------------TestBean setName---------------");
		this.name = name;
	}

	/**
	 * The store manager passed in is not kept. Only the marker line shows that the callback
	 * happened.
	 */
	public void setXmlObjectStoreManager(XmlObjectStoreManager storeManager) {
		System.out.println("-------------TestBean setXmlObjectStoreManager---------------");
	}

	public void afterPropertiesSet() throws Exception {
		System.out.println("-------------TestBean afterPropertiesSet---------------");
	}

}
