// Stand-in for Compose semantics AccessibilityAction: an optional label and the action function.
package unnamed;

public final class SemanticsAction {
    public final String label;
    public final Object action;

    public SemanticsAction(String label, Object action) {
        this.label = label;
        this.action = action;
    }

    @Override
    public boolean equals(Object o) {
        if (!(o instanceof SemanticsAction)) {
            return false;
        }
        SemanticsAction a = (SemanticsAction) o;
        return (label == null ? a.label == null : label.equals(a.label)) && (action == null ? a.action == null : action.equals(a.action));
    }

    @Override
    public int hashCode() {
        return (label == null ? 0 : label.hashCode()) * 31 + (action == null ? 0 : action.hashCode());
    }

    @Override
    public String toString() {
        return "AccessibilityAction(label=" + label + ", action=" + action + ")";
    }
}
