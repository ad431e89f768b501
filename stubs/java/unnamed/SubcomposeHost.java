// Stand-in for the SubcomposeLayout host of a subcompose modifier.
package unnamed;

public interface SubcomposeHost {
}
