/*
 * Composes one text button whose click is a StateLambda of kind 17 over showChapters and whose
 * label comes from SourceActionLambda kind 25.
 */
package unnamed;

/** The close button of the reader's chapter dialog (kind 2): "关闭". */
public final class ChapterListCloseButton implements Combiner {
    public final MutableState showChapters;
    public final byte kind;

    public ChapterListCloseButton(MutableState showChapters, byte kind) {
        this.showChapters = showChapters;
        this.kind = kind;
    }

    @Override
    public Object apply(Object composerArg, Object changed) {
        Composer composer = (Composer) composerArg;
        // rememberLambda keeps the label lambda under its key, so it is not rebuilt on every
        // recomposition.
        Buttons.textButton(new StateLambda(showChapters, (byte) 17), null, true, null, null, null,
                LambdaUtils.rememberLambda(-1418217447, new SourceActionLambda((byte) 25), composer), composer, 805306368, 506);
        return UnitValue.INSTANCE;
    }
}
