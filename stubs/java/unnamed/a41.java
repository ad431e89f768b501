// Stand-in for Compose's updateChangedFlags(flags) under its short name. The composer of this
// stand-in runs every body whatever the flags say, so the flags pass through unchanged.
package unnamed;

public abstract class a41 {
    public static int y(int flags) {
        return flags;
    }
}
