/*
 * Walks a trie depth-first with one cursor per level, and yields entries from the cursor at index.
 * Each node's buffer holds its entries first and its child nodes after them. The constructor
 * points level 0 at the root's entries. advance then moves to the next level that holds an entry,
 * climbing and descending through findLeafFrom, and sets hasMore to false once the whole stack is
 * used up.
 */
package unnamed;

import java.util.Iterator;

public abstract class NodeIterator implements Iterator, CollectionMarker {
    public final NodeCursor[] nodes;
    public boolean hasMore;
    public int index;

    public NodeIterator(TrieNode node, NodeCursor[] cursors) {
        this.nodes = cursors;
        this.hasMore = true;
        // Two buffer slots per set bit of dataMap, so a root with three entries gives a limit of
        // 6.
        cursors[0].reset(node.buffer, Integer.bitCount(node.dataMap) << 1, 0);
        this.index = 0;
        advance();
    }

    public final void advance() {
        int index = this.index;
        NodeCursor[] nodes = this.nodes;
        NodeCursor currentNode = nodes[index];
        int cursorIndex = currentNode.index;
        int cursorLimit = currentNode.limit;
        if (cursorIndex < cursorLimit) {
            return;
        }
        int i = index;
        while (-1 < i) {
            int level = findLeafFrom(i);
            // A level whose cursor sits on a child slot that yields no entry is moved one slot on
            // and tried again.
            if (level == -1 && nodes[i].index < nodes[i].buffer.length) {
                NodeCursor node = nodes[i];
                node.index = node.index + 1;
                level = findLeafFrom(i);
            }
            if (level != -1) {
                this.index = level;
                return;
            }
            // Moving the parent past this child and emptying this level lets the next pass
            // continue at the parent.
            if (i > 0) {
                NodeCursor parent = nodes[i - 1];
                parent.index = parent.index + 1;
            }
            nodes[i].reset(TrieNode.EMPTY.buffer, 0, 0);
            i--;
        }
        this.hasMore = false;
    }

    public final int findLeafFrom(int i) {
        NodeCursor[] nodes = this.nodes;
        NodeCursor cursor = nodes[i];
        int cursorIndex = cursor.index;
        int cursorLimit = cursor.limit;
        if (cursorIndex < cursorLimit) {
            return i;
        }
        Object[] buffer = cursor.buffer;
        if (cursorIndex < buffer.length) {
            TrieNode child = (TrieNode) buffer[cursorIndex];
            // The deepest level stores its whole buffer as entries.
            if (i == 6) {
                // Reaching level 7 needs a cursor array of at least eight slots.
                NodeCursor next = nodes[i + 1];
                Object[] childBuffer = child.buffer;
                next.reset(childBuffer, childBuffer.length, 0);
            } else {
                nodes[i + 1].reset(child.buffer, Integer.bitCount(child.dataMap) << 1, 0);
            }
            return findLeafFrom(i + 1);
        }
        return -1;
    }

    public Object next() {
        if (!this.hasMore) {
            ContinuationUtils.noSuchElement();
            return null;
        }
        Object next = nodes[index].next();
        advance();
        return next;
    }

    @Override
    public boolean hasNext() {
        return this.hasMore;
    }

    public void remove() {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }
}
