// Stand-in for Compose's Modifier.graphicsLayer(block) as CommonUtils.kt calls it: the layer block is
// kept as an element; views are not drawn through graphics layers here.
package unnamed;

public final class ModifierChains {
    private ModifierChains() {
    }

    public static i51 thenLayer(Modifier modifier, Object layerBlock) {
        return modifier.then(new Layer(layerBlock));
    }

    public static final class Layer extends Modifier.Element {
        public final Object block;

        public Layer(Object block) {
            this.block = block;
        }
    }
}
