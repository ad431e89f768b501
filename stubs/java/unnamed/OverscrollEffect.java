// Stand-in for foundation's OverscrollEffect, the type lazy lists take (EdgeEffects is the one there is).
package unnamed;

public interface OverscrollEffect {
    /** Whether an edge shows an overscroll now. */
    boolean isInProgress();
}
