// Stand-in for jsoup's element query-compat helper; only its class is used (a stack-frame filter).
package unnamed;

public final class ElementCompat {
    private ElementCompat() {
    }
}
