// Stand-in for Compose's State<T>: a value read during composition. StateHolder and d72 are its
// other names; MutableState and its names extend them.
package unnamed;

public interface StateValue {
    Object getValue();
}
