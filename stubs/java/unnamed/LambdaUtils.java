// Stand-in for Compose's rememberComposableLambda(key, block): the lambda object is remembered and
// takes the newest block on every pass. Flows, qz1 and BlockMemo are its other names. Also Material3's
// HorizontalDivider.
package unnamed;

public class LambdaUtils {
    public static gq rememberLambda(int key, Object block, Composer composer) {
        Object remembered = composer.rememberedValue();
        if (remembered == ComposerSentinels.EMPTY) {
            remembered = new gq(key, true, block);
            composer.updateRememberedValue(remembered);
        }
        gq lambda = (gq) remembered;
        // The block is swapped without the invalidation Compose's lambda does when its block
        // changes, so readers are not recomposed by this alone.
        lambda.block = block;
        return lambda;
    }

    /**
     * Material3's HorizontalDivider(modifier, thickness, color) with defaults (bit 1 thickness 1 dp,
     * bit 2 colour outlineVariant): a full-width box of that height in that colour.
     */
    public static void divider(Modifier modifier, float thickness, long color, Composer composer, int changed, int defaults) {
        float height = (defaults & 2) != 0 ? DefaultSpacing.thickness : thickness;
        long fill = (defaults & 4) != 0 ? ColorProvider.resolve(DefaultSpacing.colorToken, composer) : color;
        Modifier m = (modifier != null ? modifier : ModifierCompanion.INSTANCE).then(SizeModifiers.fillMaxWidth);
        Boxes.box(Backgrounds.background(SizeModifiers.height(m, height), fill, RectShape.INSTANCE), composer, 0);
    }
}
