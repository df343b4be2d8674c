// Stand-in for the workflow framework's related-object collector of the documents that describe a part.
package com.ptc.xworks.workflow.relatedobject.collector;

public class PartDescribeDocumentsCollector {
}
