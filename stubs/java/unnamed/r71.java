// Stand-in for Compose's MutableState<T> under the name r71; see MutableState.
package unnamed;

public interface r71 extends MutableState {
}
