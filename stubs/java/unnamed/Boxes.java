// Stand-in for Compose's Box(modifier) without content: a layout node sized by its modifier.
package unnamed;

public final class Boxes {
    private Boxes() {
    }

    public static void box(Modifier modifier, Composer composer, int changed) {
        LayoutTreeNode.open(composer, LayoutTreeNode.FACTORY, BoxMeasurePolicy.DEFAULT, modifier);
        composer.endGroup(true);
    }
}
