// Stand-in for foundation's LegacyTextFieldState: the state of a text field that the selection code
// reads (handle flags, layout, focus, input session). The EditText fields of this stand-in keep their own
// selection, so these stay at their starting values unless set.
package unnamed;

public final class EditorState {
    public final SnapshotMutableState showCursorHandle = StateFactory.mutableStateOf(Boolean.FALSE);
    public final SnapshotMutableState showSelectionHandleStart = StateFactory.mutableStateOf(Boolean.FALSE);
    public final SnapshotMutableState showSelectionHandleEnd = StateFactory.mutableStateOf(Boolean.FALSE);
    public final SnapshotMutableState showFloatingToolbar = StateFactory.mutableStateOf(Boolean.FALSE);
    public NodeCoordinates layoutCoordinates;
    public InputSession inputSession;
    public LayoutProxy layoutResult;
    public ReadingState handleState = ReadingState.None;
    public boolean focused;

    public LayoutProxy getLayoutResult() {
        return layoutResult;
    }

    public ReadingState getHandleState() {
        return handleState;
    }

    public boolean hasFocus() {
        return focused;
    }
}
