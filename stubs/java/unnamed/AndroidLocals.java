// Stand-in for Compose's LocalContext and LocalView. ComposeView provides them at its root.
package unnamed;

public abstract class AndroidLocals {
    public static final LocalKey context = new LocalKey(null);
    public static final LocalKey view = new LocalKey(null);
    public static final LocalKey localView = view;
}
