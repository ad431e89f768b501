// Stand-in for Compose's padding modifiers as DetailContent names them: D = padding(PaddingValues),
// H = padding(start, top, end) with defaults mask.
package unnamed;

import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.Job;

public final class ps {
    private ps() {
    }

    public static i51 D(Modifier modifier, ContentPadding values) {
        return Paddings.padding(modifier, values);
    }

    public static i51 H(Modifier modifier, float start, float top, float end, int mask) {
        return Paddings.paddingSides(modifier, start, top, end, mask);
    }

    /** kotlinx launch$default (bit 1 of defaults: the scope's own context). */
    public static Job z(Object scope, Object context, Object block, int defaults) {
        return CoroutineHelper.launch((CoroutineScope) scope, (CoroutineContext) context, (Function2) block, defaults);
    }

    /** kotlinx launch$default (bit 1 of defaults: the scope's own context). */
    public static Job m(Object scope, Object context, Object block, int defaults) {
        return CoroutineHelper.launch((CoroutineScope) scope, (CoroutineContext) context, (Function2) block, defaults);
    }
}
