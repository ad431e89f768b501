// Stand-in for Compose animation ExitTransition (fadeOut): the alpha it ends at.
package unnamed;

public final class FadeOut {
    public final float targetAlpha;
    public final Object animationSpec;

    public FadeOut(float targetAlpha, Object animationSpec) {
        this.targetAlpha = targetAlpha;
        this.animationSpec = animationSpec;
    }
}
