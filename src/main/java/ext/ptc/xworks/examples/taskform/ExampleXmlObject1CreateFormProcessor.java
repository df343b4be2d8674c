/*
 * Saves a newly created ExampleXmlObject1 from a form submission and links it under the
 * application form of the page's content holder. The processor's only job is to return a single
 * delegate, which overrides storeXmlObject. The delegate handles two attachment fields, adds the
 * ExampleXmlObject2 rows added in the child table, and saves the object. It then links the saved
 * object to the first application form found from the content holder. If there is no content
 * holder, a ConfigurationException is thrown before any attachment or store work is done.
 */
package ext.ptc.xworks.examples.taskform;

import com.ptc.core.components.beans.ObjectBean;
import com.ptc.netmarkets.util.beans.NmCommandBean;
import com.ptc.xworks.ConfigurationException;
import com.ptc.xworks.xmlobject.BaseXmlObjectLink;
import com.ptc.xworks.xmlobject.BaseXmlObjectRef;
import com.ptc.xworks.xmlobject.XmlObject;
import com.ptc.xworks.xmlobject.XmlObjectIdentifier;
import com.ptc.xworks.xmlobject.XmlObjectLink;
import com.ptc.xworks.xmlobject.XmlObjectRef;
import com.ptc.xworks.xmlobject.web.form.XmlObjectCreateFormProcessor;
import com.ptc.xworks.xmlobject.web.form.XmlObjectCreateFormProcessorDelegate;
import com.ptc.xworks.xmlobject.web.form.XmlObjectFormProcessorDelegate;

import java.util.ArrayList;
import java.util.List;

import org.apache.commons.lang.StringUtils;

import wt.content.ContentHolder;
import wt.fc.Persistable;

/**
 * 
 * 
 * TaskForm1 创建表单的示例.
 * 
 *
 */
public class ExampleXmlObject1CreateFormProcessor extends XmlObjectCreateFormProcessor {

	/**
	 * 
	 * 要使 XWorks 支持 Windchill 标准数据传递机制，一般需要构建两个类，一个 Processor 类，一个 Delegate 类. <br>
	 * 一个例子就是 {@link ExampleXmlObject1CreateFormProcessor} 和 {@link ExampleXmlObject1CreateFormProcessorDelegate}.
	 * 这里 Processor 类就是固定写法，如下所示.
	 */
	static class ExampleXmlObject1CreateFormProcessorDelegate extends XmlObjectCreateFormProcessorDelegate {

		/**
		 * 覆盖此方法，实现对象的保存.
		 */
		@Override
		public XmlObject storeXmlObject(NmCommandBean clientData, List<ObjectBean> objectBeans, XmlObject xmlObj) throws Exception {
			ExampleXmlObject1 exampleObject = (ExampleXmlObject1) xmlObj;

			// The content holder is checked first, so a missing one stops the save before anything
			// is handled or stored.
			ContentHolder contentHolder = getContentHolder(clientData);
			if (contentHolder == null) {
				throw new ConfigurationException("Cannot get ContentHolder!");
			}

			// 处理附件
			handleAttachment(clientData, exampleObject, exampleObject, new String[] { "attachment1", "attachment2" });

			// The parameter holds the oids of rows added to the ExampleXmlObject2 creation table,
			// joined with "#"; for example "a#b" gives two oids, each looked up in the session
			// cache.
			String addedExampleXmlObject2 = clientData
					.getTextParameter("addRows_ext.ptc.xworks.examples.taskform.ExampleXmlObject2CreationTableBuilder");
			// A blank or missing parameter means no rows were added, and the child list is left as
			// built from the form.
			if (StringUtils.isNotBlank(addedExampleXmlObject2)) {
				String[] oids = addedExampleXmlObject2.split("#");
				for (String oid : oids) {
					ExampleXmlObject2 exampleXmlObject2 = (ExampleXmlObject2) getXmlObjectSessionCache().get(clientData, oid);
					// Children are added before the save below, so the object passed to save
					// already carries them in its child list.
					exampleObject.getExampleChilds2().add(exampleXmlObject2);
				}
			}

			// The instance returned by save replaces the local reference, and both the link and
			// the return value use that saved instance.
			exampleObject = (ExampleXmlObject1) getXmlObjectStoreManager().save(exampleObject);

			// Expanding the content holder over "exampleApplicationForm1" gives its links to the
			// application form. Only the first link's child is used, and with no links the object
			// stays saved but unlinked.
			List<XmlObjectLink> links = getXmlObjectStoreManager().expand(
					XmlObjectIdentifier.newXmlObjectIdentifier((Persistable) contentHolder), "exampleApplicationForm1");
			if (!links.isEmpty()) {
				XmlObjectLink link = links.get(0);
				XmlObjectRef appFormRef = link.getChild();
				BaseXmlObjectRef childRef = new BaseXmlObjectRef(exampleObject);
				// The application form takes the "parent" role and the new object the
				// "exampleXmlObjects1" role, the same naming the paste command uses.
				BaseXmlObjectLink newLink = new BaseXmlObjectLink(appFormRef, "parent", childRef, "exampleXmlObjects1");
				getXmlObjectStoreManager().save(newLink);
			}

			return exampleObject;
		}

	}

	/**
	 * {@inheritDoc}
	 */
	@Override
	public List<XmlObjectFormProcessorDelegate> getXmlObjectFormProcessorDeletages() {
		// Exactly one delegate is returned, so all create handling goes through storeXmlObject
		// above.
		List<XmlObjectFormProcessorDelegate> delegates = new ArrayList<XmlObjectFormProcessorDelegate>();
		delegates.add(new ExampleXmlObject1CreateFormProcessorDelegate());
		return delegates;
	}
}
