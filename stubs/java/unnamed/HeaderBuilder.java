// Stand-in for OkHttp's Headers.Builder.
package unnamed;

import java.util.ArrayList;
import java.util.List;

public final class HeaderBuilder {
    private final List<String> namesAndValues = new ArrayList<>();

    /** The byte is the merged-class selector of the caller. */
    public HeaderBuilder(byte kind) {
    }

    /** Adds a header as it was read: the value loses surrounding whitespace, the name may be empty. */
    public HeaderBuilder add(String name, String value) {
        namesAndValues.add(name);
        namesAndValues.add(value.trim());
        return this;
    }

    public ParsedHeaders build() {
        return new ParsedHeaders(new ArrayList<>(namesAndValues));
    }
}
