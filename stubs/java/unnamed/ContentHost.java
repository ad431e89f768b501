// Stand-in for Compose's Box/Spacer(modifier) as PolicyKind calls it: a layout node sized by its modifier.
package unnamed;

public final class ContentHost {
    private ContentHost() {
    }

    public static void render(Modifier modifier, Composer composer, int changed) {
        Boxes.box(modifier, composer, changed);
    }
}
