// Stand-in for kotlin.Unit under the name UnitValue that some files use: the one value of a call that
// returns nothing useful.
package unnamed;

public final class UnitValue {
    public static final UnitValue INSTANCE = new UnitValue();

    private UnitValue() {
    }

    @Override
    public String toString() {
        return "kotlin.Unit";
    }
}
