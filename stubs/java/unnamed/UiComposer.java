// Stand-in for the Compose runtime's Composer as ReaderUiUtils and CommonUtils.kt name it; see Composer.
package unnamed;

import android.content.Context;
import android.view.ViewGroup;

public class UiComposer extends ComposerImpl {
    public UiComposer(Context context, ViewGroup host, LocalMap rootLocals) {
        super(context, host, rootLocals);
    }
}
