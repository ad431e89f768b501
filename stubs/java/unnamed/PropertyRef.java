// Stand-in for the Kotlin property reference of a semantics property delegate (only its name kept).
package unnamed;

public class PropertyRef {
    public final String name;

    public PropertyRef(String name) {
        this.name = name;
    }

    @Override
    public String toString() {
        return "property " + name;
    }
}
