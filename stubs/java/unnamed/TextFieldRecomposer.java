// Stand-in for BasicTextField's restart block: it keeps the arguments. This runtime recomposes from the
// root, so a restart block is never run.
package unnamed;

import kotlin.jvm.functions.Function2;

public final class TextFieldRecomposer implements Function2<Object, Object, Object> {
    public final Object[] arguments;

    public TextFieldRecomposer(String value, Object onValueChange, Modifier modifier, boolean enabled, TextStyle textStyle,
            KeyboardOptions keyboardOptions, KeyboardActions keyboardActions, boolean singleLine, int maxLines, int minLines,
            VisualTransformation visualTransformation, Object onTextLayout, Object interactionSource, Object cursorBrush,
            Object decorationBox, int changed) {
        this.arguments = new Object[] {value, onValueChange, modifier, enabled, textStyle, keyboardOptions, keyboardActions, singleLine,
                maxLines, minLines, visualTransformation, onTextLayout, interactionSource, cursorBrush, decorationBox, changed};
    }

    /**
     * Ignores both arguments and returns Unit; a real restart block calls BasicTextField again
     * with them.
     */
    @Override
    public Object invoke(Object composer, Object changed) {
        return Unit.INSTANCE;
    }
}
