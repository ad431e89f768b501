// Stand-in for SystemBarStyle's detectDarkMode function (kind 1): Resources -> whether the
// configuration is in night mode.
package unnamed;

import android.content.res.Configuration;
import android.content.res.Resources;

public final class EasingFunction implements Task {
    public final byte kind;

    public EasingFunction(byte kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke(Object resources) {
        int mode = ((Resources) resources).getConfiguration().uiMode & Configuration.UI_MODE_NIGHT_MASK;
        return mode == Configuration.UI_MODE_NIGHT_YES;
    }
}
