// Stand-in for the Compose runtime's Composer under the single-letter names (PageListItems,
// DetailContent, ActionHandler); see Composer. The object of every composition is an ih0,
// so it is a Composer, ComposerImpl and UiComposer too.
package unnamed;

import android.content.Context;
import android.view.ViewGroup;

public class ih0 extends UiComposer {
    public ih0(Context context, ViewGroup host, LocalMap rootLocals) {
        super(context, host, rootLocals);
    }
}
