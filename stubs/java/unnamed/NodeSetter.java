// Stand-in for Compose's ComposeUiNode setters (Updater.set blocks): a kotlin Function2 (node, value)
// that Composer.applyNodeProperty runs on the current node view. The values are nq (the chain's end).
package unnamed;

import android.view.View;

import kotlin.jvm.functions.Function2;

public interface NodeSetter extends Function2<Object, Object, Object> {
    nq SET_MEASURE_POLICY = (node, value) -> {
        if (node instanceof LayoutTreeNode) {
            ((LayoutTreeNode) node).setMeasurePolicy(value);
        }
        return Unit.INSTANCE;
    };
    nq SET_LOCAL_MAP = (node, value) -> {
        if (node instanceof LayoutTreeNode) {
            ((LayoutTreeNode) node).localMap = value;
        }
        return Unit.INSTANCE;
    };
    nq SET_KEY_HASH = (node, value) -> {
        if (node instanceof LayoutTreeNode && value instanceof Integer) {
            ((LayoutTreeNode) node).compositeKeyHash = (Integer) value;
        }
        return Unit.INSTANCE;
    };
    /** Applies the modifier to any node view (see Modifier.applyTo). */
    nq SET_MODIFIER = (node, value) -> {
        if (node instanceof LayoutTreeNode) {
            ((LayoutTreeNode) node).setModifier(value);
        } else if (node instanceof View) {
            Modifier.applyTo((View) node, value);
        }
        return Unit.INSTANCE;
    };
}
