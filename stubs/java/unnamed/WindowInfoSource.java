// Stand-in for Compose UI WindowInfo: whether the window has focus. FocusedWindow is its other name.
package unnamed;

public interface WindowInfoSource {
    boolean isWindowFocused();
}
