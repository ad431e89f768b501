// Stand-in for Compose's font weight adjustment (Configuration.fontWeightAdjustment, the user's
// bold-text setting) as the font resolver applies it.
package unnamed;

public final class WeightAdjuster {
    public final int adjustment;

    public WeightAdjuster(int adjustment) {
        this.adjustment = adjustment;
    }

    /** The weight with the adjustment, kept within 1..1000. */
    public int adjust(int weight) {
        return Math.max(1, Math.min(1000, weight + adjustment));
    }
}
