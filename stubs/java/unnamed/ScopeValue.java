// Stand-in for the block animate() calls with each value and velocity.
package unnamed;

import kotlin.jvm.functions.Function2;

public interface ScopeValue extends Function2<Object, Object, Object> {
}
