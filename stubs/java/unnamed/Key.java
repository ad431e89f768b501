// Stand-in for a key type read next to FrameMeta (unidentified).
package unnamed;

public class Key {
}
