// Stand-in for Compose's MutableState<T> under the name ValueState; see MutableState.
package unnamed;

public interface ValueState extends MutableState {
}
