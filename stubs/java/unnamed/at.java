// Stand-in for Compose's boxed Constraints as the lazy grid names it.
package unnamed;

public final class at extends ConstraintsValue {
    public at(long value) {
        super(value);
    }
}
