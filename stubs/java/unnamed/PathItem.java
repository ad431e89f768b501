// Stand-in for the element ItemAccessor gets and sets; the files only name the type.
package unnamed;

public class PathItem {
}
