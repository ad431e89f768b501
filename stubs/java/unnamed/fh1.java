// Stand-in for Compose's MutableState<T> under the name fh1; see MutableState.
package unnamed;

public interface fh1 extends MutableState {
}
