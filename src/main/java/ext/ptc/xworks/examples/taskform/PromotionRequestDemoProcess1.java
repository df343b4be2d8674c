/*
 * Workflow expression tasks that keep ExampleApplicationForm1 objects linked to a workflow's
 * primary business object (PBO). CREATE_APPLICATION_FORM saves a new form and a link from the PBO.
 * The three state tasks follow that link by the role "exampleApplicationForm1" and rewrite the
 * state of every form they find, so they find forms only after the create task has run.
 * getExampleApplicationForm1 reads the same link and reloads each form with all its children. The
 * self reference is never used by the tasks shown.
 */
package ext.ptc.xworks.examples.taskform;

import com.ptc.xworks.util.XWorksHelper;
import com.ptc.xworks.xmlobject.BaseXmlObjectLink;
import com.ptc.xworks.xmlobject.BaseXmlObjectRef;
import com.ptc.xworks.xmlobject.XmlObject;
import com.ptc.xworks.xmlobject.XmlObjectIdentifier;
import com.ptc.xworks.xmlobject.store.StoreOptions;
import com.ptc.xworks.xmlobject.store.XmlObjectStoreException;
import com.ptc.xworks.xmlobject.store.XmlObjectStoreManager;
import com.ptc.xworks.xmlobject.workflow.WorkflowExpressionTask;

import java.util.ArrayList;
import java.util.List;

import wt.fc.ObjectReference;
import wt.fc.WTObject;

/**
 * 请求升级
 * 包含  创建一个申请单（ExampleApplicationForm1），并绑定到 PBO
 *      改变申请单（ExampleApplicationForm1）的状态
 *      
 */
public class PromotionRequestDemoProcess1 {

 /** 创建申请单 Task */
 public static final WorkflowExpressionTask CREATE_APPLICATION_FORM = new WorkflowExpressionTask() {
  
  // The form is saved before the reference to it is built, so the link is created from the stored
  // object. Each run adds one more form and link, so running it twice gives the PBO two forms.
  public void execute(WTObject pbo, ObjectReference self) throws Exception {
   // 创建 ApplicationForm
   ExampleApplicationForm1 appform = new ExampleApplicationForm1();
   
   // The same store manager saves both the form and the link.
   XmlObjectStoreManager storeManager = XWorksHelper.getXmlObjectStoreManager();
   
   // 保存到数据库
   storeManager.save(appform);
   
   // 生成对象之间的关系
   BaseXmlObjectRef parentRef = BaseXmlObjectRef.newBaseXmlObjectRef(pbo);
   // The parent end is built from the persistable PBO through the factory method; the child end is
   // built from the XmlObject through the constructor.
   BaseXmlObjectRef childRef  = new BaseXmlObjectRef(appform);
   // "exampleApplicationForm1" is the role that every navigate call in this class uses from the
   // PBO side. Renaming it here leaves those calls finding nothing.
   BaseXmlObjectLink link = new BaseXmlObjectLink(parentRef, "applicationFormOwner", childRef, "exampleApplicationForm1");
   
   // 将关系也保存到数据库
   storeManager.save(link);
  }
 };
 
 /** 改变申请单的状态为 EDIT1 */
 public static final WorkflowExpressionTask CHANGE_STATE_TO_EDIT1 = new WorkflowExpressionTask() {
  
  public void execute(WTObject pbo, ObjectReference self) throws Exception {
   XmlObjectStoreManager storeManager = XWorksHelper.getXmlObjectStoreManager();
   XmlObjectIdentifier oid = XmlObjectIdentifier.newXmlObjectIdentifier(pbo);
   // If the PBO has no linked forms, the list is empty and the loop does nothing.
   List<XmlObject> result = storeManager.navigate(oid, "exampleApplicationForm1");
   for(XmlObject xmlObj : result) {
    // The cast assumes every object on this role is an ExampleApplicationForm1; any other type
    // throws ClassCastException.
    ExampleApplicationForm1 appForm = (ExampleApplicationForm1)xmlObj;
    // Forms in NEW_CREATED move to OPEN_FOR_EDIT1; forms in any other state are left as they are.
    if("NEW_CREATED".equals(appForm.getState())) {
     appForm.setState("OPEN_FOR_EDIT1");
     
     // Only forms whose state changed are saved.
     storeManager.save(appForm);
    }
   }   
  }
 };
 
 /** 改变申请单的状态为 EDIT2 */
 public static final WorkflowExpressionTask CHANGE_STATE_TO_EDIT2 = new WorkflowExpressionTask() {
  
  public void execute(WTObject pbo, ObjectReference self) throws Exception {
   XmlObjectStoreManager storeManager = XWorksHelper.getXmlObjectStoreManager();
   XmlObjectIdentifier oid = XmlObjectIdentifier.newXmlObjectIdentifier(pbo);
   List<XmlObject> result = storeManager.navigate(oid, "exampleApplicationForm1");
   for(XmlObject xmlObj : result) {
    ExampleApplicationForm1 appForm = (ExampleApplicationForm1)xmlObj;
    // Unlike the EDIT1 task, the state is set whatever it was before, and every linked form is
    // saved even if it is already OPEN_FOR_EDIT2.
    appForm.setState("OPEN_FOR_EDIT2");
    
    storeManager.save(appForm);
   } 
  }
 };
 
 /** 改变申请单的状态为 UNDER_REVIEW */
 public static final WorkflowExpressionTask CHANGE_STATE_TO_UNDER_REVIEW = new WorkflowExpressionTask() {
  
  public void execute(WTObject pbo, ObjectReference self) throws Exception {
   XmlObjectStoreManager storeManager = XWorksHelper.getXmlObjectStoreManager();
   XmlObjectIdentifier oid = XmlObjectIdentifier.newXmlObjectIdentifier(pbo);
   List<XmlObject> result = storeManager.navigate(oid, "exampleApplicationForm1");
   for(XmlObject xmlObj : result) {
    ExampleApplicationForm1 appForm = (ExampleApplicationForm1)xmlObj;
    // This is the same unconditional update, here to UNDER_REVIEW, saving each linked form.
    appForm.setState("UNDER_REVIEW");
    
    storeManager.save(appForm);
   }  
  }
 };
 
 /**
  * 查询某个 PBO 的 “请求升级” 列表
  * @param pbo
  * @return
  * @throws XmlObjectStoreException
  */
 public static List<ExampleApplicationForm1> getExampleApplicationForm1(WTObject pbo) throws XmlObjectStoreException {
  XmlObjectStoreManager storeManager = XWorksHelper.getXmlObjectStoreManager();
  XmlObjectIdentifier oid = XmlObjectIdentifier.newXmlObjectIdentifier(pbo);
  List<XmlObject> result = storeManager.navigate(oid, "exampleApplicationForm1");
  List<ExampleApplicationForm1> returnResult = new ArrayList<ExampleApplicationForm1>();
  for(XmlObject xmlObj : result) {
   // The navigated object is loaded again with ALL_CHILDS so that the returned form carries its
   // child objects. This costs one extra load per form.
   xmlObj = storeManager.load(xmlObj.getIdentifier(), StoreOptions.LoadOption.ALL_CHILDS);
   returnResult.add((ExampleApplicationForm1)xmlObj);
  }
  // The result is empty when no forms are linked to the PBO.
  return returnResult;
 }
}
