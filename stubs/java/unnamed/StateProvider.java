// Stand-in for Compose's SaveableStateHolder.SaveableStateProvider(key, content): the content is
// composed in a group of its own key, so each key keeps its remembered values. lv1 is its other
// name.
package unnamed;

import kotlin.jvm.functions.Function2;

public interface StateProvider {
    default void provide(Object key, Object content, Composer composer, int changed) {
        // Unlike Compose, saves no state for removed keys.
        composer.startKeyGroup(key);
        ((Function2) content).invoke(composer, changed);
        composer.endGroup(false);
    }
}
