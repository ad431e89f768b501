// Stand-in for kotlinx.coroutines' builders as the files call them (launch$default with its
// defaults mask, withContext); the field windowStyleCache is the app's. Also UI helpers the files
// call on this holder: padding (over Paddings), PaddingValues sides (ContentPadding), colour packing
// (ColorValue), and jsoup's form-submittable tag names.
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Job;

public final class CoroutineHelper {
    /** The window style chosen once for this SDK level; activities reuse it. */
    public static WindowStyle windowStyleCache;

    /** The tags whose values a form submits (jsoup FormElement's query). */
    public static final String[] queryTags = {"input", "keygen", "object", "select", "textarea"};

    private CoroutineHelper() {
    }

    /** Modifier.padding(all). */
    public static i51 padAll(Modifier modifier, float all) {
        return Paddings.padding(modifier, all);
    }

    /** Modifier.padding(start, top, end, bottom) with defaults mask (bits 1, 2, 4, 8). */
    public static i51 paddingPartial(Modifier modifier, float start, float top, float end, int mask) {
        return Paddings.paddingSides(modifier, start, top, end, mask);
    }

    public static float startPadding(ContentPadding padding, LayoutDirection direction) {
        return padding.calculateStartPadding(direction);
    }

    public static float endPadding(ContentPadding padding, LayoutDirection direction) {
        return padding.calculateEndPadding(direction);
    }

    /** Color.toArgb(). */
    public static int colorToArgb(long color) {
        return ColorValue.toArgb(color);
    }

    /** Color(argb) of a resource colour int. */
    public static long toPacked(Integer argb) {
        return ColorValue.pack(argb);
    }

    /**
     * Starts block on scope. Bit 0 of defaults leaves out context (the scope's own is used); the
     * start mode is always the default one.
     */
    public static Job launch(CoroutineScope scope, CoroutineContext context, Function2 block, int defaults) {
        if ((defaults & 1) != 0 || context == null) {
            context = EmptyCoroutineContext.INSTANCE;
        }
        return BuildersKt.launch(scope, context, CoroutineStart.DEFAULT, block);
    }

    /** launch with the context given (defaults 2: only the start mode is left out). */
    public static Job launchOn(CoroutineScope scope, CoroutineContext context, Function2 block, int defaults) {
        return launch(scope, context, block, defaults);
    }

    /** Suspending call: runs block in context and returns its result, or COROUTINE_SUSPENDED. */
    public static Object withContext(CoroutineContext context, Function2 block, Continuation continuation) {
        return BuildersKt.withContext(context, block, continuation);
    }
}
