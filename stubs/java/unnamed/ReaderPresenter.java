// Stand-in for foundation's TextFieldSelectionManager as the text selection code uses it: the value,
// whether the field is editable, the processor that takes a new value (onValueChange, a kotlin
// Function1), the editor state, the clipboard and the floating toolbar (not shown: the EditText fields
// have their own).
package unnamed;

import kotlin.jvm.functions.Function1;

public final class ReaderPresenter {
    public TextFieldValue value = new TextFieldValue("", 0L, 2);
    public boolean editable = true;
    public final Processor processor = new Processor();
    public final EditorFlags state = new EditorFlags();
    public EditorState editorState;
    public Object clipboard;
    public boolean toolbarShown;

    public TextFieldValue textValue() {
        return value;
    }

    public boolean isEditable() {
        return editable;
    }

    public void setHandleState(ReadingState handleState) {
        if (editorState != null) {
            editorState.handleState = handleState;
        }
    }

    public void showToolbar() {
        toolbarShown = true;
    }

    public void hideToolbar() {
        toolbarShown = false;
    }

    /** A value of the text with the selection (a TextRange packed long, or a TextRange). */
    public static TextFieldValue createValue(Object text, Object selection) {
        long range = selection instanceof TextRange ? ((TextRange) selection).packed
                : selection instanceof Long ? (Long) selection
                : selection instanceof IntRange ? TextRange.pack(((IntRange) selection).first, ((IntRange) selection).last + 1) : 0L;
        AnnotatedString string = text instanceof AnnotatedString ? (AnnotatedString) text : new AnnotatedString(String.valueOf(text));
        return new TextFieldValue(string, range, null);
    }

    /** The value processor: it hands a new value to onValueChange. */
    public final class Processor {
        public Object onValueChange;

        public void update(TextFieldValue next) {
            value = next;
            if (onValueChange != null) {
                ((Function1) onValueChange).invoke(next);
            }
        }
    }

    /** Flags of the editor the selection code sets. */
    public static final class EditorFlags {
        public boolean changed;
    }
}
