// Stand-in for the Compose runtime's Composer as ColorUtils names it; see Composer.
package unnamed;

import android.content.Context;
import android.view.ViewGroup;

public class ComposerImpl extends Composer {
    public ComposerImpl(Context context, ViewGroup host, LocalMap rootLocals) {
        super(context, host, rootLocals);
    }
}
