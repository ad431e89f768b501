/*
 * Keeps one model per screen key. getOrCreate builds a model on its first request. retain takes
 * the keys still on the back stack, drops every other model and clears the dropped ones that are
 * BaseViewModels.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Collection;
import java.util.IdentityHashMap;
import java.util.Map;

/**
 * The view models of the screens, one per screen key (keys are compared by identity, so a screen
 * opened again gets a fresh model). Models of keys that left the back stack are cleared.
 */
public final class ScreenModelStore {
    private final IdentityHashMap<Object, Object> models = new IdentityHashMap<>();

    public synchronized Object getOrCreate(Object key, EffectBlock factory) {
        Object model = models.get(key);
        if (model == null) {
            // The factory runs under the lock, so concurrent callers for one key never build two
            // models.
            model = factory.run();
            models.put(key, model);
        }
        return model;
    }

    /** Clears and drops the models whose keys are not among the given ones. */
    public void retain(Collection<?> keys) {
        ArrayList<Object> dropped = new ArrayList<>();
        synchronized (this) {
            // Loops over a copy of the entries because the map changes inside the loop; an empty
            // key collection drops every model.
            for (Map.Entry<Object, Object> entry : new ArrayList<>(models.entrySet())) {
                boolean kept = false;
                for (Object key : keys) {
                    if (key == entry.getKey()) {
                        kept = true;
                        break;
                    }
                }
                if (!kept) {
                    models.remove(entry.getKey());
                    dropped.add(entry.getValue());
                }
            }
        }
        // clear runs after the lock is released, so a model's cleanup never runs while holding the
        // store's lock.
        for (Object model : dropped) {
            if (model instanceof BaseViewModel) {
                ((BaseViewModel) model).clear();
            }
        }
    }
}
