// Stand-in for kotlinx's BufferedChannel constants: cells per segment and the cell-update results.
package unnamed;

public final class ChannelConstants {
    public static final int SEGMENT_SIZE = 32;
    public static final ClosedState CLOSED = new ClosedState("CLOSED", (byte) 0);
    public static final ClosedState SUSPEND = new ClosedState("SUSPEND", (byte) 0);
    public static final ClosedState RETRY = new ClosedState("RETRY", (byte) 0);
    public static final ClosedState INVALID = new ClosedState("INVALID", (byte) 0);

    private ChannelConstants() {
    }
}
