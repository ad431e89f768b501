// Stand-in for foundation text's HandleState: which handles a text field shows.
package unnamed;

public enum ReadingState {
    None,
    Selection,
    Cursor
}
