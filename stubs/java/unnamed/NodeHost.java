// Stand-in for a modifier node that observes snapshot reads (keeps its ObserverOwner).
package unnamed;

public interface NodeHost {
    ObserverOwner getObserverOwner();

    void setObserverOwner(ObserverOwner owner);
}
