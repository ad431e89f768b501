/*
 * Derived-state block that asks FeedState.wantsMore on every read, so the answer always reflects
 * the feed's current state.
 */
package unnamed;

/** Derived state of the home feed (kind 18): whether its next page should load. */
public final class DerivedLambda implements EffectBlock {
    public final FeedState feed;
    public final byte kind;

    public DerivedLambda(FeedState feed, byte kind) {
        this.feed = feed;
        this.kind = kind;
    }

    @Override
    public Object run() {
        return feed.wantsMore();
    }
}
