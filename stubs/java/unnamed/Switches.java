// Stand-in for Material3's Switch(checked, onCheckedChange, modifier, enabled, colors) as the files call
// it (toggle): an android Switch showing the composed state; a click asks
// onCheckedChange (a kotlin Function1 of Boolean) for the other state and the switch shows it once the
// state comes back through composition. The calls lost their defaults mask and pass false for enabled
// (its default slot), so the switch is enabled whenever it has a callback.
package unnamed;

import android.content.Context;
import android.widget.Switch;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class Switches {
    private static final int KEY = 0x7e7e0401;
    static final Function0<Object> FACTORY = () -> new ToggleView(LayoutTreeNode.currentContext());

    private Switches() {
    }

    public static void toggle(boolean checked, Object onCheckedChange, Modifier modifier, boolean enabled, Object colors,
            Composer composer, int changed) {
        composer.startReplaceGroup(KEY);
        ToggleView view = (ToggleView) LayoutTreeNode.open(composer, FACTORY, null,
                modifier != null ? modifier : ModifierCompanion.INSTANCE);
        // colors is never read here, so the platform Switch keeps its own look instead of
        // Material3's SwitchColors.
        view.bind(checked, onCheckedChange);
        composer.endGroup(true);
        composer.endGroup(false);
    }

    /** A Switch whose toggle reports the wanted state instead of taking it. */
    public static final class ToggleView extends Switch {
        private Object onCheckedChange;

        public ToggleView(Context context) {
            super(context);
        }

        void bind(boolean checked, Object onCheckedChange) {
            this.onCheckedChange = onCheckedChange;
            if (isChecked() != checked) {
                super.setChecked(checked);
            }
            setEnabled(onCheckedChange != null);
        }

        @Override
        public void toggle() {
            if (onCheckedChange != null) {
                ((Function1) onCheckedChange).invoke(!isChecked());
            }
        }
    }
}
