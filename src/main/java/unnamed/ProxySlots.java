/*
 * Static composable lambdas, each a single instance for the app's lifetime: two button labels
 * built by SourceActionLambda kinds 17 and 18, and a dialog title that shows the proxy_import
 * string.
 */
package unnamed;

import dev.bridavex.manhua.R;

/** Composable slots of the proxy panel: the import and restore buttons' labels, and the import dialog's title. */
public final class ProxySlots {
    public static final ComposableLambda importButton = new ComposableLambda(1127585217, false, new SourceActionLambda((byte) 17));
    public static final ComposableLambda clearButton = new ComposableLambda(-1513620062, false, new SourceActionLambda((byte) 18));
    public static final ComposableLambda dialogTitle = new ComposableLambda(-1390512935, false, (Combiner) (composer, changed) -> {
        ShapeDefaults.text((Composer) composer, StringResources.string(R.string.proxy_import, (Composer) composer), null, 0L, null, 1);
        return UnitValue.INSTANCE;
    });

    private ProxySlots() {
    }
}
