// Stand-in for Compose's State<T> as AppUtils and ComicCoroutine name it; see StateValue.
package unnamed;

public interface StateHolder extends StateValue {
}
