// Stand-in for the Compose RecomposeScope returned by endRestartGroup(). The files set the block
// that would rerun the function under four names (updateScope, block, updateBlock, onRestart);
// this stand-in recomposes from the root, so the block is only kept.
// RecomposeScope <- RecomposeScopeImpl; the composer hands out RecomposeScopeImpls.
package unnamed;

public class RecomposeScope {
    public Object updateScope;
    public Object block;
    public Object updateBlock;
    public Object onRestart;

    public RecomposeScope() {
    }
}
