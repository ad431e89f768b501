// Stand-in for Compose's LayoutWeightElement as DetailContent names it.
package unnamed;

public final class dv0 extends WeightModifier {
    public dv0(float weight, boolean fill) {
        super(weight, fill);
    }
}
