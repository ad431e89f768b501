// Stand-in for BasicTextField(String)'s value-change lambda: it takes the new TextFieldValue into the
// state and calls onValueChange (a kotlin Function1 of String) only when the text changed.
package unnamed;

import kotlin.jvm.functions.Function1;

public final class TextChangeLambda implements ComposeFunction {
    public final Object onValueChange;
    public final StateValue state;
    public final MutableStateValue lastText;
    public final byte kind;

    public TextChangeLambda(Object onValueChange, StateValue state, MutableStateValue lastText, byte kind) {
        this.onValueChange = onValueChange;
        this.state = state;
        this.lastText = lastText;
        this.kind = kind;
    }

    @Override
    public Object transform(Object arg) {
        TextFieldValue value = (TextFieldValue) arg;
        ((MutableStateValue) state).setValue(value);
        String text = value.getText();
        boolean changed = !text.equals(lastText.getValue());
        lastText.setValue(text);
        if (changed && onValueChange != null) {
            ((Function1) onValueChange).invoke(text);
        }
        return Unit.INSTANCE;
    }
}
