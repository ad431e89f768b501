// Stand-in for the press/drag gesture state CommonUtils.kt wires pointer input to.
package unnamed;

public class PressState {
    public boolean pressed;
    public boolean dragging;
}
