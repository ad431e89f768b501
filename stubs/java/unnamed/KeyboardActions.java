// Stand-in for foundation's KeyboardActions: what an IME action does (kotlin Function1s of the
// action scope; null: the default).
package unnamed;

public final class KeyboardActions {
    public static final KeyboardActions Default = new KeyboardActions(null, null, null, null, null, null);

    public final Object onDone;
    public final Object onGo;
    public final Object onNext;
    public final Object onPrevious;
    public final Object onSearch;
    public final Object onSend;

    public KeyboardActions(Object onDone, Object onGo, Object onNext, Object onPrevious, Object onSearch, Object onSend) {
        this.onDone = onDone;
        this.onGo = onGo;
        this.onNext = onNext;
        this.onPrevious = onPrevious;
        this.onSearch = onSearch;
        this.onSend = onSend;
    }

    /** The action for an ImeAction value, or null. */
    public Object forAction(int imeAction) {
        switch (imeAction) {
            case 2:
                return onGo;
            case 3:
                return onSearch;
            case 4:
                return onSend;
            case 5:
                return onPrevious;
            case 6:
                return onNext;
            case 7:
                return onDone;
            default:
                return null;
        }
    }
}
