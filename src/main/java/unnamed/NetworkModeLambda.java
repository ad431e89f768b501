/*
 * Click handler that flips a source's route in SourceRegistry: a source marked direct is set to
 * "proxy", and any other source to "direct".
 */
package unnamed;

/** A click on a source's network row: the source goes direct, or through the built-in proxy when it was direct. */
public final class NetworkModeLambda implements EffectBlock {
    public final SourceEntry source;
    public final boolean direct;

    public NetworkModeLambda(SourceEntry source, boolean direct) {
        this.source = source;
        this.direct = direct;
    }

    @Override
    public Object run() {
        SourceRegistry.INSTANCE.setRoute(source.config.id, direct ? "proxy" : "direct");
        return UnitValue.INSTANCE;
    }
}
