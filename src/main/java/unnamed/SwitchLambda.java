/*
 * Zero-argument callbacks whose behavior is chosen by kind; every kind besides 11, 12 and 22 does
 * nothing.
 */
package unnamed;

import kotlinx.coroutines.GlobalScope;

/**
 * Function0 lambdas. Kind 11: the pager's page count. Kind 12: the reader's view-model factory.
 * Kind 22: the settings screen's "check update" (runs the update check of the key's manager).
 * Kind 27: SubcomposeLayout's side effect.
 */
public final class SwitchLambda implements EffectBlock {
    public final Object target;
    public final byte kind;

    public SwitchLambda(Object target, byte kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public Object run() {
        switch (kind) {
            case 11:
                // Returns the page count as a boxed Integer, not Unit.
                return ((PagesResult) target).pages.size();
            case 12:
                // Each call creates a new view model for the given key.
                return new ReaderViewModel((ReaderScreenKey) target);
            case 22: {
                UpdateManager manager = ((SettingsScreenKey) target).updates;
                // Without an update manager, the click does nothing.
                if (manager != null) {
                    // Launched in GlobalScope on the main dispatcher, so leaving the settings
                    // screen does not cancel the check.
                    CoroutineHelper.launch(GlobalScope.INSTANCE, DispatcherHolder.main, new BackgroundTaskCoroutine(manager, null, (byte) 13), 2);
                }
                return UnitValue.INSTANCE;
            }
            default:
                // Every pass composes the subcompositions anew, so there is nothing to force.
                return UnitValue.INSTANCE;
        }
    }
}
