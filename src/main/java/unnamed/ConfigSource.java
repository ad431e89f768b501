/*
 * A plain pair of values carried to the ConfigHolder factory, with both fields stored as given,
 * null included.
 */
package unnamed;

/** The two arguments a ConfigHolder view model is created with, handed in as a creation extra. */
public final class ConfigSource {
    public final Object primary;
    public final Object secondary;

    public ConfigSource(Object primary, Object secondary) {
        this.primary = primary;
        this.secondary = secondary;
    }
}
