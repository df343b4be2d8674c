// Stand-in for the host platform's query specification.
package wt.query;

public class QuerySpec {
}
