// Stand-in for a node that keeps an ObserverOwner (owner) and is told to restart it while attached.
package unnamed;

public class ProducerNode extends BaseNode {
    public ObserverOwner owner;
}
