// Stand-in for several small library holders the files build under one name:
// - ValueHolder(kind): Compose's SnapshotThreadLocal, a value per thread (get/set);
// - ValueHolder(factory, kind): the same with an initial value from a kotlin Function0;
// - ValueHolder(value, converter, threshold, kind): an Animatable-like holder of a value;
// - ValueHolder(): kotlin's Ref.ObjectRef (field element).
package unnamed;

import kotlin.jvm.functions.Function0;

public class ValueHolder {
    public Object element;
    public final Object factory;
    public final Object converter;
    public final Object threshold;
    public final int kind;
    private final ThreadLocal<Object> local = new ThreadLocal<>();
    private final ThreadLocal<Boolean> set = new ThreadLocal<>();

    public ValueHolder() {
        this(null, null, null, 0);
    }

    public ValueHolder(byte kind) {
        this(null, null, null, kind);
    }

    public ValueHolder(Object factory, byte kind) {
        this.element = null;
        this.factory = factory;
        this.converter = null;
        this.threshold = null;
        this.kind = kind;
    }

    public ValueHolder(Object value, Object converter, Object threshold, int kind) {
        this.element = value;
        this.factory = null;
        this.converter = converter;
        this.threshold = threshold;
        this.kind = kind;
    }

    /** The value of this thread (from the factory the first time, when there is one). */
    public Object get() {
        if (set.get() == null) {
            set.set(Boolean.TRUE);
            local.set(factory == null ? null : ((Function0) factory).invoke());
        }
        return local.get();
    }

    public void set(Object value) {
        set.set(Boolean.TRUE);
        local.set(value);
    }
}
