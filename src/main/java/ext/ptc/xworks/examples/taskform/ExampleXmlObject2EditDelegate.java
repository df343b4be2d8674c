/*
 * Decides how an XmlObject posted from an edit form is saved, according to whether it is already
 * stored. A stored object goes through the inherited getXmlObjectToSave and then the store
 * manager's save. An unstored one is kept exactly as posted and put into the session cache under
 * the request's client data, so nothing reaches the database.
 */
package ext.ptc.xworks.examples.taskform;

import com.ptc.core.components.beans.ObjectBean;
import com.ptc.netmarkets.util.beans.NmCommandBean;
import com.ptc.xworks.xmlobject.XmlObject;
import com.ptc.xworks.xmlobject.store.XmlObjectStoreException;
import com.ptc.xworks.xmlobject.web.form.XmlObjectEditFormProcessorDelegate;

import java.util.List;

public class ExampleXmlObject2EditDelegate extends XmlObjectEditFormProcessorDelegate {

 @Override
 public XmlObject getXmlObjectToSave(NmCommandBean clientData, List<ObjectBean> objectBeans, XmlObject xmlObjectFromWeb) throws XmlObjectStoreException {
  // A new object has no stored copy, so the web copy is returned as is and the superclass path is
  // skipped.
  if(xmlObjectFromWeb.isStored()) {
   return super.getXmlObjectToSave(clientData, objectBeans, xmlObjectFromWeb);
  } else {
   return xmlObjectFromWeb;
  }
 }
 
 /**
  * 保存
  * @param clientData
  * @param objectBeans
  * @param xmlObj
  * @return
  * @throws Exception
  */
 public XmlObject storeXmlObject(NmCommandBean clientData, List<ObjectBean> objectBeans, XmlObject xmlObj) throws Exception {
  // This uses the same isStored test as getXmlObjectToSave, so each object takes matching branches
  // in both methods.
  if(xmlObj.isStored()) {
   return getXmlObjectStoreManager().save(xmlObj);
  } else {
   // 使用 XmlObjectSessionCache 表示数据存入 Session 的缓存中，而不写入数据库
   getXmlObjectSessionCache().put(clientData, xmlObj);
   return xmlObj;
  }
 }

}
