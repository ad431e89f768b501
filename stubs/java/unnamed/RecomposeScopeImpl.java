// Stand-in for the Compose RecomposeScope as ColorUtils names it; see RecomposeScope.
package unnamed;

public class RecomposeScopeImpl extends RecomposeScope {
    public RecomposeScopeImpl() {
    }
}
