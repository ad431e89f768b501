/*
 * Extends ArrayList so that each change made through the overridden methods schedules a
 * recomposition, letting screens that read the list redraw.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Collection;

/**
 * A list whose changes recompose the screens that read it (a snapshot state list): the
 * navigator's back stack (AppUtils reads it as DownloadManager.tasks) and a feed's items. Changed
 * on the main thread only.
 */
public final class TaskList extends ArrayList<Object> {
    @Override
    public boolean add(Object key) {
        // Each override changes the list first and schedules afterwards, so the recomposition sees
        // the new contents. Other mutators, such as removeAll, iterator removal or subList,
        // schedule nothing, so changes must go through these methods.
        boolean added = super.add(key);
        Composer.scheduleRecomposition();
        return added;
    }

    @Override
    public void add(int index, Object key) {
        super.add(index, key);
        Composer.scheduleRecomposition();
    }

    @Override
    public boolean addAll(Collection<?> keys) {
        boolean added = super.addAll(keys);
        Composer.scheduleRecomposition();
        return added;
    }

    @Override
    public Object set(int index, Object key) {
        Object old = super.set(index, key);
        Composer.scheduleRecomposition();
        return old;
    }

    @Override
    public Object remove(int index) {
        Object old = super.remove(index);
        Composer.scheduleRecomposition();
        return old;
    }

    @Override
    public boolean remove(Object key) {
        // Schedules even when the element was absent and nothing changed.
        boolean removed = super.remove(key);
        Composer.scheduleRecomposition();
        return removed;
    }

    @Override
    public void clear() {
        super.clear();
        Composer.scheduleRecomposition();
    }
}
