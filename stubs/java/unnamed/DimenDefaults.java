// Stand-in for Material3's text field / button padding dimensions (dp) as PaddingValues reads them.
package unnamed;

public final class DimenDefaults {
    public static final float defaultPaddingH = 16.0F;
    public static final float defaultPaddingV = 16.0F;

    private DimenDefaults() {
    }
}
