// Stand-in for Compose semantics SemanticsPropertyReceiver: where semantics properties are set.
// SemanticsBuilder is its other name; SemanticsConfig implements both.
package unnamed;

public interface PropertyReceiver {
    void set(AccessibilityKey key, Object value);
}
