/*
 * Applies an edit form's submitted values to an ExampleXmlObject1 that is already in the database.
 * The processor returns one delegate, which accepts only ExampleXmlObject1 instances for saving.
 * Its copyAttributes moves a fixed list of named attributes from the web object onto the database
 * object and handles two attachment fields. It then applies the ExampleXmlObject2 table's row
 * changes: added rows are taken from the session cache only while unsaved, and removed rows are
 * deleted from the store only when already saved.
 */
package ext.ptc.xworks.examples.taskform;

import com.ptc.core.components.beans.ObjectBean;
import com.ptc.netmarkets.util.beans.NmCommandBean;
import com.ptc.xworks.xmlobject.PersistentState;
import com.ptc.xworks.xmlobject.XmlObject;
import com.ptc.xworks.xmlobject.XmlObjectIdentifier;
import com.ptc.xworks.xmlobject.util.AttributeUtils;
import com.ptc.xworks.xmlobject.web.form.XmlObjectEditFormProcessor;
import com.ptc.xworks.xmlobject.web.form.XmlObjectEditFormProcessorDelegate;
import com.ptc.xworks.xmlobject.web.form.XmlObjectFormProcessorDelegate;

import java.util.ArrayList;
import java.util.List;

import org.apache.commons.lang.StringUtils;

/**
 * 
 * 
 * TaskForm1 编辑表单的示例.
 * 
 *
 */
public class ExampleXmlObject1EditFormProcessor extends XmlObjectEditFormProcessor {

	/**
	 * 
	 * 要使 XWorks 支持 Windchill 标准数据传递机制，一般需要构建两个类，一个 Processor 类，一个 Delegate 类. <br>
	 * 一个例子就是 {@link ExampleXmlObject1EditFormProcessor} 和 {@link ExampleXmlObject1EditFormProcessorDelegate}.
	 * Processor 类就是固定写法，见 {@link ExampleXmlObject1CreateFormProcessor}.
	 */
	static class ExampleXmlObject1EditFormProcessorDelegate extends XmlObjectEditFormProcessorDelegate {

		/**
		 * {@inheritDoc}
		 */
		@Override
		public boolean isShouldBeSaved(NmCommandBean clientData, List<ObjectBean> objectBeans, XmlObject xmlObjectFromWeb) {
			// Any other object coming from the web form, such as an ExampleXmlObject2 row, returns
			// false here.
			return xmlObjectFromWeb instanceof ExampleXmlObject1;
		}

		/**
		 * {@inheritDoc}
		 */
		@Override
		public void copyAttributes(NmCommandBean clientData, List<ObjectBean> objectBeans, XmlObject xmlObjectFromWeb,
				XmlObject xmlObjectInDatabase) throws Exception {

			// The database object is the one that is changed; the web object only supplies values.
			ExampleXmlObject1 exampleObject = (ExampleXmlObject1) xmlObjectInDatabase;

			// 实现数据的 Copy
			String[] attributeNames = { "stringAttr1", "stringAttr2", "stringAttr3", "stringAttr4", "stringAttr5", "intAttr1", "intAttr2",
					"longAttr1", "longAttr2", "booleanAttr1", "booleanAttr2", "booleanAttr3", "booleanAttr4", "booleanAttr5",
					"booleanAttr6", "booleanAttr7", "booleanAttr8", "timestampAttr1", "timestampAttr2", "dateAttr1", "dateAttr2",
					"doubleAttr1", "doubleAttr2", "user1", "user2", "part1", "doc1", "partMaster1", "docMaster1", "epmDocument1" };
			// Only the named attributes are copied, and any attribute not listed keeps its stored
			// value on the database object.
			AttributeUtils.copyAttributes(xmlObjectFromWeb, xmlObjectInDatabase, attributeNames);

			// 处理附件
			handleAttachment(clientData, xmlObjectFromWeb, xmlObjectInDatabase, new String[] { "attachment1", "attachment2" });

			// 将表格中新增的未保存 ExampleXmlObject2 加入到数据库中的原始对象
			String addedExampleXmlObject2 = clientData
					.getTextParameter("addRows_ext.ptc.xworks.examples.taskform.ExampleXmlObject2CreationTableBuilder");
			// Added-row oids are joined with "#". Only those whose identifier state is
			// NON_PERSISTED are looked up, and an oid missing from the session cache is skipped
			// rather than added as null.
			if (StringUtils.isNotBlank(addedExampleXmlObject2)) {
				String[] oids = addedExampleXmlObject2.split("#");
				for (String oid : oids) {
					XmlObjectIdentifier xmlOid = new XmlObjectIdentifier(oid);
					if (xmlOid.getState() == PersistentState.NON_PERSISTED) {
						ExampleXmlObject2 exampleXmlObject2 = (ExampleXmlObject2) getXmlObjectSessionCache().get(clientData, oid);
						if (exampleXmlObject2 != null) {
							exampleObject.getExampleChilds2().add(exampleXmlObject2);
						}
					}
				}
			}

			// 删除表格中移除的已保存 ExampleXmlObject2
			String removedExampleXmlObject2 = clientData
					.getTextParameter("rmRows_ext.ptc.xworks.examples.taskform.ExampleXmlObject2CreationTableBuilder");
			// Removed-row oids use the same "#" format. Only SAVED identifiers are deleted from
			// the store, and rows in any other state are skipped.
			if (StringUtils.isNotBlank(removedExampleXmlObject2)) {
				String[] oids = removedExampleXmlObject2.split("#");
				for (String oid : oids) {
					XmlObjectIdentifier xmlOid = new XmlObjectIdentifier(oid);
					if (xmlOid.getState() == PersistentState.SAVED) {
						// Deletion goes straight to the store by identifier, not through the
						// database object's child list.
						getXmlObjectStoreManager().delete(xmlOid);
					}
				}
			}
		}

	}

	/**
	 * {@inheritDoc}
	 */
	@Override
	public List<XmlObjectFormProcessorDelegate> getXmlObjectFormProcessorDeletages() {
		// One delegate is returned, so editing relies on isShouldBeSaved and copyAttributes above.
		List<XmlObjectFormProcessorDelegate> delegates = new ArrayList<XmlObjectFormProcessorDelegate>();
		delegates.add(new ExampleXmlObject1EditFormProcessorDelegate());
		return delegates;
	}
}
