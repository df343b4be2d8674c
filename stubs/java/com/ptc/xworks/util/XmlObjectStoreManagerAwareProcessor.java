// Stand-in for the form/object framework's container part: hands the store manager to every XmlObjectStoreManagerAware bean before its init.
package com.ptc.xworks.util;

import com.ptc.xworks.xmlobject.store.XmlObjectStoreManagerAware;

import org.springframework.beans.factory.config.BeanPostProcessor;

public class XmlObjectStoreManagerAwareProcessor implements BeanPostProcessor {
	public Object postProcessBeforeInitialization(Object bean, String beanName) {
		if (bean instanceof XmlObjectStoreManagerAware) {
			((XmlObjectStoreManagerAware) bean).setXmlObjectStoreManager(XWorksHelper.getXmlObjectStoreManager());
		}
		return bean;
	}
}
