// Stand-in for Compose's rememberComposableLambda under its short name; see LambdaUtils.
package unnamed;

public class qz1 extends LambdaUtils {
    public static gq G(int key, Object block, Composer composer) {
        return rememberLambda(key, block, composer);
    }
}
