// Stand-in for a grab-bag of library functions the files call on one name: Compose's
// updateChangedFlags (changedBits, changedFlags), lerp helpers of the text-field layout
// (lerpAligned, biasedOffset), and two unidentified suspend functions (run, findSegment) that
// only their own continuation classes call, which nothing creates; and Box(modifier) as PolicyKind
// calls it (layout).
package unnamed;

public abstract class CoroutineSuspend {
    /** updateChangedFlags: the composer runs every body, so the flags pass through. */
    public static int changedBits(int flags) {
        // Compose's updateChangedFlags rewrites the bits for static arguments, but here the flags
        // come back unchanged.
        return flags;
    }

    public static int changedFlags(int flags) {
        return flags;
    }

    /** lerp(start, stop, fraction) rounded to an int. */
    public static int lerpAligned(float fraction, int start, int stop) {
        return Math.round(start + (stop - start) * fraction);
    }

    /** lerp(start, stop, fraction). */
    public static float biasedOffset(float start, float stop, float fraction) {
        return start + (stop - start) * fraction;
    }

    public static Object run(Object a, Object b, Object c, Object d, Object continuation) {
        throw new UnsupportedOperationException("unidentified suspend function (CoroutineContinuation)");
    }

    public static Object findSegment(Object a, Object b, Object c, long time, Object continuation) {
        throw new UnsupportedOperationException("unidentified suspend function (ScopeContinuation)");
    }

    /** Box(modifier): an empty layout node sized and drawn by its modifier. */
    public static void layout(Composer composer, Modifier modifier) {
        ContentHost.render(modifier, composer, 0);
    }
}
