/*
 * Defines a second workflow template, template2, entirely in annotations on an interface whose
 * sole member is the constant NODE_01. The template declares three attachment groups and two
 * related-object groups, all named through keys of the com.ptc.xworks.workflow.appformResource
 * bundle. Its one node, node1, grants rights to three roles: ASSIGNEE, NoViewRole and _ANY_ROLE_.
 * NoViewRole may view, add and remove in attachment group 02. ASSIGNEE only views attachment group
 * 01 but may view, add and remove in related-object group 01.
 */
package ext.ptc.xworks.examples.templates;

import com.ptc.xworks.workflow.annotation.AccessPermissionEnum;
import com.ptc.xworks.workflow.annotation.ActivityNodeDef;
import com.ptc.xworks.workflow.annotation.AllowedOperation;
import com.ptc.xworks.workflow.annotation.AttachmentGroupDef;
import com.ptc.xworks.workflow.annotation.PermissionToRelatedObject;
import com.ptc.xworks.workflow.annotation.RelatedObjectGroupDef;
import com.ptc.xworks.workflow.annotation.SupportedType;
import com.ptc.xworks.workflow.annotation.UserOperation;
import com.ptc.xworks.workflow.annotation.WorkflowTemplateDef;
import com.ptc.xworks.xmlobject.annotation.ResourceBundleKey;

/**
 * All three attachment groups use the same bundle key, as do both related-object groups, so groups
 * of one kind resolve to the same text and differ only by groupId. Related-object group 01 takes
 * three types, each including subtypes; group 02 takes only wt.part.WTPart without subtypes. In
 * node1, _ANY_ROLE_ gets read, download and revise on group 01. On group 02 only ASSIGNEE gets
 * those permissions, and ASSIGNEE may only view that group. The constant value NODE01 is not the
 * nodeId node1.
 */
@WorkflowTemplateDef(templateId = "template2",
        templateName = "Test2",
        description = "测试流程test2",
        attachmentGroupDefs = {
            @AttachmentGroupDef(groupId = "attachment01", name = @ResourceBundleKey(resourceBundle = "com.ptc.xworks.workflow.appformResource", key = "workitem.taskAttachmentsPage.description")),
            @AttachmentGroupDef(groupId = "attachment02", name = @ResourceBundleKey(resourceBundle = "com.ptc.xworks.workflow.appformResource", key = "workitem.taskAttachmentsPage.description")),
            @AttachmentGroupDef(groupId = "attachment03", name = @ResourceBundleKey(resourceBundle = "com.ptc.xworks.workflow.appformResource", key = "workitem.taskAttachmentsPage.description"))
        }, relatedObjectGroupDefs = {
            @RelatedObjectGroupDef(groupId = "relatedObjectGroup01", name = @ResourceBundleKey(resourceBundle = "com.ptc.xworks.workflow.appformResource", key = "workitem.taskRelatedObjectPage.description"), supportedTypes = {
                @SupportedType(type = "wt.doc.WTDocument", includeSubType = true),
                @SupportedType(type = "wt.epm.EPMDocument", includeSubType = true),
                @SupportedType(type = "com.ptc.testpart", includeSubType = true)
            }),
            @RelatedObjectGroupDef(groupId = "relatedObjectGroup02", name = @ResourceBundleKey(resourceBundle = "com.ptc.xworks.workflow.appformResource", key = "workitem.taskRelatedObjectPage.description"), supportedTypes = {
                @SupportedType(type = "wt.part.WTPart", includeSubType = false)
            })
        })
public interface ProcessTempaltePN2 {
    /**
     * 节点1的注解
     */
    @ActivityNodeDef(nodeId = "node1",
            name = @ResourceBundleKey,
            description = "该流程节点的描述,用于增强配置的可读性",
            attachmentGroupTab=true,
            attachmentGroupJspPath="",
            relatedObjectTab=true,
            relatedObjectJspPath="",
            permissionToRelatedObject = {
                // 对任意角色，对相关对象1赋予读取、下载及修订权限
                @PermissionToRelatedObject(groupId = "relatedObjectGroup01", role = "_ANY_ROLE_", permissions = {AccessPermissionEnum.READ, AccessPermissionEnum.DOWNLOAD, AccessPermissionEnum.REVISE}),
                // 对负责人，对相关对象2赋予读取、下载及修订权限
                @PermissionToRelatedObject(groupId = "relatedObjectGroup02", role = "ASSIGNEE", permissions = {AccessPermissionEnum.READ, AccessPermissionEnum.DOWNLOAD, AccessPermissionEnum.REVISE})
            }, operationToAttachmentGroup = {
                // 允许负责人查看附件组1中的附件
                @AllowedOperation(groupId = "attachment01", role = "ASSIGNEE", allowedOperations = UserOperation.VIEW),
                // 允许NoViewRole角色查看、添加、删除附件组2中的附件
                @AllowedOperation(groupId = "attachment02", role = "NoViewRole", allowedOperations = {UserOperation.VIEW, UserOperation.ADD, UserOperation.REMOVE}),
                // 允许任意用户查看、添加、删除附件组3中的附件
                @AllowedOperation(groupId = "attachment03", role = "_ANY_ROLE_", allowedOperations = {UserOperation.VIEW, UserOperation.ADD, UserOperation.REMOVE})
            }, operationToRelatedObjectGroup = {
                // 允许负责人查看、添加、删除相关对象组1
                @AllowedOperation(groupId = "relatedObjectGroup01", role = "ASSIGNEE", allowedOperations = {UserOperation.VIEW, UserOperation.ADD, UserOperation.REMOVE}),
                @AllowedOperation(groupId = "relatedObjectGroup02", role = "ASSIGNEE", allowedOperations = {UserOperation.VIEW}),
                @AllowedOperation(groupId = "relatedObjectGroup03", role = "NoViewRole", allowedOperations = {UserOperation.VIEW})
            }
    )
    String NODE_01 = "NODE01";

}
