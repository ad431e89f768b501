// Stand-in for Compose's rememberComposableLambda as AppUtils names it; see LambdaUtils.
package unnamed;

public class Flows extends LambdaUtils {
    public static gq composableLambda(int key, Object block, Composer composer) {
        return rememberLambda(key, block, composer);
    }
}
