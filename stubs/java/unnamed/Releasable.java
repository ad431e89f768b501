// Stand-in for the releasable a session holds in OpcodeDispatcher (case 3); ReleasableNode is one.
package unnamed;

public interface Releasable {
    void release();
}
