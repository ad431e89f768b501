/*
 * Abstract entry with a fixed, non-null name and an enabled flag. It can link to a parent
 * TaskQueue, and lastUpdate starts at -1. Subclasses supply computeSize.
 */
package unnamed;

public abstract class NamedEntry {
    public TaskQueue parent;
    public final String name;
    public final boolean enabled;
    public long lastUpdate;

    public NamedEntry(String name, boolean enabled) {
        // getClass throws NullPointerException for a null name before any field is set.
        name.getClass();
        this.name = name;
        this.enabled = enabled;
        this.lastUpdate = -1L;
    }

    @Override
    public final String toString() {
        return this.name;
    }

    public abstract long computeSize();
}
