/*
 * Sets a source's route in the same way as NetworkModeLambda, then reports the new route through
 * showMessage as the source name, a separator and a fixed label.
 */
package unnamed;

/** The source's route button: switches the route as the network row does and tells the new one. */
public final class NetworkToggleLambda implements EffectBlock {
    public final SourceEntry source;
    public final boolean direct;
    public final ComposeFunction showMessage;

    public NetworkToggleLambda(SourceEntry source, boolean direct, ComposeFunction showMessage) {
        this.source = source;
        this.direct = direct;
        this.showMessage = showMessage;
    }

    @Override
    public Object run() {
        SourceRegistry.INSTANCE.setRoute(source.config.id, direct ? "proxy" : "direct");
        // The route changes even when no showMessage is given; only the report is skipped.
        if (showMessage != null) {
            showMessage.invoke(source.config.name + " \u00b7 " + (direct ? "\u7f51\u7edc\uff1a\u8d70\u5185\u7f6e\u4ee3\u7406"
                    : "\u7f51\u7edc\uff1a\u76f4\u8fde\uff08\u4e0d\u8d70\u4ee3\u7406\uff09"));
        }
        return UnitValue.INSTANCE;
    }
}
