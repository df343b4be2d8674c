/*
 * Shows a selectable tree table of a part's bill of materials, with one part at the root and the
 * parts it uses as children. The framework calls buildComponentConfig for the columns and toolbar,
 * and buildComponentData for a BomStructureTreeHandler that supplies the nodes. The handler takes
 * its root from the page's object when that object is a part, and otherwise from the "oid" request
 * parameter. When a node is expanded, getNodes fetches each parent's children through a combined
 * Design-view and latest-iteration filter. The builder and handler share no state beyond the
 * ComponentParams handed to the handler.
 */
package ext.ptc.xworks.examples.taskform;

import com.ptc.core.components.beans.TreeHandlerAdapter;
import com.ptc.core.components.descriptor.ModelContext;
import com.ptc.jca.mvc.components.JcaTreeConfig;
import com.ptc.mvc.components.AbstractComponentBuilder;
import com.ptc.mvc.components.ColumnConfig;
import com.ptc.mvc.components.ComponentBuilder;
import com.ptc.mvc.components.ComponentConfig;
import com.ptc.mvc.components.ComponentConfigFactory;
import com.ptc.mvc.components.ComponentParams;
import com.ptc.mvc.util.ClientMessageSource;
import com.ptc.mvc.util.ResourceBundleClientMessageSource;
import com.ptc.netmarkets.model.NmOid;
import com.ptc.netmarkets.util.beans.NmCommandBean;

import java.io.IOException;
import java.io.ObjectInput;
import java.io.ObjectOutput;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import wt.epm.retriever.LatestConfigSpecWithoutWorkingCopies;
import wt.fc.Persistable;
import wt.fc.QueryResult;
import wt.fc.ReferenceFactory;
import wt.part.WTPart;
import wt.part.WTPartHelper;
import wt.part.WTPartStandardConfigSpec;
import wt.query.QueryException;
import wt.query.QuerySpec;
import wt.util.WTException;
import wt.vc.config.ConfigSpec;
import wt.vc.config.RelationalConfigSpecBridge;
import wt.vc.views.ViewHelper;

/**
 * Die Klasse wird für den Aufbau der dozierten Baumtabelle verwendet.
 *
 */
@ComponentBuilder("ext.ptc.xworks.examples.taskform.ExampleBomStructureTreeTableBuilder")
public class ExampleBomStructureTreeTableBuilder extends AbstractComponentBuilder
{
	private static final String COMPONENT_RB_RESOURCE = "com.ptc.core.ui.componentRB";
	/**
	 * Supplies the labels for the Name, Container Name and State columns, looked up by key in the
	 * resource bundle named above.
	 */
	private ClientMessageSource msgSourceComponentRB = new ResourceBundleClientMessageSource(
			COMPONENT_RB_RESOURCE);

	/**
	 * Tree handler that the framework asks for the root list first and then for the children of
	 * each node it expands.
	 */
	static class BomStructureTreeHandler extends TreeHandlerAdapter
	{

		/**
		 * Request parameters kept for getRootNodes, which reads the "oid" attribute from them when
		 * the page object is not a part.
		 */
		private ComponentParams componentParams;

		public BomStructureTreeHandler(ComponentParams params)
		{
			this.componentParams = params;
		}

		/**
		 * Builds one map entry per parent, keyed by the parent object exactly as passed in (a
		 * WTPart or an NmOid), so the caller finds the children under that same key. A parent with
		 * no usable children still gets an empty list.
		 */
		public Map<Object, List> getNodes(List parents) throws WTException
		{
			Map<Object, List> childMap = new HashMap<Object, List>();
			for (Object parent : parents)
			{
				WTPart parentPart = null;

				// Both checks run independently. An NmOid that does not refer to a WTPart leaves
				// parentPart null and ends in the exception below.
				if (parent instanceof WTPart)
				{
					parentPart = (WTPart) parent;
				}
				if (parent instanceof NmOid)
				{
					NmOid oid = (NmOid) parent;
					if (oid.isA(WTPart.class))
					{
						parentPart = (WTPart) oid.getRefObject();
					}
				}

				if (parentPart == null)
				{
					// Any other parent type aborts the whole call, so children already collected
					// for earlier parents in the list are lost.
					throw new ClassCastException("Parent object is not a WTPart or NmOid!");
				}

				// configuration specification
				final ConfigSpec configSpec1 = new LatestConfigSpecWithoutWorkingCopies();
				final ConfigSpec configSpec2 = WTPartStandardConfigSpec.newWTPartStandardConfigSpec(
						ViewHelper.service.getView("Design"), null);
				// Chains the two specs: the query is narrowed first by the Design-view spec and
				// then by the latest-without-working-copies spec, and results are filtered in that
				// same order. The chained spec is rebuilt for every parent.
				ConfigSpec configSpec = new ConfigSpec()
				{
					public void writeExternal(ObjectOutput out) throws IOException
					{
					}

					public void readExternal(ObjectInput in) throws IOException,
							ClassNotFoundException
					{
					}

					@Override
					public QuerySpec appendSearchCriteria(QuerySpec querySpec) throws WTException,
							QueryException
					{
						return configSpec1.appendSearchCriteria(configSpec2
								.appendSearchCriteria(querySpec));
					}

					@Override
					public QueryResult process(QueryResult results) throws WTException
					{
						return configSpec1.process(configSpec2.process(results));
					}

					public Object getRelationalConfigSpec() throws WTException
					{
						return new RelationalConfigSpecBridge(this, false);
					}
				};

				// Each element of the result is a Persistable array. Only the second slot is read
				// as the child, and only when it is a WTPart, so arrays shorter than two, or
				// holding another type in that slot, are skipped.
				QueryResult qr = WTPartHelper.service.getUsesWTParts(parentPart, configSpec);
				List<Object> childs = new ArrayList<Object>();
				while (qr.hasMoreElements())
				{
					Persistable[] childParts = (Persistable[]) qr.nextElement();
					if (childParts.length > 1)
					{
						if (childParts[1] instanceof WTPart)
						{
							childs.add(childParts[1]);
						}
					}
				}
				childMap.put(parent, childs);
			}
			return childMap;
		}

		@SuppressWarnings("deprecation")
		public List<Object> getRootNodes() throws WTException
		{
			// The page's command bean decides the root, and the returned list always holds exactly
			// one part.
			ModelContext modelContext = this.getModelContext();
			NmCommandBean clientData = modelContext.getNmCommandBean();
			NmOid nmOid = clientData.getPageOid();
			List<Object> rootNodes = new ArrayList<Object>();

			// first case: we are on the info page of a part
			if (nmOid.isA(WTPart.class))
			{
				WTPart part = (WTPart) nmOid.getRefObject();
				rootNodes.add(part);
				return rootNodes;
			}
			// second case: we are on the table and we have an outside param!
			String partRef = (String) this.componentParams.getAttribute("oid");
			// Resolves the "oid" parameter string to a persisted object and casts it to WTPart, so
			// a reference to any other type throws ClassCastException.
			ReferenceFactory refFactory = new ReferenceFactory();
			WTPart part = (WTPart) refFactory.getReference(partRef).getObject();
			rootNodes.add(part);
			return rootNodes;
		}
	}

	@Override
	public Object buildComponentData(ComponentConfig config, ComponentParams params) throws Exception
	{
		// A new handler is created per call, carrying that call's parameters.
		return new BomStructureTreeHandler(params);
	}

	@SuppressWarnings("deprecation")
	@Override
	public ComponentConfig buildComponentConfig(ComponentParams params) throws WTException
	{
		ComponentConfigFactory factory = getComponentConfigFactory();
		JcaTreeConfig treeConfig = (JcaTreeConfig) factory.newTreeConfig();

		treeConfig.setId("ext.ptc.xworks.examples.taskform.ExampleBomStructureTreeTableBuilder");
		treeConfig.setShowCustomViewLink(false);
		// The node column is the "number" column added below, which shows the tree structure.
		treeConfig.setNodeColumn("number");
		// Expansion "none" shows only the root at first; children are fetched through getNodes as
		// nodes are opened.
		treeConfig.setExpansionLevel("none");
		treeConfig.setLabel("BOM Structure");
		treeConfig.setSelectable(true);
		// Toolbar actions come from the action model with this name.
		treeConfig.setActionModel("bomStructureExample_toolbar");

		// Columns are added in the order they appear here, beginning with three status columns.
		ColumnConfig generalStatus = factory.newColumnConfig("statusFamily_General", true);
		treeConfig.addComponent(generalStatus);
		ColumnConfig shareStatus = factory.newColumnConfig("statusFamily_Share", true);
		treeConfig.addComponent(shareStatus);
		ColumnConfig changeStatus = factory.newColumnConfig("statusFamily_Change", true);
		treeConfig.addComponent(changeStatus);

		ColumnConfig colNumber = factory.newColumnConfig("number", true);
		colNumber.setInfoPageLink(false);
		// With the info page link switched off above, number cells are rendered by the
		// "whereUsedNumber" data utility.
		colNumber.setDataUtilityId("whereUsedNumber");
		treeConfig.addComponent(colNumber);

		ColumnConfig colName = factory.newColumnConfig("name", true);
		colName.setLabel(msgSourceComponentRB.getMessage("NAME"));
		treeConfig.addComponent(colName);

		ColumnConfig versionCol = factory.newColumnConfig("version", true);
		treeConfig.addComponent(versionCol);

		// Unlike the other columns, this one is created with the flag false; its cells come from
		// the "infoPageAction" data utility.
		ColumnConfig colInfoPageAction = factory.newColumnConfig("infoPageAction", false);
		colInfoPageAction.setDataUtilityId("infoPageAction");
		treeConfig.addComponent(colInfoPageAction);

		ColumnConfig colContainerName = factory.newColumnConfig("containerName", true);
		colContainerName.setLabel(msgSourceComponentRB.getMessage("CONTAINER_NAME"));
		treeConfig.addComponent(colContainerName);

		ColumnConfig colOrgId = factory.newColumnConfig("orgid", true);
		treeConfig.addComponent(colOrgId);

		ColumnConfig colState = factory.newColumnConfig("state", true);
		colState.setLabel(msgSourceComponentRB.getMessage("STATE"));
		treeConfig.addComponent(colState);

		ColumnConfig lastModified = factory.newColumnConfig("thePersistInfo.modifyStamp", true);
		treeConfig.addComponent(lastModified);

		ColumnConfig modifier = factory.newColumnConfig("modifier", true);
		treeConfig.addComponent(modifier);

		return treeConfig;
	}

}
