// Stand-in for foundation's Orientation. Orientation <- ScrollOrientation are its names; the two values
// are ScrollOrientations so they fit both.
package unnamed;

public class Orientation {
    public static final ScrollOrientation Vertical = new ScrollOrientation("Vertical");
    public static final ScrollOrientation Horizontal = new ScrollOrientation("Horizontal");

    public final String name;

    Orientation(String name) {
        this.name = name;
    }

    @Override
    public String toString() {
        return name;
    }
}
