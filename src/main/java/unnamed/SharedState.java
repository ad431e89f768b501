/*
 * Static holder: a flag left null until set, and a ValueHolder built once when the class loads.
 */
package unnamed;

public abstract class SharedState {
    public static Boolean cachedFlag;
    public static final ValueHolder holder;

    static {
        SelectorFunction factory = new SelectorFunction((byte) 15);
        holder = new ValueHolder(factory, (byte) 1);
    }
}
