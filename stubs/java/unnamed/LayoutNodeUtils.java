// Stand-in for the non-null check Kotlin puts on the builder jsoup's query-compat warning borrows.
package unnamed;

import java.util.Objects;

public final class LayoutNodeUtils {
    private LayoutNodeUtils() {
    }

    public static void prepareBuilder(StringBuilder builder) {
        Objects.requireNonNull(builder, "borrowBuilder(...)");
    }
}
