/*
 * Pairs a source's config with its engine and the enabled flag and route currently in effect.
 */
package unnamed;

/** A configured source as the registry holds it: its config, engine, on/off state and route. */
public final class SourceEntry {
    /**
     * The static definition; the enabled and route fields here are set separately and can differ
     * from its defaults.
     */
    public final SourceConfig config;
    public final MangaApi engine;
    public final boolean enabled;
    /** "direct" bypasses the built-in proxy; anything else goes through it. */
    public final String route;

    public SourceEntry(SourceConfig config, MangaApi engine, boolean enabled, String route) {
        this.config = config;
        this.engine = engine;
        this.enabled = enabled;
        this.route = route;
    }
}
