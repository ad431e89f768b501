// Stand-in for the spec of a scrim modifier: the (packed) colour laid over the content.
package unnamed;

public final class ScrimSpec {
    public final long color;

    public ScrimSpec(long color) {
        this.color = color;
    }
}
