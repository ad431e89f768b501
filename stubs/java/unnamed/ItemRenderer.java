// Stand-in for kotlin's Function4 under the method name renderItem (a lazy list's item content:
// scope, index, composer, changed flags).
package unnamed;

import kotlin.jvm.functions.Function4;

public interface ItemRenderer extends Function4<Object, Object, Object, Object, Object> {
    Object renderItem(Object receiver, Comparable index, Object composer, Object changed);

    @Override
    default Object invoke(Object receiver, Object index, Object composer, Object changed) {
        return renderItem(receiver, (Comparable) index, composer, changed);
    }
}
