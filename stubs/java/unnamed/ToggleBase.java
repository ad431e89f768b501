// Stand-in for foundation's ClickableNode / ToggleableNode base as ToggleSwitchNode extends it:
// the interaction source, enabled flag, role and click action (a kotlin Function0), and state, whose
// set(value) hands the value to the callback (a kotlin Function1 of Boolean; without one it clicks).
package unnamed;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public abstract class ToggleBase extends BaseNode {
    public final ElementPadding interactionSource;
    public final Object indication;
    public final boolean useLocalIndication;
    public boolean enabled;
    public final Object onClickLabel;
    public final Object role;
    public final Object onClick;
    public final Toggle state = new Toggle();
    /** The toggle's callback (a kotlin Function1 of Boolean), when the node keeps one. */
    public Object callback;

    protected ToggleBase(ElementPadding interactionSource, Object indication, boolean useLocalIndication, boolean enabled,
            Object onClickLabel, Object role, Object onClick) {
        this.interactionSource = interactionSource;
        this.indication = indication;
        this.useLocalIndication = useLocalIndication;
        this.enabled = enabled;
        this.onClickLabel = onClickLabel;
        this.role = role;
        this.onClick = onClick;
    }

    /** Adds the node's semantics (state, role, actions). */
    public abstract void applySemantics(SemanticsBuilder builder);

    /** Runs the click action when enabled. */
    public void click() {
        if (enabled && onClick != null) {
            ((Function0) onClick).invoke();
        }
    }

    /** The toggle: set(value) hands the value to the callback of the click action. */
    public final class Toggle {
        public void set(boolean value) {
            if (callback != null) {
                ((Function1) callback).invoke(value);
            } else {
                click();
            }
        }
    }
}
