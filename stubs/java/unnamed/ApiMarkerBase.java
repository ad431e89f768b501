// Stand-in for the empty marker interface that ApiMarker extends.
package unnamed;

public interface ApiMarkerBase {
}
