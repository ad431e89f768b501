// Stand-in for the type of Composer.Empty under its short name; see SentinelValue.
package unnamed;

public class jk extends SingletonValue {
    public jk() {
    }

    @Override
    public String toString() {
        return "Empty";
    }
}
