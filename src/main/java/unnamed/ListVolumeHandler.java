/*
 * Registers a volume-key handler in the shared CharUtils.keyHandler slot and returns the
 * Disposable that removes it, so the handler lasts exactly as long as the effect.
 */
package unnamed;

import kotlinx.coroutines.CoroutineScope;

/**
 * DisposableEffect of the webtoon reader (kind 1): with the volume-key option on, volume down
 * moves the list to the next image and volume up to the one before.
 */
public final class ListVolumeHandler implements ComposeFunction {
    public final byte kind;
    public final ListState listState;
    public final CoroutineScope scope;
    public final boolean volumeKeys;

    public ListVolumeHandler(byte kind, ListState listState, CoroutineScope scope, boolean volumeKeys) {
        this.kind = kind;
        this.listState = listState;
        this.scope = scope;
        this.volumeKeys = volumeKeys;
    }

    @Override
    public Object transform(Object effectScope) {
        // With the option off nothing is registered, but a no-op Disposable is still returned for
        // the effect.
        if (!volumeKeys) {
            return (Disposable) () -> {
            };
        }
        KeyHandler handler = code -> {
            // Key code 25 steps one item forward and every other code steps back; stepping back
            // from item 0 stays at 0.
            int step = ((Number) code).intValue() == 25 ? 1 : -1;
            listState.requestScrollToItem(Math.max(0, listState.firstVisibleItemIndex() + step), 0);
            return Boolean.TRUE;
        };
        CharUtils.keyHandler = handler;
        return (Disposable) () -> {
            // The slot is only cleared if it still holds this handler, so disposing an old effect
            // after a newer one has registered keeps the newer handler.
            if (CharUtils.keyHandler == handler) {
                CharUtils.keyHandler = null;
            }
        };
    }
}
