// Stand-in for Compose's rememberComposableLambda as CommonUtils.kt names it; see LambdaUtils.
package unnamed;

public class BlockMemo extends LambdaUtils {
    public static gq rememberBlock(int key, Object block, Composer composer) {
        return rememberLambda(key, block, composer);
    }
}
