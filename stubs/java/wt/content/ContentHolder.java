// Stand-in for the host platform's marker of objects that hold content (attachments).
package wt.content;

public interface ContentHolder {
}
