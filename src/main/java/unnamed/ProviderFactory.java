/*
 * Creates view models with SizeKt.instantiate on the requested class. createWithExtras ignores the
 * extras and delegates to create. A separate static create wraps an AlignmentBias in a
 * BiasAlignmentModifier.
 */
package unnamed;

public class ProviderFactory {
    public static final ProviderFactory INSTANCE = new ProviderFactory();

    public ProviderFactory() {
    }

    /**
     * ViewModelProvider.NewInstanceFactory: makes a view model with its no-argument constructor.
     */
    public ProviderFactory(byte kind) {
    }

    public BaseViewModel create(Class modelClass) {
        return SizeKt.instantiate(modelClass);
    }

    public BaseViewModel createWithExtras(Class modelClass, ExtrasBundle extras) {
        return create(modelClass);
    }

    public static UiModifier create(AlignmentBias alignment) {
        return new BiasAlignmentModifier(alignment);
    }
}
