// Stand-in for Compose's MutableState<T> under the name MutableStateValue; see MutableState.
package unnamed;

public interface MutableStateValue extends MutableState {
}
