// Stand-in for Material3's ripple delegate node: ripples are not drawn here, so it only marks that one
// was made.
package unnamed;

public final class AnimatedOverlay {
    public AnimatedOverlay() {
    }
}
