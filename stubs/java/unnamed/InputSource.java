// Stand-in for foundation's InteractionSource as the ripple node names it; see InteractionSource.
package unnamed;

public final class InputSource extends ElementPadding {
    public InputSource() {
    }
}
