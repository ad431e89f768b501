// Stand-in for Compose's ComposableLambdaImpl under its short name; see ComposableLambda.
package unnamed;

public class gq extends ComposableBlock {
    public gq(int key, boolean tracked, Object block) {
        super(key, tracked, block);
    }
}
