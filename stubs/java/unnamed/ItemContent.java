// Stand-in for foundation's lazy item content lambda (itemProvider.Item(index, key)), a
// (composer, changed) function.
package unnamed;

import kotlin.jvm.functions.Function2;

public final class ItemContent implements Function2<Object, Object, Object> {
    public final int index;
    public final ItemScope provider;
    public final Object key;

    public ItemContent(int index, ItemScope provider, Object key) {
        this.index = index;
        this.provider = provider;
        this.key = key;
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        provider.item(index, key, (Composer) composer, (Integer) changed);
        return Unit.INSTANCE;
    }
}
