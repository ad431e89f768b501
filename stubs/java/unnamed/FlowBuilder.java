// Stand-in for a grab-bag of library helpers as AppUtils, PageListItems, MainActivity and
// BackgroundTaskCoroutine.kt call them: collectAsState, stringResource, Updater.set,
// ViewTreeSavedStateRegistryOwner.get and kotlinx's flow { } builder (create).
package unnamed;

import android.content.Context;
import android.view.View;

import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowKt;

public class FlowBuilder extends StateUtils {
    /** flow { block }: a cold flow whose block (a suspend function of the collector) emits. */
    public static Flow create(Object block) {
        return FlowKt.flow((Function2) block);
    }

    public static void update(Object setter, Composer composer, Object value) {
        composer.applyNodeProperty(setter, value);
    }

    /** Updater.reconcile: nothing to do, node properties are always applied. */
    public static void refreshNode(Composer composer) {
    }

    public static void updateReuseState(Composer composer) {
    }

    public static String stringResource(int id, Composer composer) {
        return StringResources.string(id, composer);
    }

    public static String stringResourceWithArgs(int id, Object[] args, Composer composer) {
        Context context = (Context) composer.consume(AndroidLocals.context);
        return context.getResources().getString(id, args);
    }

    /** ViewTreeSavedStateRegistryOwner.get: the owner tagged on the view or an ancestor, or null. */
    public static Object get(View view) {
        return LifecycleUtils.findTag(view, dev.bridavex.manhua.R.id.view_tree_saved_state_registry_owner);
    }
}
