// Stand-in for androidx.collection's MutableIntList: a growable list of ints whose backing array
// (content) and size the files read directly.
package unnamed;

import java.util.Arrays;

public class IntArrayList {
    public int[] content;
    public int size;

    public IntArrayList(int initialCapacity) {
        this.content = new int[initialCapacity];
    }

    public boolean add(int element) {
        if (size == content.length) {
            content = Arrays.copyOf(content, Math.max(size * 2, 4));
        }
        content[size++] = element;
        return true;
    }

    public int get(int index) {
        if (index < 0 || index >= size) {
            throw new IndexOutOfBoundsException("Index " + index + " must be in 0.." + (size - 1));
        }
        return content[index];
    }
}
