/*
 * Draws the import dialog's cancel button as a composable lambda. The button is disabled while
 * importing holds true, and its click goes to an ActionLambda of kind 26 built on the same onDone
 * and importing state.
 */
package unnamed;

/** The proxy import dialog's cancel button (kind 19; composer, changed): closes it unless an import runs. */
public final class CollectAction implements Combiner {
    public final ComposeFunction onDone;
    public final MutableState importing;
    public final byte kind;

    public CollectAction(ComposeFunction onDone, MutableState importing, byte kind) {
        this.onDone = onDone;
        this.importing = importing;
        this.kind = kind;
    }

    @Override
    public Object apply(Object composerArg, Object changed) {
        Composer composer = (Composer) composerArg;
        // The button's label is a remembered SourceActionLambda of kind 20, so recomposition
        // reuses the same lambda.
        Buttons.textButton(new ActionLambda(onDone, importing, (byte) 26), null, !(Boolean) importing.getValue(), null, null, null,
                LambdaUtils.rememberLambda(-1878166972, new SourceActionLambda((byte) 20), composer), composer, 805306368, 506);
        return UnitValue.INSTANCE;
    }
}
