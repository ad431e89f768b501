// Stand-in for Compose animation's rememberSplineBasedDecay(): a decay for the display's density.
package unnamed;

public final class DecayDefaults {
    private DecayDefaults() {
    }

    public static DecaySpec rememberDecay(Composer composer) {
        Object remembered = composer.rememberedValue();
        // A remembered spec is kept even when the density changes; Compose keys this remember on
        // the density.
        if (!(remembered instanceof DecaySpec)) {
            remembered = new DecaySpec(composer.context.getResources().getDisplayMetrics().density);
            composer.updateRememberedValue(remembered);
        }
        return (DecaySpec) remembered;
    }
}
