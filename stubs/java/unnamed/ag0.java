// Stand-in for kotlin's Function0 (() -> R) as the obfuscated files name the type.
package unnamed;

import kotlin.jvm.functions.Function0;

public interface ag0 extends Function0<Object> {
}
