// Stand-in for foundation's Orientation.
package unnamed;

/**
 * Not an enum, unlike foundation's Orientation.
 */
public class Orientation {
    public static final Orientation Vertical = new Orientation("Vertical");
    public static final Orientation Horizontal = new Orientation("Horizontal");

    public final String name;

    Orientation(String name) {
        this.name = name;
    }

    @Override
    public String toString() {
        return name;
    }
}
