// Stand-in for the kotlin.collections array functions (kotlin.collections.ArraysKt: copyInto, plus,
// toList) under the names the files call. copyIntoDefault's int mask is the Kotlin defaults mask:
// bit 2 leaves destinationOffset at 0, bit 4 startIndex at 0, bit 8 endIndex at the source's size.
package unnamed;

import java.util.List;
import kotlin.collections.ArraysKt;

public final class ArrayUtils {
    private ArrayUtils() {
    }

    public static long[] copyInto(long[] source, long[] destination, int destinationOffset, int startIndex, int endIndex) {
        return ArraysKt.copyInto(source, destination, destinationOffset, startIndex, endIndex);
    }

    public static int[] copyIntoDefault(int destinationOffset, int startIndex, int mask, int[] source, int[] destination) {
        // endIndex is always source.length; Kotlin's copyInto takes a given endIndex when mask bit
        // 8 is clear.
        return ArraysKt.copyInto(source, destination, (mask & 2) != 0 ? 0 : destinationOffset,
                (mask & 4) != 0 ? 0 : startIndex, source.length);
    }

    public static byte[] plus(byte[] first, byte[] second) {
        return ArraysKt.plus(first, second);
    }

    public static List toList(Object[] array) {
        return ArraysKt.toList(array);
    }
}
