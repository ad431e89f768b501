// Stand-in for Compose animation's DecayAnimationSpec (splineBasedDecay) for the display's density; the
// views here fling by themselves, so it is only carried along.
package unnamed;

public final class DecaySpec {
    public final float density;

    public DecaySpec(float density) {
        this.density = density;
    }
}
