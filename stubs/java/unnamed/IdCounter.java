// Stand-in for the snapshot id counter: the next id, taken under LOCK.
package unnamed;

public abstract class IdCounter {
    public static final Object LOCK = new Object();
    public static long nextId = 1;
}
