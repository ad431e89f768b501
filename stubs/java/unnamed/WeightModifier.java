// Stand-in for Compose's LayoutWeightElement(weight, fill): parent data for a Row or Column.
package unnamed;

public class WeightModifier extends Modifier.Element {
    public final float weight;
    public final boolean fill;

    public WeightModifier(float weight, boolean fill) {
        this.weight = weight;
        this.fill = fill;
    }

    @Override
    public void apply(Modifier.Applied a) {
        a.weight = weight;
        a.weightFill = fill;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof WeightModifier && ((WeightModifier) other).weight == weight && ((WeightModifier) other).fill == fill;
    }

    @Override
    public int hashCode() {
        // Hash is weight's hash times 2 plus 1 when filled, unlike Compose, which combines
        // weight's hash times 31 with Boolean.hashCode.
        return Float.hashCode(weight) * 2 + (fill ? 1 : 0);
    }
}
