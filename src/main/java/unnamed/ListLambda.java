/*
 * Gesture callback that always returns UnitValue without touching its argument or the stored list
 * state, so the gesture does nothing of its own.
 */
package unnamed;

/**
 * The webtoon list's second gesture callback (kind 1), given to ScaffoldUtils.tapGestures with
 * the tap handler: it has nothing to do, the list scrolls by itself.
 */
public final class ListLambda implements ComposeFunction {
    public final ListState listState;
    public final byte kind;

    public ListLambda(ListState listState, byte kind) {
        this.listState = listState;
        this.kind = kind;
    }

    @Override
    public Object transform(Object arg) {
        return UnitValue.INSTANCE;
    }
}
