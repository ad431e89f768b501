// Stand-in for the measure-usage kinds of a layout root (notUsed).
package unnamed;

public final class UsageKinds {
    public static final Integer notUsed = 0;
    public static final Integer usedByParent = 1;

    private UsageKinds() {
    }
}
