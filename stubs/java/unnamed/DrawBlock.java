// Stand-in for a Compose DrawScope.() -> Unit block, as a draw modifier (AppUtils.drawWith) takes it.
package unnamed;

public interface DrawBlock extends Task {
    default void draw(DrawingScope scope) {
        invoke(scope);
    }
}
