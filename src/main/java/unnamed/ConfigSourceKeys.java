/*
 * One shared ExtraKey instance, used both to store a ConfigSource and to look it up.
 */
package unnamed;

/** The creation-extras key of a ConfigSource. */
public final class ConfigSourceKeys {
    public static final ExtraKey key = new ExtraKey();

    private ConfigSourceKeys() {
    }
}
