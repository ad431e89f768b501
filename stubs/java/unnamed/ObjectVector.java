// Stand-in for Compose's MutableVector: an array with a size.
package unnamed;

public class ObjectVector {
    public Object[] content;
    /**
     * size starts at 0 whatever content holds, while Compose's MutableVector takes its size in the
     * constructor.
     */
    public int size;

    public ObjectVector(Object[] content) {
        this.content = content;
    }
}
