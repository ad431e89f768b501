// Stand-in for an unidentified library marker object (AppUtils.emptyState).
package unnamed;

public final class EmptyMarker {
    public EmptyMarker() {
    }
}
