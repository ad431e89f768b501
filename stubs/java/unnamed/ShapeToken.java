// Stand-in for Material3's ShapeKeyTokens as ColorUtils names it; see ShapeRole.
package unnamed;

public final class ShapeToken extends ShapeRole {
    ShapeToken(String name, float radiusDp, int percent) {
        super(name, radiusDp, percent);
    }
}
