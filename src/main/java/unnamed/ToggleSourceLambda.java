package unnamed;

/** The source manager's switch (kind 21): turns the source on or off ("enabled_" + id). */
public final class ToggleSourceLambda implements ComposeFunction {
    public final SourceEntry source;
    public final byte kind;

    public ToggleSourceLambda(SourceEntry source, byte kind) {
        this.source = source;
        this.kind = kind;
    }

    @Override
    public Object transform(Object checked) {
        SourceRegistry.prefs.edit().putBoolean("enabled_" + source.config.id, (Boolean) checked).apply();
        SourceRegistry.INSTANCE.rebuild();
        return UnitValue.INSTANCE;
    }
}
