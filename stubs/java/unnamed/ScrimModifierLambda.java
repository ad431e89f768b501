// Stand-in for the scrim modifier element: the view's content is covered by the scrim colour.
package unnamed;

import android.graphics.drawable.ColorDrawable;
import android.view.View;

public final class ScrimModifierLambda extends Modifier.Element {
    public final ScrimSpec spec;

    public ScrimModifierLambda(ScrimSpec spec) {
        this.spec = spec;
    }

    @Override
    public void applyTo(View view, Modifier.Applied applied) {
        view.setForeground(new ColorDrawable(ColorValue.toArgb(spec.color)));
    }
}
