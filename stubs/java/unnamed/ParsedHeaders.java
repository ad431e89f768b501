// Stand-in for OkHttp's Headers: names and values in the order read.
package unnamed;

import java.util.List;

public final class ParsedHeaders {
    /** Name, value, name, value ... */
    public final List<String> namesAndValues;

    public ParsedHeaders(List<String> namesAndValues) {
        this.namesAndValues = namesAndValues;
    }
}
