// Stand-in for Compose's ObserverNodeOwnerScope: the scope under which a node's snapshot reads are
// observed; onRead (a kotlin Function1 of the scope) tells the node its reads changed.
package unnamed;

public final class ObserverOwner {
    public static final Task onRead = scope -> {
        ((ObserverOwner) scope).restart();
        return Unit.INSTANCE;
    };

    public final ObservableNode node;

    public ObserverOwner(ObservableNode node) {
        this.node = node;
    }

    /**
     * The node is called even when detached, unlike Compose, which skips nodes that are no longer
     * attached.
     */
    public void restart() {
        node.onObservedReadsChanged();
    }
}
