// Stand-in for the type of Composer.Empty as ColorUtils names it; see SentinelValue.
package unnamed;

public class SentinelMarker extends SentinelValue {
    public SentinelMarker() {
    }
}
