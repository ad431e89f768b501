// Stand-in for the kotlin.collections functions under the holder name ListUtils: the same holder as
// CollectionUtils, whose static members it inherits.
package unnamed;

public final class ListUtils extends CollectionUtils {
    private ListUtils() {
    }
}
