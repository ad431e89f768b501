// Stand-in for kotlin.reflect.KClass (kotlin's own class reference, wrapped); two references to the
// same class are equal.
package unnamed;

import kotlin.jvm.JvmClassMappingKt;
import kotlin.reflect.KClass;

public final class KClassRef implements ClassRef {
    public final KClass kotlinClass;

    public KClassRef(KClass kotlinClass) {
        this.kotlinClass = kotlinClass;
    }

    @Override
    public Class jClass() {
        return JvmClassMappingKt.getJavaClass(kotlinClass);
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof KClassRef && kotlinClass.equals(((KClassRef) other).kotlinClass);
    }

    @Override
    public int hashCode() {
        return kotlinClass.hashCode();
    }

    @Override
    public String toString() {
        return kotlinClass.toString();
    }
}
