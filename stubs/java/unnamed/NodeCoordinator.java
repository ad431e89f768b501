// Stand-in for Compose's NodeCoordinator over an android View: the view's size and position stand for
// the layout node's.
package unnamed;

import android.view.View;

public class NodeCoordinator implements NodeCoordinates {
    public NodeCoordinator wrappedBy;
    public NodeImpl tail = new NodeImpl();
    public final View view;

    public NodeCoordinator(View view) {
        this.view = view;
    }

    private static long packFloats(float x, float y) {
        return (long) Float.floatToRawIntBits(x) << 32 | Float.floatToRawIntBits(y) & 0xFFFFFFFFL;
    }

    @Override
    public Coordinates parent() {
        // Each call wraps the parent view in a new NodeCoordinator, so two calls never return the
        // same object, unlike Compose, whose parent coordinates are a lasting object.
        return view.getParent() instanceof View ? new NodeCoordinator((View) view.getParent()) : null;
    }

    @Override
    public long size() {
        return (long) view.getWidth() << 32 | view.getHeight() & 0xFFFFFFFFL;
    }

    @Override
    public boolean isAttached() {
        return view.isAttachedToWindow();
    }

    private long offsetIn(View child) {
        int[] a = new int[2];
        int[] b = new int[2];
        view.getLocationInWindow(a);
        child.getLocationInWindow(b);
        return packFloats(b[0] - a[0], b[1] - a[1]);
    }

    @Override
    public Rect2 localBoundingBoxOf(Coordinates child, boolean clip) {
        // Attachment is not checked, unlike Compose, which throws when either coordinates is not
        // attached.
        View other = ((NodeCoordinator) child).view;
        long offset = offsetIn(other);
        float x = Float.intBitsToFloat((int) (offset >> 32));
        float y = Float.intBitsToFloat((int) offset);
        float right = x + other.getWidth();
        float bottom = y + other.getHeight();
        if (clip) {
            x = Math.max(0, x);
            y = Math.max(0, y);
            right = Math.min(view.getWidth(), right);
            bottom = Math.min(view.getHeight(), bottom);
        }
        return new Rect2(x, y, Math.max(x, right), Math.max(y, bottom));
    }

    @Override
    public Rect2 localBoundsOf(NodeCoordinates child, boolean clip) {
        return localBoundingBoxOf(child, clip);
    }

    @Override
    public long localToWindow(long position) {
        int[] a = new int[2];
        view.getLocationInWindow(a);
        return packFloats(Float.intBitsToFloat((int) (position >> 32)) + a[0], Float.intBitsToFloat((int) position) + a[1]);
    }

    public long localToRoot(long position) {
        View root = view.getRootView();
        int[] a = new int[2];
        int[] b = new int[2];
        view.getLocationInWindow(a);
        root.getLocationInWindow(b);
        return packFloats(Float.intBitsToFloat((int) (position >> 32)) + a[0] - b[0],
                Float.intBitsToFloat((int) position) + a[1] - b[1]);
    }
}
