// Stand-in for foundation's ScrollingLogic as EdgeEffectHelper uses it: the source mode of the scroll
// running now, the overscroll effects (null: none), the scroll scope passed along (pending) and
// performScroll, which hands a delta (an Offset packed as a long, px) to the scrollable state on its axis
// and returns what it consumed. owner.flingState is the logic to scroll with while overscrolling.
package unnamed;

public class OverscrollState {
    public byte mode;
    public EdgeEffects effects;
    public Object pending;
    public final Owner owner = new Owner();
    public final ScrollableState scrollable;
    public final boolean vertical;
    public boolean active = true;

    public OverscrollState(ScrollableState scrollable, boolean vertical, EdgeEffects effects) {
        this.scrollable = scrollable;
        this.vertical = vertical;
        this.effects = effects;
        this.owner.flingState = this;
    }

    public boolean isActive() {
        return active;
    }

    /**
     * scope and source are ignored, and the axis component goes straight to dispatchRawDelta,
     * without the nested-scroll pre- and post-dispatch of Compose's ScrollingLogic.
     */
    public long performScroll(Object scope, long delta, int source) {
        if (scrollable == null) {
            return 0L;
        }
        float axis = vertical ? PackedVector2.y(delta) : PackedVector2.x(delta);
        float consumed = scrollable.dispatchRawDelta(axis);
        return vertical ? PackedVector2.pack(0.0F, consumed) : PackedVector2.pack(consumed, 0.0F);
    }

    /** The owner of the logic (the scrollable node); flingState is the logic in use. */
    public static final class Owner {
        public Object flingState;
    }
}
