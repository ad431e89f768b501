// Stand-in for foundation's TextLayoutResultProxy: the text's layout and the coordinates of the inner
// field and of the decoration box.
package unnamed;

public final class LayoutProxy {
    public final LayoutResult layoutResult;
    public NodeCoordinates innerCoordinates;
    public NodeCoordinates decorationCoordinates;

    public LayoutProxy(LayoutResult layoutResult) {
        this.layoutResult = layoutResult;
    }
}
