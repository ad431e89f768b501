// Stand-in for Compose's SubcomposeLayout(modifier, measurePolicy) as CommonUtils.kt calls it. Slots
// are not composed during measure here: a measure policy that is Slotted composes its slots at once,
// each as one child node of the layout node, and gives the policy that measures and places them. Any
// other policy leaves the node empty.
package unnamed;

public final class LayoutCalls {
    private LayoutCalls() {
    }

    /** A SubcomposeLayout measure policy whose slots are composed ahead of measuring. */
    public interface Slotted {
        /** Composes the slots in order, each as exactly one child node. */
        void composeSlots(Composer composer);

        /** Measures and places the slot nodes. */
        LayoutTreeNode.Policy slotPolicy();
    }

    public static void subcompose(Object modifier, Object measurePolicy, Composer composer, int changed) {
        Slotted slotted = measurePolicy instanceof Slotted ? (Slotted) measurePolicy : null;
        LayoutTreeNode.open(composer, LayoutTreeNode.FACTORY, slotted != null ? slotted.slotPolicy() : null,
                modifier != null ? modifier : ModifierCompanion.INSTANCE);
        if (slotted != null) {
            slotted.composeSlots(composer);
        }
        composer.endGroup(true);
    }
}
