// Stand-in for the type of Composer.Empty under its short name; see SentinelValue.
package unnamed;

public class jk extends SentinelMarker {
    public jk() {
    }

    @Override
    public String toString() {
        return "Empty";
    }
}
