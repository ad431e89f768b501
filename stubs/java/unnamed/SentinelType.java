// Stand-in for a Compose runtime marker type (PolicyKind.Sentinel); it only needs to exist.
package unnamed;

public final class SentinelType {
    public SentinelType() {
    }
}
