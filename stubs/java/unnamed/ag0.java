// Stand-in for kotlin's Function0 (() -> R) under the name the app's files use.
package unnamed;

import kotlin.jvm.functions.Function0;

public interface ag0 extends Function0<Object> {
}
