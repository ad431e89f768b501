/*
 * Holds what a view model built from creation extras needs: the application context, a Scope, and
 * the primary and secondary arguments from a ConfigSource. It only stores them.
 */
package unnamed;

import android.content.Context;

/** A view model built from creation extras (OpcodeDispatcher 6): the app context, scope and its two arguments. */
public final class ConfigHolder extends BaseViewModel {
    public final Context context;
    public final Scope scope;
    public final Object primary;
    public final Object secondary;

    public ConfigHolder(Context context, Scope scope, Object primary, Object secondary) {
        this.context = context;
        this.scope = scope;
        this.primary = primary;
        this.secondary = secondary;
    }
}
