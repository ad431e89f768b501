/*
 * Holds two static value holders; getPool returns the object vector in the second one, creating
 * and storing an empty vector of pool entries on first call, and derivedStateOf wraps an effect
 * block in a new task.
 */
package unnamed;

public abstract class ObjectPools {
    public static final ValueHolder primaryCache = new ValueHolder((byte) 11);
    public static final ValueHolder pool = new ValueHolder((byte) 11);

    public static final ObjectVector getPool() {
        ValueHolder pool = ObjectPools.pool;
        ObjectVector result = (ObjectVector) pool.get();
        if (result == null) {
            result = new ObjectVector(new PoolEntry[0]);
            pool.set(result);
        }
        return result;
    }

    public static final EffectTask derivedStateOf(EffectBlock effect) {
        return new EffectTask(effect, null);
    }
}
