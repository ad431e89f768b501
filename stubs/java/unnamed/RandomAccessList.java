// Stand-in for kotlin.jvm.internal.markers.KMutableList: marks a list that Kotlin sees as MutableList.
package unnamed;

public interface RandomAccessList extends kotlin.jvm.internal.markers.KMutableList {
}
