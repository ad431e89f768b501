// Stand-in for Compose's State<T> under its short name; see StateValue.
package unnamed;

public interface d72 extends StateValue {
}
