// Stand-in for the interface of a frame awaiter entry (TaggedValue).
package unnamed;

public interface ValueEntry {
}
