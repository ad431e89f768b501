/*
 * Clears the hand-set source preferences in one editor batch and rebuilds the source registry from
 * what remains. It then refreshes the remote list on an IO coroutine.
 */
package unnamed;

import android.content.SharedPreferences;

import java.util.ArrayList;

import kotlinx.coroutines.CoroutineScope;

/**
 * The source manager's reset (kind 0): forgets the order, switches and routes set by hand, then
 * fetches the source list again.
 */
public final class ResetSourcesLambda implements EffectBlock {
    public final CoroutineScope scope;
    public final ComposeFunction showMessage;
    public final byte kind;

    public ResetSourcesLambda(CoroutineScope scope, ComposeFunction showMessage, byte kind) {
        this.scope = scope;
        this.showMessage = showMessage;
        this.kind = kind;
    }

    @Override
    public Object run() {
        SharedPreferences prefs = SourceRegistry.prefs;
        SharedPreferences.Editor editor = prefs.edit().remove("order");
        // Iterates over a copy of the key set, because the map from getAll is not to be modified;
        // the removals only take effect on apply.
        for (String key : new ArrayList<>(prefs.getAll().keySet())) {
            if (key.startsWith("enabled_") || key.startsWith("route_")) {
                editor.remove(key);
            }
        }
        editor.apply();
        // apply updates the in-memory preferences at once, so rebuild already sees the cleared
        // keys.
        SourceRegistry.INSTANCE.rebuild();
        CoroutineHelper.launch(scope, DispatcherHolder.io, (s, continuation) -> {
            SourceRegistry.INSTANCE.fetchRemote();
            return kotlin.Unit.INSTANCE;
        }, 2);
        return UnitValue.INSTANCE;
    }
}
