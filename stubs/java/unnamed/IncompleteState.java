// Stand-in for kotlinx's Incomplete state: the state of a call or job that has not completed.
package unnamed;

public final class IncompleteState {
    public static final IncompleteState ACTIVE = new IncompleteState();

    private IncompleteState() {
    }

    @Override
    public String toString() {
        return "Active";
    }
}
