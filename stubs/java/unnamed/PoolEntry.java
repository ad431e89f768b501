// Stand-in for an entry of the derived-state observer pool.
package unnamed;

public class PoolEntry {
    public PoolEntry() {
    }
}
