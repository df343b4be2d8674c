// Stand-in for the workflow framework's resolver that keeps an attachment group's files on the workflow process.
package com.ptc.xworks.workflow;

public class GetWfProcessAsContentHolder {
}
