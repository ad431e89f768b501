// Stand-in for Compose animation EnterTransition (fadeIn): the alpha it starts from.
package unnamed;

public final class FadeIn {
    public final float initialAlpha;
    public final Object animationSpec;

    public FadeIn(float initialAlpha, Object animationSpec) {
        this.initialAlpha = initialAlpha;
        this.animationSpec = animationSpec;
    }
}
