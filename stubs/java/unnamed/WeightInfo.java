// Stand-in for Compose text FontWeight (1..1000; 400 normal, 500 medium, 700 bold).
package unnamed;

public final class WeightInfo {
    public static final WeightInfo DEFAULT = new WeightInfo(400);

    public final int weight;

    /**
     * No range check here, unlike Compose's FontWeight, which throws outside 1..1000.
     */
    public WeightInfo(int weight) {
        this.weight = weight;
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof WeightInfo && ((WeightInfo) o).weight == weight;
    }

    @Override
    public int hashCode() {
        return weight;
    }

    @Override
    public String toString() {
        return "FontWeight(weight=" + weight + ")";
    }
}
