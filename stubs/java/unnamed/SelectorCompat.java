// Stand-in for jsoup's selector query-compat helper; only its class is used (a stack-frame filter).
package unnamed;

public final class SelectorCompat {
    private SelectorCompat() {
    }
}
