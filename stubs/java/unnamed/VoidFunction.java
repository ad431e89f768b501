// Stand-in for kotlin's Function0 (() -> Unit) as ColorUtils names the type.
package unnamed;

import kotlin.jvm.functions.Function0;

public interface VoidFunction extends Function0<Object> {
}
