// Stand-in for Compose DrawContext: the canvas and the size being drawn. OpcodeDispatcher (case 23)
// reads it as withTransform does, under other names: withInterceptorsDisabled() is the size and
// getOpenHelper() the canvas.
package unnamed;

public final class Database {
    public final CanvasApi canvas;
    public long size;
    public Object owner;

    public Database(CanvasApi canvas, long size, Object owner) {
        this.canvas = canvas;
        this.size = size;
        this.owner = owner;
    }

    public CanvasApi canvas() {
        return canvas;
    }

    public long getSize() {
        return size;
    }

    public void setSize(long size) {
        this.size = size;
    }

    public long withInterceptorsDisabled() {
        return size;
    }

    public CanvasApi getOpenHelper() {
        return canvas;
    }
}
