// Stand-in for kotlin.Pair: two values, compared by both.
package unnamed;

import java.io.Serializable;
import java.util.Objects;

public final class Pair<A, B> implements Serializable {
    /**
     * Public fields stand in for kotlin.Pair's getFirst and getSecond.
     */
    public final A first;
    public final B second;

    public Pair(A first, B second) {
        this.first = first;
        this.second = second;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof Pair && Objects.equals(first, ((Pair<?, ?>) other).first)
                && Objects.equals(second, ((Pair<?, ?>) other).second);
    }

    @Override
    public int hashCode() {
        return Objects.hashCode(first) * 31 + Objects.hashCode(second);
    }

    @Override
    public String toString() {
        return "(" + first + ", " + second + ")";
    }
}
