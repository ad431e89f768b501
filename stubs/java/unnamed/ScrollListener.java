// Stand-in for foundation's ScrollScope of a ScrollableState: scrollBy (a) passes a delta to the
// state and returns what it consumed.
package unnamed;

public final class ScrollListener {
    public final ScrollableState owner;

    public ScrollListener(ScrollableState owner) {
        this.owner = owner;
    }

    public float scrollBy(float pixels) {
        return owner.dispatchRawDelta(pixels);
    }

    public float a(float pixels) {
        return scrollBy(pixels);
    }
}
