// Stand-in for a view holder refreshed once attached.
package unnamed;

public interface ScreenContainer {
    boolean isAttachedToWindow();

    void refresh();
}
