// Stand-in for androidx.activity's edge-to-edge style from API 35, where apps are edge to edge
// anyway: the same steps as from API 30.
package unnamed;

public class WindowStyleApi35 extends WindowStyleApi30 {
    public WindowStyleApi35() {
    }
}
