// Stand-in for the brush TaskDispatcher (case 10) draws as a focus/hover border: a solid colour.
package unnamed;

public final class vi extends SolidBrush {
    public vi(long color) {
        super(color);
    }
}
