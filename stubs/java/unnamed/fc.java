// Stand-in for the unidentified function SuspendTask kind 4 calls; nothing creates that task.
package unnamed;

public abstract class fc {
    public static Object c(Object b, Object c) {
        throw new UnsupportedOperationException("unidentified function (SuspendTask kind 4)");
    }
}
