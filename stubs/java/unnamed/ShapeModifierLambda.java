// Stand-in for Material3 Scaffold's onConsumedWindowInsetsChanged lambda (a kotlin Function1): it
// stores the insets on the holder.
package unnamed;

import kotlin.jvm.functions.Function1;

public final class ShapeModifierLambda implements Function1<Object, Object> {
    public final ShapeHolder holder;
    public final ShapePair insets;
    public final byte kind;

    public ShapeModifierLambda(ShapeHolder holder, ShapePair insets, byte kind) {
        this.holder = holder;
        this.insets = insets;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object consumed) {
        // Ignores consumed; Material3 stores contentWindowInsets excluding the consumed insets.
        holder.insets = insets;
        return Unit.INSTANCE;
    }
}
