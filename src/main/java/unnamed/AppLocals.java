/*
 * Groups three static keys for app-wide composition locals so screens can look them up; the class
 * has no other role.
 */
package unnamed;

/** The app's composition locals, provided by the root content (ContentLambda). */
public final class AppLocals {
    /** The ScreenNavigator. */
    public static final LocalKey navigator = new LocalKey(null);
    /** A ComposeFunction that shows a short message (a toast). */
    public static final LocalKey showMessage = new LocalKey(null);
    /** The ScreenModelStore holding the view models of the screens. */
    public static final LocalKey modelStore = new LocalKey(null);

    /**
     * Private so the holder is never instantiated.
     */
    private AppLocals() {
    }
}
