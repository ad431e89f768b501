// Stand-in for Compose's CompositionLocal (compositionLocalOf / staticCompositionLocalOf): a key
// whose value the composer reads from the innermost provider, else from the default factory (a
// kotlin Function0, worked out once; null gives null). LocalKey <- ByteCodec
// are its names in the files.
package unnamed;

import kotlin.jvm.functions.Function0;

public class LocalKey {
    private final Object defaultFactory;
    private boolean resolved;
    private Object defaultValue;

    public LocalKey(Object defaultFactory) {
        this.defaultFactory = defaultFactory;
    }

    public synchronized Object defaultValue() {
        if (!resolved) {
            defaultValue = defaultFactory == null ? null : ((Function0) defaultFactory).invoke();
            resolved = true;
        }
        return defaultValue;
    }

    /** The value to hand to a provider (CompositionLocalProvider): Composer.startProviding. */
    public Provided provides(Object value) {
        return new Provided(this, value);
    }

    /** Compose's ProvidedValue: a key with the value provided for it. */
    public static final class Provided {
        public final LocalKey key;
        public final Object value;

        public Provided(LocalKey key, Object value) {
            this.key = key;
            this.value = value;
        }
    }
}
