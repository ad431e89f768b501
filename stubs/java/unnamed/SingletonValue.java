// Stand-in for the type of Composer.Empty as ReaderUiUtils names it; see SentinelValue.
package unnamed;

public class SingletonValue extends SentinelMarker {
    public SingletonValue() {
    }
}
