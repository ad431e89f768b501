// Stand-in for Compose's rememberSaveable(inputs, saver, init). This stand-in keeps the value in
// the composition (as remember does) and resets it when an input changes; nothing is written to
// saved instance state, so the saver is not used.
package unnamed;

import kotlin.jvm.functions.Function0;

public abstract class SaveableUtils {
    public static Object rememberSaveable(Object[] inputs, Saver saver, Object init, Composer composer, int changed) {
        boolean inputsChanged = false;
        for (Object input : inputs) {
            inputsChanged |= composer.changed(input);
        }
        Object remembered = composer.rememberedValue();
        if (inputsChanged || remembered == ComposerSentinels.EMPTY) {
            remembered = ((Function0) init).invoke();
            composer.updateRememberedValue(remembered);
        }
        return remembered;
    }
}
