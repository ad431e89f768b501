// Stand-in for BasicTextField(String)'s SideEffect: the state takes the value composed from the text
// the caller passed, when it differs.
package unnamed;

public final class ValueSyncAction implements VoidFunction {
    public final TextFieldValue value;
    public final StateValue state;
    public final byte kind;

    public ValueSyncAction(TextFieldValue value, StateValue state, byte kind) {
        this.value = value;
        this.state = state;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        if (!value.equals(state.getValue())) {
            ((MutableStateValue) state).setValue(value);
        }
        return Unit.INSTANCE;
    }
}
