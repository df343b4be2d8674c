// Stand-in for the workflow framework's related-object collector of the documents a part references.
package com.ptc.xworks.workflow.relatedobject.collector;

public class PartReferenceDocumentsCollector {
}
