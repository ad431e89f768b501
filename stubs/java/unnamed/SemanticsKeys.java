// Stand-in for Compose semantics property keys as ToggleSwitchNode names them; see SemanticsProperties.
package unnamed;

public final class SemanticsKeys {
    public static final AccessibilityKey TOGGLEABLE_STATE = SemanticsProperties.toggleableState;
    public static final AccessibilityKey ROLE = SemanticsProperties.role;
    public static final AccessibilityKey AUTOFILL_VALUE = SemanticsProperties.contentDataType;

    private SemanticsKeys() {
    }
}
