// Stand-in for Compose semantics property keys as TransformLambda and CommonUtils.kt name them; see
// SemanticsProperties.
package unnamed;

public final class PropertyKeys {
    /** A flag key set to Unit (heading()). */
    public static final AccessibilityKey markerKey = SemanticsProperties.heading;
    /** A boolean key set to true (isTraversalGroup). */
    public static final AccessibilityKey toggleKey = SemanticsProperties.isTraversalGroup;
    /** A flag key whose presence alone counts (popup). */
    public static final AccessibilityKey layoutFlag = SemanticsProperties.isPopup;

    private PropertyKeys() {
    }
}
