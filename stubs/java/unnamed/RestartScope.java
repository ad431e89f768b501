// Stand-in for the Compose RecomposeScope as ReaderUiUtils names it; see RecomposeScope.
package unnamed;

public class RestartScope extends RecomposeScopeImpl {
    public RestartScope() {
    }
}
