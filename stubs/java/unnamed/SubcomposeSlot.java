// Stand-in for Compose's subcompose slot id.
package unnamed;

public interface SubcomposeSlot {
}
