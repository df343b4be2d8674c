/*
 * Declares a workflow template purely through annotations: the interface has no methods, and its
 * only members are two string constants, each carrying an activity node definition. The template
 * annotation defines three attachment groups and two related-object groups by groupId. Each node
 * annotation refers back to those ids to grant per-role permissions and allowed view, add or
 * remove operations. Both nodes give the same related-object permissions, but the first node lets
 * roles add and remove where the second allows viewing only. Identical groupId strings in the
 * template and the nodes are the only link between them.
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
 * Related-object group 01 lists two types with includeSubType true. Group 02 lists a single type
 * entry, given exactly as written, with includeSubType false. Renaming any groupId here means
 * changing every node annotation that names it, because node entries match groups only by this
 * string.
 */
@WorkflowTemplateDef(templateId = "Test_Workflow01",
        templateName = "Test_Workflow_01",
        description = "测试流程1",
        attachmentGroupDefs = {
            @AttachmentGroupDef(groupId = "attachment01", name = @ResourceBundleKey(resourceBundle = "", key = "")),
            @AttachmentGroupDef(groupId = "attachment02", name = @ResourceBundleKey(resourceBundle = "", key = "")),
            @AttachmentGroupDef(groupId = "attachment03", name = @ResourceBundleKey(resourceBundle = "", key = ""))
        }, relatedObjectGroupDefs = {
            @RelatedObjectGroupDef(groupId = "relatedObjectGroup01", name = @ResourceBundleKey, supportedTypes = {
                @SupportedType(type = "wt.doc.WTDocument", includeSubType = true),
                @SupportedType(type = "wt.epm.EPMDocument", includeSubType = true)
            }),
            @RelatedObjectGroupDef(groupId = "relatedObjectGroup02", name = @ResourceBundleKey, supportedTypes = {
                @SupportedType(type = "wt.part.WTPart|com.localvm.TestPart01", includeSubType = false)
            })
        })
public interface ProcessTempalteDef01 {
    /**
     * 节点1的注解
     */
    @ActivityNodeDef(nodeId = "TEST_NODE_01",
            name = @ResourceBundleKey,
            description = "该流程节点的描述,用于增强配置的可读性",
            attachmentGroupTab=true,
            attachmentGroupJspPath="",
            relatedObjectTab=true,
            relatedObjectJspPath="",
            permissionToRelatedObject = {
                // 对任意角色，对相关对象1赋予读取、下载及修订权限
                @PermissionToRelatedObject(groupId = "relatedObjectGroup01", role = "_ANY_ROLE_", permissions = {AccessPermissionEnum.READ, AccessPermissionEnum.DOWNLOAD, AccessPermissionEnum.REVISE}),
                // 对作者，对相关对象2赋予读取、下载及修订权限
                @PermissionToRelatedObject(groupId = "relatedObjectGroup02", role = "AUTHOR", permissions = {AccessPermissionEnum.READ, AccessPermissionEnum.DOWNLOAD, AccessPermissionEnum.REVISE})
            }, operationToAttachmentGroup = {
                // 允许作者查看附件组1中的附件
                @AllowedOperation(groupId = "attachment01", role = "AUTHOR", allowedOperations = UserOperation.VIEW),
                // 允许作者查看、添加、删除附件组2中的附件
                @AllowedOperation(groupId = "attachment02", role = "AUTHOR", allowedOperations = {UserOperation.VIEW, UserOperation.ADD, UserOperation.REMOVE}),
                // 允许任意用户查看、添加、删除附件组3中的附件
                @AllowedOperation(groupId = "attachment03", role = "_ANY_ROLE_", allowedOperations = {UserOperation.VIEW, UserOperation.ADD, UserOperation.REMOVE})
            }, operationToRelatedObjectGroup = {
                // 允许作者查看相关对象组1
                @AllowedOperation(groupId = "relatedObjectGroup01", role = "AUTHOR", allowedOperations = UserOperation.VIEW),
                // 允许作者查看、添加、删除相关对象组2
                @AllowedOperation(groupId = "relatedObjectGroup02", role = "AUTHOR", allowedOperations = {UserOperation.VIEW, UserOperation.ADD, UserOperation.REMOVE})
            }
    )
    String NODE_01 = "NODE01";

    // Second node, a view-only copy of the first. permissionToRelatedObject is identical, but
    // every operationToAttachmentGroup and operationToRelatedObjectGroup entry is cut to
    // UserOperation.VIEW. AUTHOR can therefore no longer add or remove in attachment group 02 or
    // related-object group 02, and _ANY_ROLE_ can no longer add or remove in attachment group 03.
    // The constant's value NODE02 differs from nodeId TEST_NODE_02, so a lookup by node id needs
    // the annotation string, not the constant.
    @ActivityNodeDef(nodeId = "TEST_NODE_02",
            name = @ResourceBundleKey,
            description = "该流程节点的描述,用于增强配置的可读性",
            attachmentGroupTab=true,
            attachmentGroupJspPath="",
            relatedObjectTab=true,
            relatedObjectJspPath="",
            permissionToRelatedObject = {
                // 对任意角色，对相关对象1赋予读取、下载及修订权限
                @PermissionToRelatedObject(groupId = "relatedObjectGroup01", role = "_ANY_ROLE_", permissions = {AccessPermissionEnum.READ, AccessPermissionEnum.DOWNLOAD, AccessPermissionEnum.REVISE}),
                // 对作者，对相关对象2赋予读取、下载及修订权限
                @PermissionToRelatedObject(groupId = "relatedObjectGroup02", role = "AUTHOR", permissions = {AccessPermissionEnum.READ, AccessPermissionEnum.DOWNLOAD, AccessPermissionEnum.REVISE})
            }, operationToAttachmentGroup = {
                // 允许作者查看附件组1中的附件
                @AllowedOperation(groupId = "attachment01", role = "AUTHOR", allowedOperations = UserOperation.VIEW),
                // 允许作者查看附件组2中的附件
                @AllowedOperation(groupId = "attachment02", role = "AUTHOR", allowedOperations = UserOperation.VIEW),
                // 允许任意用户查看附件组3中的附件
                @AllowedOperation(groupId = "attachment03", role = "_ANY_ROLE_", allowedOperations = UserOperation.VIEW)
            }, operationToRelatedObjectGroup = {
                // 允许作者查看相关对象组1
                @AllowedOperation(groupId = "relatedObjectGroup01", role = "AUTHOR", allowedOperations = UserOperation.VIEW),
                // 允许作者查看相关对象组2
                @AllowedOperation(groupId = "relatedObjectGroup02", role = "AUTHOR", allowedOperations = UserOperation.VIEW)
            }
    )
    String NODE_02 = "NODE02";

}
