// Stand-in for a type only cast to (unidentified).
package unnamed;

public interface Tile {
}
