// Stand-in for kotlin.Unit under the name um2 that some files use: the one value of a call that
// returns nothing useful.
package unnamed;

public final class um2 {
    public static final um2 a = new um2();

    private um2() {
    }

    @Override
    public String toString() {
        return "kotlin.Unit";
    }
}
