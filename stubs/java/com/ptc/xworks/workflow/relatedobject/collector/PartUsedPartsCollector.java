// Stand-in for the workflow framework's related-object collector of the parts a part uses.
package com.ptc.xworks.workflow.relatedobject.collector;

public class PartUsedPartsCollector {
}
