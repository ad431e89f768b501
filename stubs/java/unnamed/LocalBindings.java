// Stand-in for a CompositionLocal of the view binding an AndroidView composable provides.
package unnamed;

public abstract class LocalBindings {
    public static final LocalKey bindingLocal = new LocalKey(null);
}
