// Stand-in for Compose semantics SemanticsActions: the keys of the actions the files set or look for.
package unnamed;

public final class SemanticsActions {
    public static final AccessibilityKey TOGGLE_ACTION = new AccessibilityKey("OnClick");
    public static final AccessibilityKey setTextAction = new AccessibilityKey("SetText");
    public static final AccessibilityKey insertTextAction = new AccessibilityKey("InsertTextAtCursor");

    private SemanticsActions() {
    }
}
