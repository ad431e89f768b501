/*
 * Toggle node that publishes its checked state to semantics as On or Off, with the switch role, an
 * autofill toggle value on API 26 and later, and a toggle action. The constructor hands the base
 * class a ToggleAction built from the callback and the initial checked value. It keeps checked and
 * onCheckedChange as mutable fields. applySemantics reads checked each time it runs, so the
 * published state follows the current field.
 */
package unnamed;

import android.os.Build;
import android.view.autofill.AutofillValue;

public final class ToggleSwitchNode extends ToggleBase
{
    public final ActionTask semanticsAction;
    public boolean checked;
    public Task onCheckedChange;
    
    public ToggleSwitchNode(final boolean checked, final ElementPadding elementPadding, final boolean enabled, final InteractionSource interactionSource, final Task task) {
        super(elementPadding, null, false, enabled, null, interactionSource, new ToggleAction(task, checked, (byte)1));
        this.checked = checked;
        this.onCheckedChange = task;
        this.semanticsAction = new ActionTask(this, (byte)1);
    }
    
    @Override
    public final void applySemantics(final SemanticsBuilder semanticsBuilder) {
        final ToggleState state = this.checked ? ToggleState.On : ToggleState.Off;
        final SemanticsProperty[] properties = SemanticsHolder.properties;
        final AccessibilityKey toggleableStateKey = SemanticsKeys.TOGGLEABLE_STATE;
        final SemanticsProperty property = properties[26];
        semanticsBuilder.set(toggleableStateKey, state);
        final Role role = MaterialDefaults.SWITCH_ROLE;
        final AccessibilityKey roleKey = SemanticsKeys.ROLE;
        final SemanticsProperty property2 = properties[9];
        semanticsBuilder.set(roleKey, role);
        final boolean checked = this.checked;
        AutofillValueWrapper autofillValueWrapper;
        // AutofillValue.forToggle exists only from API 26, so on older releases no autofill entry
        // is set.
        if (Build.VERSION.SDK_INT >= 26) {
            autofillValueWrapper = new AutofillValueWrapper(AutofillValue.forToggle(checked));
        }
        else {
            autofillValueWrapper = null;
        }
        if (autofillValueWrapper != null) {
            final AccessibilityKey autofillKey = SemanticsKeys.AUTOFILL_VALUE;
            final SemanticsProperty property3 = properties[10];
            semanticsBuilder.set(autofillKey, autofillValueWrapper);
        }
        // The toggle action wraps a callback created on the same builder, with null as the first
        // SemanticsAction argument.
        final ToggleCallback toggleCallback = new ToggleCallback(semanticsBuilder, (byte)3);
        semanticsBuilder.set(SemanticsActions.TOGGLE_ACTION, new SemanticsAction(null, toggleCallback));
    }
}
