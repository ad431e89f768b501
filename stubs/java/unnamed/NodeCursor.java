// Stand-in for the persistent hash map's node cursor: walks the inline entries of one node
// buffer (two slots each) up to limit; next() returns the key and moves to the next entry.
package unnamed;

public class NodeCursor {
    public Object[] buffer = TrieNode.EMPTY.buffer;
    public int index;
    public int limit;

    public NodeCursor() {
    }

    public void reset(Object[] buffer, int limit, int index) {
        this.buffer = buffer;
        this.limit = limit;
        this.index = index;
    }

    public Object next() {
        Object key = buffer[index];
        index += 2;
        return key;
    }
}
