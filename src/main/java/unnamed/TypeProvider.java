package unnamed;

public final class TypeProvider implements CoroutineScope {
    /**
     * Shared instance; provide() always returns the same context object.
     */
    public static final TypeProvider INSTANCE = new TypeProvider();

    @Override
    public final CoroutineContext provide() {
        return CoroutineContextHolder.INSTANCE;
    }
}
