package unnamed;

public final class ProviderFactory {
    public static final ProviderFactory INSTANCE = new ProviderFactory();

    /**
     * Each call returns a new modifier wrapping the given alignment.
     */
    public static UiModifier create(AlignmentBias alignment) {
        return new BiasAlignmentModifier(alignment);
    }
}
