// Stand-in for foundation's MutableInteractionSource as TaskDispatcher and ToggleSwitchNode name it:
// remove ends an interaction; see InteractionSource.
package unnamed;

public class ElementPadding extends MutableInteractionSource {
    public ElementPadding() {
    }

    public boolean remove(Object interaction) {
        return interactions.remove(interaction);
    }
}
