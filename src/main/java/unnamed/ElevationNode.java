/*
 * Node that keeps an input source, a clip flag, an elevation and a tint source fixed from
 * construction, along with a mutable overlay. Both onStart and onStop hand a fresh NodeRefresh
 * with tag 0 to CommonUtils.observeSnapshotReads.
 */
package unnamed;

public final class ElevationNode extends BaseNode implements CompositionLocalConsumerModifierNode, LayoutAware {
    public AnimatedOverlay overlay;
    public final InputSource coordinator;
    public final boolean clipped;
    public final float elevation;
    public final TintSource gestureHandler;

    public ElevationNode(InputSource inputSource, boolean clipped, float elevation, TintSource tintSource) {
        this.coordinator = inputSource;
        this.clipped = clipped;
        this.elevation = elevation;
        this.gestureHandler = tintSource;
    }

    @Override
    public final void onStart() {
        CommonUtils.observeSnapshotReads(this, new NodeRefresh(this, (byte) 0));
    }

    @Override
    public final void onStop() {
        CommonUtils.observeSnapshotReads(this, new NodeRefresh(this, (byte) 0));
    }
}
