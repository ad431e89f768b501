// Stand-in for Compose graphics Canvas: the drawing calls the files make, over an Android Canvas
// (AndroidCanvasWrapper). beginTransaction/setBounds are the names OpcodeDispatcher (case 23) uses
// for save and clipRect.
package unnamed;

public interface CanvasApi {
    void save();

    void restore();

    void scale(float sx, float sy);

    void translate(float dx, float dy);

    /** clipOp 0 is difference, 1 is intersect. */
    void clipRect(float left, float top, float right, float bottom, int clipOp);

    default void beginTransaction() {
        save();
    }

    default void setBounds(float left, float top, float right, float bottom, int clipOp) {
        clipRect(left, top, right, bottom, clipOp);
    }
}
