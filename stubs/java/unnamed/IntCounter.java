// Stand-in for kotlin.jvm.internal.Ref.IntRef as PageFileCreator.kt names it (the value is count).
package unnamed;

public final class IntCounter {
    public int count;
}
