// Stand-in for kotlinx's lock-free list node: the next link, read and swapped through Unsafe at
// nextOffset. A link holding ReaderUiUtils.CLOSED ends a closed list.
package unnamed;

public class LinkedNode {
    public static final long nextOffset = UnsafeAccess.offsetOf(LinkedNode.class, "next");

    public volatile Object next;
}
