// Stand-in for Compose's SaveableStateRegistry (a type the lazy layouts pass on).
package unnamed;

public interface mv1 {
}
