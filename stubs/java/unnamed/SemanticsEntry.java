// Stand-in for a Compose semantics node as CommonUtils.kt reads it: its configuration.
package unnamed;

public interface SemanticsEntry {
    SemanticsConfig config();
}
