// Stand-in for Compose's ComposableLambdaImpl as CommonUtils.kt names it; see ComposableLambda.
package unnamed;

public class ComposableBlock extends ComposableLambda {
    public ComposableBlock(int key, boolean tracked, Object block) {
        super(key, tracked, block);
    }
}
