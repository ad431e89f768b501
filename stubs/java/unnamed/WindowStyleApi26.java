// Stand-in for androidx.activity's edge-to-edge style from API 26: as below, and the navigation
// bar takes the scrim of its theme with dark icons on a light one.
package unnamed;

public class WindowStyleApi26 extends WindowStyleApi24 {
    public WindowStyleApi26() {
    }

    @Override
    int navigationBarColor(BarStyle style, boolean dark) {
        return style.getScrim(dark);
    }

    @Override
    boolean lightNavigationIcons() {
        return true;
    }
}
