// Stand-in for kotlin.Unit under the name Unit that some files use: the one value of a call that
// returns nothing useful.
package unnamed;

public final class Unit {
    public static final Unit INSTANCE = new Unit();

    private Unit() {
    }

    @Override
    public String toString() {
        return "kotlin.Unit";
    }
}
