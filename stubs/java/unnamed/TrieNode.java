// Stand-in for a node of the persistent hash map behind composition locals: dataMap has a bit
// for each entry held inline (two buffer slots each, key then value); child nodes follow them.
package unnamed;

public class TrieNode {
    public static final TrieNode EMPTY = new TrieNode(0, new Object[0]);

    public final int dataMap;
    public final Object[] buffer;

    public TrieNode(int dataMap, Object[] buffer) {
        this.dataMap = dataMap;
        this.buffer = buffer;
    }
}
