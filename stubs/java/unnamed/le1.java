// Stand-in for the holder of a cached Outline that a border draw reads (TaskDispatcher case 7).
package unnamed;

public final class le1 {
    public g7 a;

    public le1(g7 outline) {
        this.a = outline;
    }
}
