// Stand-in for Compose's subcompose modifier element (state, host, flag, slot); it changes nothing on
// the view.
package unnamed;

public final class SubcomposeModifier extends Modifier.Element {
    public final SubcomposeState state;
    public final SubcomposeHost host;
    public final boolean flag;
    public final SubcomposeSlot slot;

    public SubcomposeModifier(SubcomposeState state, SubcomposeHost host, boolean flag, SubcomposeSlot slot) {
        this.state = state;
        this.host = host;
        this.flag = flag;
        this.slot = slot;
    }
}
