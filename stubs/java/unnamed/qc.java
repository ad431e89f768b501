// Stand-in for an object whose p() gives a pair with second part b (unidentified).
package unnamed;

public class qc {
    public final Pair pair = new Pair();

    public Pair p() {
        return pair;
    }

    public static final class Pair {
        public Object a;
        public Object b;
    }
}
