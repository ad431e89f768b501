/*
 * Routes one object to several small actions by kind. run serves click handlers, while apply and
 * its alias emit serve flow collection and two-argument calls. first and second carry whatever
 * each kind needs, such as a scope and a string, a callback and a state, an activity or a view
 * model. Kinds without a case do nothing and just return unit.
 */
package unnamed;

import dev.bridavex.manhua.MainActivity;

import kotlin.coroutines.Continuation;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.flow.FlowCollector;

/**
 * Merged lambdas. Kind 20 (click): pull-to-refresh of the home feed (page 1 again). Kind 26
 * (click): the proxy import dialog dismissed, which closes it unless an import runs. Kind 18
 * (click): the search's "still searching" line, which has nothing to do. Kind 2 (collector of
 * the update states, BackgroundTaskCoroutine.kt): see apply. Kind 4
 * (collector of the reader's positions, BackgroundTaskCoroutine.kt): the position goes into the
 * history.
 */
public final class ActionLambda implements EffectBlock, Combiner, FlowCollector<Object> {
    /**
     * Target of the action; its type depends on kind.
     */
    public final Object first;
    public final Object second;
    public final byte kind;

    public ActionLambda(byte kind) {
        this(null, null, kind);
    }

    public ActionLambda(Object target, byte kind) {
        this(target, null, kind);
    }

    /**
     * kind picks the branch in run and apply; the casts there assume the matching types are stored
     * in first and second.
     */
    public ActionLambda(Object first, Object second, byte kind) {
        this.first = first;
        this.second = second;
        this.kind = kind;
    }

    @Override
    public Object run() {
        switch (kind) {
            case 20:
                // first is the scope the refresh runs in and second is the string handed to
                // HomeSourceState.refresh.
                HomeSourceState.refresh((CoroutineScope) first, (String) second, true);
                break;
            case 26:
                // second holds a Boolean; the callback in first is invoked, with null, only when
                // that value is false.
                if (!(Boolean) ((StateValue) second).getValue()) {
                    ((ComposeFunction) first).invoke(null);
                }
                break;
            default:
                break;
        }
        return UnitValue.INSTANCE;
    }

    @Override
    public Object apply(Object value, Object continuation) {
        if (kind == 2) {
            // MainActivity's update state: a newer release is fetched and installed (UpdateManager
            // installs it once downloaded); a failed check or download tells why.
            UpdateManager manager = ((MainActivity) first).updateManager;
            if (value instanceof UpdateAvailable) {
                manager.installUpdate(((UpdateAvailable) value).info);
            } else if (value instanceof UpdateFailed) {
                manager.events.show(((UpdateFailed) value).message);
            }
        } else if (kind == 4) {
            ((ReaderViewModel) first).recordPosition();
        }
        return kotlin.Unit.INSTANCE;
    }

    @Override
    public Object emit(Object value, Continuation continuation) {
        // Lets the same object act as a FlowCollector by delegating to apply.
        return apply(value, continuation);
    }
}
