// Stand-in for Compose semantics SemanticsProperties: the property keys the files read, under every
// name they use. SemanticsKeys and PropertyKeys hold the same keys under other names.
package unnamed;

public final class SemanticsProperties {
    public static final AccessibilityKey editableProperty = new AccessibilityKey("EditableText");
    public static final AccessibilityKey toggleableState = new AccessibilityKey("ToggleableState");
    public static final AccessibilityKey role = new AccessibilityKey("Role");
    public static final AccessibilityKey contentDataType = new AccessibilityKey("ContentDataType");
    public static final AccessibilityKey heading = new AccessibilityKey("Heading");
    public static final AccessibilityKey isTraversalGroup = new AccessibilityKey("IsTraversalGroup");
    public static final AccessibilityKey isPopup = new AccessibilityKey("IsPopup");

    private SemanticsProperties() {
    }
}
