/*
 * Declares, through annotations only, the demo promotion-request workflow template PR_DEMO_01: its
 * attachment groups, related-object groups and three process phases at template level, plus three
 * activity nodes that grant roles permissions and operations on those groups. Nodes refer to
 * template-level groups by groupId and to phases by phaseName, so these strings must change
 * together. Phase descriptions point at the PROCESS_PHASE keys of the taskform examples resource
 * bundle, and every node attaches HelloWorldTransitionTrigger to two of its transitions. The
 * interface has no methods; each node annotation sits on a String constant, which an interface
 * makes implicitly public, static and final.
 */
package ext.ptc.xworks.examples.templates;

import com.ptc.xworks.workflow.GetWfProcessAsContentHolder;
import com.ptc.xworks.workflow.annotation.AccessPermissionEnum;
import com.ptc.xworks.workflow.annotation.ActivityNodeDef;
import com.ptc.xworks.workflow.annotation.AllowedOperation;
import com.ptc.xworks.workflow.annotation.AttachmentGroupDef;
import com.ptc.xworks.workflow.annotation.PermissionToCollectedObject;
import com.ptc.xworks.workflow.annotation.PermissionToRelatedObject;
import com.ptc.xworks.workflow.annotation.ProcessPhaseDef;
import com.ptc.xworks.workflow.annotation.RelatedObjectGroupConfig;
import com.ptc.xworks.workflow.annotation.RelatedObjectGroupDef;
import com.ptc.xworks.workflow.annotation.SupportedType;
import com.ptc.xworks.workflow.annotation.TransitionTriggerConfig;
import com.ptc.xworks.workflow.annotation.UserOperation;
import com.ptc.xworks.workflow.annotation.WorkflowTemplateDef;
import com.ptc.xworks.workflow.relatedobject.collector.PartDescribeDocumentsCollector;
import com.ptc.xworks.workflow.relatedobject.collector.PartReferenceDocumentsCollector;
import com.ptc.xworks.workflow.relatedobject.collector.PartUsedPartsCollector;
import com.ptc.xworks.xmlobject.annotation.ResourceBundleKey;

import ext.ptc.xworks.examples.taskform.ExampleAffectedObjectsCollector;
import ext.ptc.xworks.examples.taskform.ExampleAttachmentGroupTableConfigBuilder;

/**
 * Of the three attachment groups, attachment01 supplies its own table config builder, attachment02
 * a content holder resolver, and attachment03 only a name. relatedObjectGroup01 and
 * relatedObjectGroup03 use the same three collectors and type list, differing in name key and in
 * whether WTDocument subtypes are included, false in group01 and true in group03; group03 also
 * reuses group01's instruction key. relatedObjectGroup02 has no instruction, two collectors and
 * com.ptc.xworks types. Every group name is a key into appFormDemoTempalteDef01Resource.
 */
@WorkflowTemplateDef(
		templateId = "PR_DEMO_01",
		templateName = "Promotion Request Demo Process01",
		description = "申请单演示流程1",
		attachmentGroupDefs = {
				@AttachmentGroupDef(groupId = "attachment01", 
				name = @ResourceBundleKey(resourceBundle = "ext.ptc.xworks.examples.templates.appFormDemoTempalteDef01Resource", 
										key = "attachment_group1_description"),
				tableConfigBuilder = ExampleAttachmentGroupTableConfigBuilder.class
				),
				@AttachmentGroupDef(groupId = "attachment02", 
				name = @ResourceBundleKey(resourceBundle = "ext.ptc.xworks.examples.templates.appFormDemoTempalteDef01Resource", 
										key = "attachment_group2_description"),
				contentHolderResolver = GetWfProcessAsContentHolder.class),
				@AttachmentGroupDef(groupId = "attachment03", 
				name = @ResourceBundleKey(resourceBundle = "ext.ptc.xworks.examples.templates.appFormDemoTempalteDef01Resource", 
										key = "attachment_group3_description"))
				},
    
		relatedObjectGroupDefs = {
				@RelatedObjectGroupDef(groupId = "relatedObjectGroup01",
				objectCollectors = {
						PartDescribeDocumentsCollector.class, 
						PartReferenceDocumentsCollector.class, 
						PartUsedPartsCollector.class
						},
				name = @ResourceBundleKey(resourceBundle = "ext.ptc.xworks.examples.templates.appFormDemoTempalteDef01Resource",
				key = "relatedObject_group1_description"),
				instruction = @ResourceBundleKey(resourceBundle = "ext.ptc.xworks.examples.templates.appFormDemoTempalteDef01Resource",
				key = "relatedObject_group1_instruction"),
				
				supportedTypes = {
				@SupportedType(type = "wt.doc.WTDocument", includeSubType = false),
				@SupportedType(type = "wt.part.WTPart", includeSubType = true),
				@SupportedType(type = "wt.epm.EPMDocument", includeSubType = true)
				}), 
				
				@RelatedObjectGroupDef(groupId = "relatedObjectGroup02",
				name = @ResourceBundleKey(resourceBundle = "ext.ptc.xworks.examples.templates.appFormDemoTempalteDef01Resource",
				key = "relatedObject_group2_description"),
				supportedTypes = {
				@SupportedType(type = "com.ptc.xworks.TestPart", includeSubType = true),
				@SupportedType(type = "com.ptc.xworks.TestDocument", includeSubType = true),
				@SupportedType(type = "com.ptc.xworks.ReferenceDocument", includeSubType = true)
						}, 
				objectCollectors = {
				PartDescribeDocumentsCollector.class, 
				PartReferenceDocumentsCollector.class, 
						}),
				
				
				@RelatedObjectGroupDef(groupId = "relatedObjectGroup03",
				objectCollectors = {
						PartDescribeDocumentsCollector.class, 
						PartReferenceDocumentsCollector.class, 
						PartUsedPartsCollector.class
						},
				name = @ResourceBundleKey(resourceBundle = "ext.ptc.xworks.examples.templates.appFormDemoTempalteDef01Resource",
				key = "relatedObject_group3_description"),
				instruction = @ResourceBundleKey(resourceBundle = "ext.ptc.xworks.examples.templates.appFormDemoTempalteDef01Resource",
				key = "relatedObject_group1_instruction"),
				
				supportedTypes = {
				@SupportedType(type = "wt.doc.WTDocument", includeSubType = true),
				@SupportedType(type = "wt.part.WTPart", includeSubType = true),
				@SupportedType(type = "wt.epm.EPMDocument", includeSubType = true)
				}), 
				
				},
		processPhaseDefs = {
				@ProcessPhaseDef(name = "phase1", description =
						@ResourceBundleKey(resourceBundle = "ext.ptc.xworks.examples.taskform.examplesResource",
								key = "PROCESS_PHASE_1")),
				@ProcessPhaseDef(name = "phase2", description =
						@ResourceBundleKey(resourceBundle = "ext.ptc.xworks.examples.taskform.examplesResource",
								key = "PROCESS_PHASE_2")),
				@ProcessPhaseDef(name = "phase3", description =
						@ResourceBundleKey(resourceBundle = "ext.ptc.xworks.examples.taskform.examplesResource",
								key = "PROCESS_PHASE_3"))
				}
		
		)
public interface AppFormDemoTempalteDef01 {
	
	// First editing node, in phase1, placed on constant NODE_01 whose value differs from its
	// nodeId. DESIGNER gets read, download, revise and set-state on relatedObjectGroup01, AUTHOR
	// the same without set-state on group02. Any role may view, add and remove in attachment01;
	// attachment02 has two entries, DESIGNER with view, add and remove and any role with view;
	// only AUTHOR is listed for attachment03. Any role may view, add, remove and refresh in all
	// three related-object groups. Objects from ExampleAffectedObjectsCollector get read and
	// download for any role. Group01 sets removeSeedOnly true; group02 sets it false and is kept
	// off the tab.
	@ActivityNodeDef(nodeId = "EDIT_APPLICATION_FORM_1",
			name = @ResourceBundleKey,
			phaseName = "phase1",
			description = "Edit ApplicationForm 1",
			enableApplicationForm = true,
			applicationFormJspPath = "/netmarkets/jsp/xworks/example/exampleAppForm1.jsp",
			attachmentGroupTab = true,
			relatedObjectTab = true,
			permissionToRelatedObject = { @PermissionToRelatedObject(groupId = "relatedObjectGroup01",
			                               	                         role = "DESIGNER", 
			                               	                         permissions = {AccessPermissionEnum.READ,
								                                                    AccessPermissionEnum.DOWNLOAD,
								                                                    AccessPermissionEnum.REVISE,
								                                                    AccessPermissionEnum.SET_STATE }
											 ),
										  @PermissionToRelatedObject(groupId = "relatedObjectGroup02",
			                               	                         role = "AUTHOR", 
			                               	                         permissions = {AccessPermissionEnum.READ,
								                                                    AccessPermissionEnum.DOWNLOAD,
								                                                    AccessPermissionEnum.REVISE
								                                                    }
								           ) 
									},
			operationToAttachmentGroup = {  @AllowedOperation(groupId = "attachment01",
															  role = "_ANY_ROLE_",
															  allowedOperations = { UserOperation.VIEW,
												                                        UserOperation.ADD,	
																	                    UserOperation.REMOVE																						           
												                                      }
												    ),
												    
												    @AllowedOperation(groupId = "attachment02",
												                     role = "DESIGNER",
												                      allowedOperations = { UserOperation.VIEW,
												                                            UserOperation.ADD,	
													                                        UserOperation.REMOVE	
																							          }
												    ),
												    
												    @AllowedOperation(groupId = "attachment02",
												                     role = "_ANY_ROLE_",
												                      allowedOperations = UserOperation.VIEW
												    ),
												    
												    @AllowedOperation(groupId = "attachment03",
                                                                            role = "AUTHOR", 
												              allowedOperations = 
												                       {  UserOperation.VIEW,
																	      UserOperation.ADD,	
																		  UserOperation.REMOVE
																			         }
												    )
												  
					                             },
					                             
				                 operationToRelatedObjectGroup = {  
				                                      @AllowedOperation(groupId = "relatedObjectGroup01",
												                        role = "_ANY_ROLE_",
												                        allowedOperations = { UserOperation.VIEW,
												                                              UserOperation.ADD,	
													                                          UserOperation.REMOVE,
												                                              UserOperation.REFRESH																						           
												                                             }
												      ),
												      
												      @AllowedOperation(groupId = "relatedObjectGroup02",
												                        role = "_ANY_ROLE_",
												                        allowedOperations = { UserOperation.VIEW,
												                                              UserOperation.ADD,	
													                                          UserOperation.REMOVE,
												                                              UserOperation.REFRESH	
																							 } 
												      ),
												 					    
												      @AllowedOperation(groupId = "relatedObjectGroup03",
												                        role = "_ANY_ROLE_",
												                        allowedOperations = { UserOperation.VIEW,
												                                              UserOperation.ADD,	
													                                          UserOperation.REMOVE,
												                                              UserOperation.REFRESH	
																							 } 
												      )										  
												 },
												 
				permissionToCollectedObject = @PermissionToCollectedObject(
				                               	                permissionTargetObjectCollector = ExampleAffectedObjectsCollector.class,
                                                                permissions = { 
                                                                    AccessPermissionEnum.READ,             
                                                                    AccessPermissionEnum.DOWNLOAD
                                                                   }, 
                                                                role = "_ANY_ROLE_"
                                                  ),
												 
				transitionTriggers = { 
					@TransitionTriggerConfig(transition = "COMPLETE", transitionTriggers = { HelloWorldTransitionTrigger.class }),
					@TransitionTriggerConfig(transition = "START", transitionTriggers = { HelloWorldTransitionTrigger.class }) 
								     },
				
				 relatedObjectGroupConfig = {
				                        	 @RelatedObjectGroupConfig(groupId = "relatedObjectGroup01", removeSeedOnly = true),
				                        	 @RelatedObjectGroupConfig(groupId = "relatedObjectGroup02", removeSeedOnly = false,
				                                       supportedTypes = {
								                                           @SupportedType(type = "com.ptc.xworks.TestPart", includeSubType = true),
								                                           @SupportedType(type = "com.ptc.xworks.TestDocument", includeSubType = true),
								                                           @SupportedType(type = "com.ptc.xworks.ReferenceDocument", includeSubType = true)
												                          },            
                                      showOnTab = false
                                      )
                                  }	
                              )
	String NODE_01 = "NODE01";
	
	
	// Second editing node, in phase2, opening the same form JSP as the first. Any role gets read
	// and download on relatedObjectGroup01, and MANAGER gets read, download and revise on group02.
	// MANAGER's attachment01 entry lists add and remove only; attachment02 gives MANAGER view and
	// AUDITOR add and remove; attachment03 is view-only for any role. For related objects MANAGER
	// may view group01, MANAGER and AUDITOR may add and remove in group02, and
	// relatedObjectGroup03 has no entry. Unlike the first node it sets no collected-object
	// permission and no related-object group config.
	@ActivityNodeDef(nodeId = "EDIT_APPLICATION_FORM_2",
			name = @ResourceBundleKey,
			phaseName = "phase2",
			description = "Edit ApplicationForm 2",
			enableApplicationForm = true,
			applicationFormJspPath = "/netmarkets/jsp/xworks/example/exampleAppForm1.jsp",
			attachmentGroupTab = true,
			relatedObjectTab = true,
			permissionToRelatedObject = { @PermissionToRelatedObject(groupId = "relatedObjectGroup01",
			                               	                         role = "_ANY_ROLE_", 
			                               	                         permissions = {AccessPermissionEnum.READ,
									                                                AccessPermissionEnum.DOWNLOAD																			
								                                                   }
			                               ),
			                               @PermissionToRelatedObject(groupId = "relatedObjectGroup02",
			                               	                          role = "MANAGER", 
			                               	                          permissions = {AccessPermissionEnum.READ,
								                                                    AccessPermissionEnum.DOWNLOAD,
								                                                    AccessPermissionEnum.REVISE																				
								                                                     }
								            )
											
									      },
			operationToAttachmentGroup = {  @AllowedOperation(groupId = "attachment01",
												                        role = "MANAGER",
												                        allowedOperations = { UserOperation.ADD,	
													                                          UserOperation.REMOVE																						           
												                                             }
												 ),
												 
												 @AllowedOperation(groupId = "attachment02",
												                        role = "MANAGER",
												                        allowedOperations = UserOperation.VIEW
												  ),
												  @AllowedOperation(groupId = "attachment02",
												                        role = "AUDITOR",
												                        allowedOperations = { UserOperation.ADD,	
													                                          UserOperation.REMOVE	
																							 } 
												  ),
												 
												  @AllowedOperation(groupId = "attachment03",
												                        role = "_ANY_ROLE_",
												                        allowedOperations = UserOperation.VIEW
				                                   )
					                              
				                              },
				                              
				 operationToRelatedObjectGroup = {  
				                                  @AllowedOperation(groupId = "relatedObjectGroup01",
												                        role = "MANAGER",
												                        allowedOperations = UserOperation.VIEW	                                              								           
												                    ),
												    
												    @AllowedOperation(groupId = "relatedObjectGroup02",
												                        role = "MANAGER",
												                        allowedOperations = { UserOperation.ADD,	
													                                          UserOperation.REMOVE
																							 } 
												     ),
												    @AllowedOperation(groupId = "relatedObjectGroup02",
												                      role = "AUDITOR",
												                      allowedOperations = { UserOperation.ADD,	
													                                        UserOperation.REMOVE	
																							} 
												     )
												 
												 },
												 
				 
				transitionTriggers = { 
				                      	@TransitionTriggerConfig(transition = "COMPLETE", transitionTriggers = { HelloWorldTransitionTrigger.class }),
										@TransitionTriggerConfig(transition = "START", transitionTriggers = { HelloWorldTransitionTrigger.class }) 
									   }
				
				              )
	String NODE_02 = "NODE02";

	
	// Review node in phase3, again on the same form JSP, placed on constant NODE_03. Any role
	// reads and downloads relatedObjectGroup01, and APPROVER_LEVEL_1 also gets revise on group02.
	// Attachments are view-only: APPROVER_LEVEL_1 on attachment01, APPROVER on attachment02, any
	// role on attachment03. relatedObjectGroup01 has separate view entries for any role and for
	// APPROVER, and APPROVER_LEVEL_1 may view, add and remove in group02. The trigger is attached
	// to transitions named Approve and Reject, instead of the COMPLETE and START used by both
	// editing nodes.
	@ActivityNodeDef(nodeId = "REVIEW_APP_FORM",
			name = @ResourceBundleKey,
			phaseName = "phase3",
			description = "Review Application Form",
			enableApplicationForm = true,
			applicationFormJspPath = "/netmarkets/jsp/xworks/example/exampleAppForm1.jsp",
			attachmentGroupTab = true,
			relatedObjectTab = true,
			permissionToRelatedObject = { @PermissionToRelatedObject(groupId = "relatedObjectGroup01",
			                               	                         role = "_ANY_ROLE_", 
			                               	                         permissions = {AccessPermissionEnum.READ,
									                                                AccessPermissionEnum.DOWNLOAD																			
								                                                   }
			                               ),
			                               @PermissionToRelatedObject(groupId = "relatedObjectGroup02",
			                               	                          role = "APPROVER_LEVEL_1", 
			                               	                          permissions = {AccessPermissionEnum.READ,
								                                                    AccessPermissionEnum.DOWNLOAD,
								                                                    AccessPermissionEnum.REVISE																				
								                                                     }
								            )
											
									      },
			operationToAttachmentGroup = {  @AllowedOperation(groupId = "attachment01",
												                        role = "APPROVER_LEVEL_1",
												                        allowedOperations = {  UserOperation.VIEW }
												 ),
                                             
												 @AllowedOperation(groupId = "attachment02",
                                                       role = "APPROVER",
                                                       allowedOperations = {  UserOperation.VIEW }
                            ),
												 @AllowedOperation(groupId = "attachment03",
                                                       role = "_ANY_ROLE_",
                                                       allowedOperations = {  UserOperation.VIEW }
                            )
					                              
				                              },
				                              
				 operationToRelatedObjectGroup = {  
				                                  @AllowedOperation(groupId = "relatedObjectGroup01",
												                        role = "_ANY_ROLE_",
												                        allowedOperations = UserOperation.VIEW	                                              								           
												                    ),
                                              @AllowedOperation(groupId = "relatedObjectGroup01",
                                                                role = "APPROVER",
                                                                allowedOperations = UserOperation.VIEW                                                         
                                                              ),
												 
												 @AllowedOperation(groupId = "relatedObjectGroup02",
												                        role = "APPROVER_LEVEL_1",
												                        allowedOperations = { UserOperation.VIEW, 
												                                              UserOperation.ADD, 
												                                              UserOperation.REMOVE
												                                                } 
				                    )
												 
				 },
												 
				 
				transitionTriggers = { 
				                      	@TransitionTriggerConfig(transition = "Approve", transitionTriggers = { HelloWorldTransitionTrigger.class }),
										@TransitionTriggerConfig(transition = "Reject", transitionTriggers = { HelloWorldTransitionTrigger.class }) 
									   }		
				              )
	String NODE_03 = "NODE03";

}
