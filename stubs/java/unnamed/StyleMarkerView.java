// Stand-in for the hidden view enableEdgeToEdge adds to the decor view: it carries the style as
// its tag and applies the bar styles again when the configuration (e.g. night mode) changes.
package unnamed;

import android.content.Context;
import android.content.res.Configuration;
import android.view.View;

public final class StyleMarkerView extends View {
    public final StyleInstaller installer;

    public StyleMarkerView(StyleInstaller installer, Context context) {
        super(context);
        this.installer = installer;
    }

    @Override
    protected void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        installer.run();
    }
}
