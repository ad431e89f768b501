// Stand-in for Compose's TextAnnotatedStringNode as ActionTask and OpcodeDispatcher use it: a text
// node with a pending text substitution; release() clears it.
package unnamed;

public class ReleasableNode implements Releasable {
    public Object pending;

    public void release() {
        pending = null;
    }
}
