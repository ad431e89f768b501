// Stand-in for an object whose signal state is written to invalidate what read it (ActionTask).
package unnamed;

public class StateOwner {
    public final MutableState signal = StateFactory.mutableStateOf(null);

    public StateOwner() {
    }
}
