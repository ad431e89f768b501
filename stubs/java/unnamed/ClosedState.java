// Stand-in for kotlinx's internal Symbol: a named marker object (CLOSED, SUSPEND ...).
package unnamed;

public final class ClosedState {
    public final String name;

    public ClosedState(String name, byte kind) {
        this.name = name;
    }

    @Override
    public String toString() {
        return "<" + name + ">";
    }
}
