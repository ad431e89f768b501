// Stand-in for foundation's MutableInteractionSource: interactions can be emitted (and ended); see
// InteractionSource.
package unnamed;

public class MutableInteractionSource extends InteractionSource {
    public MutableInteractionSource() {
    }

    public boolean tryEmit(Object interaction) {
        return interactions.add(interaction);
    }
}
