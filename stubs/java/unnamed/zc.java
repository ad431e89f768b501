// Stand-in for Compose's Arrangement.SpacedAligned as DetailContent names it.
package unnamed;

public final class zc extends SpacedArrangement {
    public zc(float space, boolean rtlMirror, Object alignment) {
        super(space, rtlMirror, alignment);
    }
}
