// Stand-in for the spec a text-decoration modifier is built from (ReaderUiUtils.withDecoration); the
// files only name the type.
package unnamed;

public class DecorationSpec {
}
