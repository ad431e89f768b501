// Stand-in for kotlin.jvm.internal.Reflection.getOrCreateKotlinClass (X::class).
package unnamed;

public final class Reflection {
    private Reflection() {
    }

    /**
     * Wraps the KClass in a KClassRef; Kotlin's returns the KClass itself.
     */
    public static KClassRef kotlinClass(Class type) {
        return new KClassRef(kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(type));
    }
}
