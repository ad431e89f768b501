// Stand-in for a value wrapper built from a marker's value (unidentified): fromValue keeps it.
package unnamed;

public final class FrameMeta {
    public final Object value;

    private FrameMeta(Object value) {
        this.value = value;
    }

    public static FrameMeta fromValue(Object value) {
        return new FrameMeta(value);
    }
}
