// Stand-in for Compose text input ImeAction (-1 unspecified, 0 none, 1 default, 2 go, 3 search,
// 4 send, 5 previous, 6 next, 7 done).
package unnamed;

import android.view.inputmethod.EditorInfo;

public final class ImeAction {
    public final int value;

    public ImeAction(int value) {
        this.value = value;
    }

    /** The EditorInfo IME action for a value, for EditText.setImeOptions. */
    public static int toEditorInfo(int value) {
        switch (value) {
            case 0:
                return EditorInfo.IME_ACTION_NONE;
            case 2:
                return EditorInfo.IME_ACTION_GO;
            case 3:
                return EditorInfo.IME_ACTION_SEARCH;
            case 4:
                return EditorInfo.IME_ACTION_SEND;
            case 5:
                return EditorInfo.IME_ACTION_PREVIOUS;
            case 6:
                return EditorInfo.IME_ACTION_NEXT;
            case 7:
                return EditorInfo.IME_ACTION_DONE;
            // Value 1 (default) lands here for every field, unlike Compose, which picks
            // IME_ACTION_DONE for a single-line field.
            default:
                return EditorInfo.IME_ACTION_UNSPECIFIED;
        }
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof ImeAction && ((ImeAction) o).value == value;
    }

    @Override
    public int hashCode() {
        return value;
    }
}
