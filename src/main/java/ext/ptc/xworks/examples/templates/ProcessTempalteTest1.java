/*
 * Defines workflow template template1 through annotations on an interface whose only member is the
 * constant NODE_01, which carries the single node node1. Apart from its id, name and description,
 * it repeats template2's attachment groups, bundle keys and node rules line for line, so a change
 * meant for both templates must be made in each. The only difference in the group definitions is
 * that related-object group 01 here also accepts wt.part.WTPart.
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
 * wt.part.WTPart appears in both related-object groups: in group 01 with includeSubType true, next
 * to three other types that also include subtypes, and in group 02 with includeSubType false. The
 * node rules differ per group. ASSIGNEE may view, add and remove in group 01 but only view in
 * group 02. Read, download and revise go to _ANY_ROLE_ for group 01 but only to ASSIGNEE for group
 * 02. The attachment groups share a single bundle key, so their names alone do not tell them
 * apart.
 */
@WorkflowTemplateDef(templateId = "template1",
        templateName = "Test1",
        description = "测试流程test1",
        attachmentGroupDefs = {
            @AttachmentGroupDef(groupId = "attachment01", name = @ResourceBundleKey(resourceBundle = "com.ptc.xworks.workflow.appformResource", key = "workitem.taskAttachmentsPage.description")),
            @AttachmentGroupDef(groupId = "attachment02", name = @ResourceBundleKey(resourceBundle = "com.ptc.xworks.workflow.appformResource", key = "workitem.taskAttachmentsPage.description")),
            @AttachmentGroupDef(groupId = "attachment03", name = @ResourceBundleKey(resourceBundle = "com.ptc.xworks.workflow.appformResource", key = "workitem.taskAttachmentsPage.description"))
        }, relatedObjectGroupDefs = {
            @RelatedObjectGroupDef(groupId = "relatedObjectGroup01", name = @ResourceBundleKey(resourceBundle = "com.ptc.xworks.workflow.appformResource", key = "workitem.taskRelatedObjectPage.description"), supportedTypes = {
                @SupportedType(type = "wt.doc.WTDocument", includeSubType = true),
                @SupportedType(type = "wt.epm.EPMDocument", includeSubType = true),
                @SupportedType(type = "wt.part.WTPart", includeSubType = true),
                @SupportedType(type = "com.ptc.testpart", includeSubType = true)
            }),
            @RelatedObjectGroupDef(groupId = "relatedObjectGroup02", name = @ResourceBundleKey(resourceBundle = "com.ptc.xworks.workflow.appformResource", key = "workitem.taskRelatedObjectPage.description"), supportedTypes = {
                @SupportedType(type = "wt.part.WTPart", includeSubType = false)
            })
        })
public interface ProcessTempalteTest1 {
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
