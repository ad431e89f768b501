// Stand-in for Compose state ToggleableState.
package unnamed;

public enum ToggleState {
    On, Off, Indeterminate
}
