// Stand-in for the array of semantics property references the semantics extension properties are
// delegated through (read by index only). SemanticsHolder.properties is the same array.
package unnamed;

public final class PropertyRefs {
    public static final PropertyRef[] refs = SemanticsHolder.properties;

    private PropertyRefs() {
    }
}
