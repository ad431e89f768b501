/*
 * Marker interface adding no members to ApiMarkerBase, which it extends.
 */
package unnamed;

public interface ApiMarker extends ApiMarkerBase {
}
