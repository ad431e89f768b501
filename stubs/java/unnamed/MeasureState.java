// Stand-in for the measure-usage state of a layout root (set before a block runs under it).
package unnamed;

public final class MeasureState {
    public Object usage = UsageKinds.notUsed;

    public void setUsage(Object usage) {
        this.usage = usage;
    }
}
