// Stand-in for Compose animation fadeIn/fadeOut. The int is Kotlin's defaults mask (bit 0 the spec,
// bit 1 the alpha, 0 by default).
package unnamed;

public final class Transitions {
    private Transitions() {
    }

    public static FadeIn fadeIn(Object animationSpec, int mask) {
        return new FadeIn(0f, (mask & 1) != 0 ? null : animationSpec);
    }

    public static FadeOut fadeOut(Object animationSpec, int mask) {
        return new FadeOut(0f, (mask & 1) != 0 ? null : animationSpec);
    }
}
