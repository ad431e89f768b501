/*
 * Holds the navigation state: a back stack of screen keys and the selected tab. push, pop and
 * replace change only the top of the stack, and top reads it. The ItemCallbacks methods turn list
 * taps into detail-screen keys pushed on top.
 */
package unnamed;

/**
 * The app's navigator: the main tabs, with screens pushed over them on the back stack (details,
 * reader, source manager). An empty back stack shows the tabs. AppUtils calls it DownloadManager
 * and the back stack tasks.
 */
public final class ScreenNavigator implements ItemCallbacks {
    /** Back-stack key of the source manager screen. */
    public static final Object SOURCE_MANAGER = new Object();

    public final TaskList backStack = new TaskList();
    /** Index of the selected main tab. */
    public final MutableState tab = StateFactory.mutableStateOf(0);

    public void push(Object key) {
        backStack.add(key);
    }

    /** Drops the top screen; false when only the tabs are shown. */
    public boolean pop() {
        if (backStack.isEmpty()) {
            return false;
        }
        // For a stack [A, B] this leaves [A] and returns true.
        backStack.remove(backStack.size() - 1);
        return true;
    }

    /** Replaces the top screen (or pushes when there is none). */
    public void replace(Object key) {
        if (backStack.isEmpty()) {
            backStack.add(key);
        } else {
            // On a non-empty stack the size stays the same: [A, B] with key C becomes [A, C].
            backStack.set(backStack.size() - 1, key);
        }
    }

    @Override
    public void openEntry(HistoryEntry entry) {
        // Opening a history entry is handed to AppUtils, which receives this navigator.
        AppUtils.openHistoryEntry(this, entry);
    }

    @Override
    public void showEntry(HistoryEntry entry) {
        push(new DetailScreenKey(entry.book, entry.alternate));
    }

    @Override
    public void openBook(Object book) {
        // A group opens its primary book and passes the keys of all its variants. Anything else is
        // cast to BookInfo and opened with no alternates.
        if (book instanceof BookGroup) {
            BookGroup group = (BookGroup) book;
            java.util.ArrayList keys = new java.util.ArrayList<>();
            for (BookInfo variant : group.variants) {
                keys.add(variant.key());
            }
            push(new DetailScreenKey(group.primary, keys));
        } else {
            push(new DetailScreenKey((BookInfo) book, null));
        }
    }

    /** The key of the screen shown, or null for the tabs. */
    public Object top() {
        return backStack.isEmpty() ? null : backStack.get(backStack.size() - 1);
    }
}
