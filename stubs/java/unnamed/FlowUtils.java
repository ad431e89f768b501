// Stand-in for kotlinx.coroutines' state-flow factory (MutableStateFlow(value)) and for kotlin's
// CoroutineContext.Element defaults (plus, get, minusKey), as the files call them. The instance
// field items is the list of jobs that TaskRunner2.cancelAll cancels. Also MaterialTheme's colours and
// typography as AppUtils reads them; Modifier.drawBehind and background(color, shape) as PolicyKind
// names them; the ellipsis paddings of a text layout line (EllipsisMarginSpan); kotlin's listOf(x).
package unnamed;

import android.graphics.Paint;
import android.text.Layout;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.Job;

public class FlowUtils {
    public final List<Job> items = new ArrayList<>();

    /** A new state flow holding value. */
    public static MutableState2 mutableStateOf(Object value) {
        return new MutableState2(value);
    }

    public static MutableState2 createState(Object value) {
        return mutableStateOf(value);
    }

    public static MutableState2 mutableFlow(Object value) {
        return mutableStateOf(value);
    }

    /** element + context, as CoroutineContext.plus does. */
    public static CoroutineContext plusContext(CoroutineContext.Element element, CoroutineContext context) {
        return CoroutineContext.Element.DefaultImpls.plus(element, context);
    }

    /** The element itself when its key is key, else null. */
    public static CoroutineContext.Element elementFor(CoroutineContext.Element element, CoroutineContext.Key key) {
        return CoroutineContext.Element.DefaultImpls.get(element, key);
    }

    /** The empty context when element's key is key, else the element. */
    public static CoroutineContext minusElement(CoroutineContext.Element element, CoroutineContext.Key key) {
        return CoroutineContext.Element.DefaultImpls.minusKey(element, key);
    }

    /** MaterialTheme.colorScheme as AppUtils reads it; see ThemeAccess. */
    public static AppColors colors(Composer composer) {
        return (AppColors) ThemeAccess.colors(composer);
    }

    /** MaterialTheme.typography as AppUtils reads it; see ThemeAccess. */
    public static AppTypography typography(Composer composer) {
        return (AppTypography) ThemeAccess.typography(composer);
    }

    /** Modifier.drawBehind(block): block draws in the view's draw scope. */
    public static i51 withDrawing(Modifier modifier, ComposeFunction block) {
        return modifier.then(new DrawElement(block::invoke));
    }

    /** Modifier.background(color, shape). */
    public static i51 withBackground(Modifier modifier, long color, Object shape) {
        return Backgrounds.background(modifier, color, shape);
    }

    /**
     * How far an ellipsized left-to-right line reaches past the layout's right edge, as a negative
     * shift (0 when it fits or the paragraph is right-to-left).
     */
    public static float lineShiftX(Layout layout, int line, Paint paint) {
        if (layout.getEllipsisCount(line) <= 0 || layout.getParagraphDirection(line) != Layout.DIR_LEFT_TO_RIGHT) {
            return 0.0F;
        }
        float overflow = layout.getLineRight(line) - layout.getWidth();
        return overflow > 0.0F ? -overflow : 0.0F;
    }

    /**
     * How far an ellipsized right-to-left line starts before the layout's left edge, as a positive
     * shift (0 when it fits or the paragraph is left-to-right).
     */
    public static float lineStartX(Layout layout, int line, Paint paint) {
        if (layout.getEllipsisCount(line) <= 0 || layout.getParagraphDirection(line) != Layout.DIR_RIGHT_TO_LEFT) {
            return 0.0F;
        }
        float left = layout.getLineLeft(line);
        return left < 0.0F ? -left : 0.0F;
    }

    /** listOf(item). */
    public static List<Object> listOfSingle(Object item) {
        return Collections.singletonList(item);
    }
}
