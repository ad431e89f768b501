/*
 * Click handler that moves the source's config id one step in SourceRegistry: -1 for kind 0 and +1
 * for any other kind.
 */
package unnamed;

/** The source manager's arrows: kind 0 moves the source up, kind 1 down. */
public final class MoveSourceLambda implements EffectBlock {
    public final SourceEntry source;
    public final byte kind;

    public MoveSourceLambda(SourceEntry source, byte kind) {
        this.source = source;
        this.kind = kind;
    }

    @Override
    public Object run() {
        SourceRegistry.INSTANCE.move(source.config.id, kind == 0 ? -1 : 1);
        return UnitValue.INSTANCE;
    }
}
