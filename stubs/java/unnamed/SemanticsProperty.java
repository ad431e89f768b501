// Stand-in for a semantics property delegate reference as ToggleSwitchNode names it; see PropertyRef.
package unnamed;

public final class SemanticsProperty extends PropertyRef {
    public SemanticsProperty(String name) {
        super(name);
    }
}
