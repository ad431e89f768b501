// Stand-in for a frame clock (BroadcastFrameClock-like): c holds the awaiters of the next frame.
package unnamed;

import java.util.ArrayList;

public class o61 {
    public final ArrayList<Object> c = new ArrayList<>();

    public o61() {
    }
}
