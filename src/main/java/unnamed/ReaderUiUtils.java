package unnamed;

import android.content.Context;
import android.content.SharedPreferences;
import android.content.res.Resources;
import android.content.res.TypedArray;
import android.content.res.XmlResourceParser;
import android.graphics.BlendMode;
import android.graphics.PorterDuff;
import android.os.Build;
import android.text.TextPaint;
import android.util.Base64;
import android.util.TypedValue;
import android.util.Xml;
import android.view.View;
import android.widget.EdgeEffect;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.stream.Stream;

import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;

import sun.misc.Unsafe;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.Deferred;
import kotlinx.coroutines.Job;

/**
 * Abstract and without instance members, so it is only a holder of static state and functions;
 * callers reach everything through the class name.
 */
public abstract class ReaderUiUtils {
    /**
     * Public mutable static with no assignment anywhere in this class; it starts null, so any
     * reader must tolerate null until other code sets it.
     */
    public static SharedInstance sharedInstance;
    /**
     * Created once during class initialization with tag 0 and shared by every user of the field,
     * so it must not carry per-caller state.
     */
    public static final ScrimLambda noOpFunction = new ScrimLambda((byte) 0);
    /**
     * The two tab states differ only in their byte tag (0 and 1); both are built with a null first
     * argument and are shared singletons.
     */
    public static final TabState defaultTabState = new TabState(null, (byte) 0);
    public static final TabState alternateTabState = new TabState(null, (byte) 1);
    /**
     * Both content wrappers are filled in the static block from content lambdas tagged 2 and 1,
     * each with a fixed integer key and false passed as they stand.
     */
    public static final ComposableLambda defaultContent;
    public static final ComposableLambda alternateContent;
    /**
     * Sentinel compared by identity in findSegment: a segment whose next pointer holds this object
     * ends a closed list, and the search returns it in place of a segment.
     */
    public static final ClosedState CLOSED;
    public static final SourceFlag defaultFlag;
    /**
     * The color-role fields from here down to unselectedFocusBorderColor are aliases resolved in
     * the static block: each copies a field assigned on an earlier line, so all of them collapse
     * onto five base roles (Primary, OnSurface, Error, OnSurfaceVariant, Outline).
     */
    public static final ColorRole primaryColor;
    public static final ShapeRole containerShape;
    public static final ColorRole onSurfaceColor;
    public static final ColorRole disabledColor;
    public static final ColorRole disabledBorderColor;
    public static final ColorRole disabledIconColor;
    public static final ColorRole disabledOutlineColor;
    public static final ColorRole disabledSelectedColor;
    public static final ColorRole errorColor;
    public static final ColorRole disabledUnselectedColor;
    public static final ColorRole errorBorderColor;
    public static final ColorRole onSurfaceVariantColor;
    public static final ColorRole errorFocusColor;
    public static final ColorRole errorHoverColor;
    public static final ColorRole errorPressedColor;
    public static final ColorRole disabledHoverColor;
    public static final ColorRole selectedColor;
    public static final ColorRole unselectedColor;
    public static final ColorRole selectedFocusColor;
    public static final ColorRole unselectedFocusColor;
    public static final ColorRole unselectedHoverColor;
    public static final ColorRole disabledPressedColor;
    public static final ColorRole unselectedPressedColor;
    public static final ColorRole unselectedIconColor;
    public static final ColorRole unselectedBorderColor;
    public static final ColorRole unselectedOutlineColor;
    public static final ColorRole unselectedContainerColor;
    public static final ColorRole outlineColor;
    public static final ColorRole unselectedDisabledColor;
    public static final ColorRole unselectedFocusBorderColor;
    public static final MeasureSpec measureSpec;
    /**
     * Plain monitor object created once; no method in this class synchronizes on it.
     */
    public static final Object lock;
    public static final ScrollDefaults scrollDefaults;

    static {
        // Order matters in this block: every alias below copies a field assigned on an earlier
        // line, and reading a blank final before its assignment does not compile, so an assignment
        // cannot move above its source.
        ContentLambda primaryContent = new ContentLambda((byte) 2);
        defaultContent = new ComposableLambda(636288403, false, primaryContent);
        ContentLambda secondaryContent = new ContentLambda((byte) 1);
        alternateContent = new ComposableLambda(-1357803046, false, secondaryContent);
        CLOSED = new ClosedState("CLOSED", (byte) 1);
        defaultFlag = new SourceFlag(false);
        primaryColor = ColorRole.Primary;
        containerShape = ShapeRole.CornerExtraSmall;
        onSurfaceColor = ColorRole.OnSurface;
        // Start of the disabled chain: disabledColor through disabledSelectedColor, and later
        // disabledUnselectedColor, disabledHoverColor and disabledPressedColor, all resolve to
        // ColorRole.OnSurface.
        disabledColor = onSurfaceColor;
        disabledBorderColor = disabledColor;
        disabledIconColor = disabledBorderColor;
        disabledOutlineColor = disabledIconColor;
        disabledSelectedColor = disabledOutlineColor;
        // errorColor starts the second chain; errorBorderColor, errorFocusColor, errorHoverColor
        // and errorPressedColor all resolve to ColorRole.Error.
        errorColor = ColorRole.Error;
        disabledUnselectedColor = disabledSelectedColor;
        errorBorderColor = errorColor;
        onSurfaceVariantColor = ColorRole.OnSurfaceVariant;
        errorFocusColor = errorBorderColor;
        errorHoverColor = errorFocusColor;
        errorPressedColor = errorHoverColor;
        disabledHoverColor = disabledUnselectedColor;
        // selectedColor and selectedFocusColor reuse Primary, the same role already held by
        // primaryColor.
        selectedColor = primaryColor;
        // Every unselected* field, plus unselectedDisabledColor and unselectedFocusBorderColor,
        // resolves to OnSurfaceVariant through this chain; outlineColor is the only field set to
        // Outline.
        unselectedColor = onSurfaceVariantColor;
        selectedFocusColor = selectedColor;
        unselectedFocusColor = unselectedColor;
        unselectedHoverColor = unselectedFocusColor;
        disabledPressedColor = disabledHoverColor;
        unselectedPressedColor = unselectedHoverColor;
        unselectedIconColor = unselectedPressedColor;
        unselectedBorderColor = unselectedIconColor;
        unselectedOutlineColor = unselectedBorderColor;
        unselectedContainerColor = unselectedOutlineColor;
        outlineColor = ColorRole.Outline;
        unselectedDisabledColor = unselectedContainerColor;
        unselectedFocusBorderColor = unselectedDisabledColor;
        // measureSpec and scrollDefaults are built with byte tags 22 and 2 as they stand; no
        // method in this class reads them back.
        measureSpec = new MeasureSpec((byte) 22);
        lock = new Object();
        scrollDefaults = new ScrollDefaults((byte) 2);
    }

    /**
     * Passes a coroutine failure to every handler in ExceptionHandlers.handlers, then to the
     * current thread's uncaught-exception handler. A handler that throws does not stop the loop:
     * its failure is reported at once and the next handler still runs. The original exception is
     * reported after the loop even when every handler succeeded, so the thread handler sees each
     * failure.
     */
    public static final void handleCoroutineException(CoroutineContext context, Throwable exception) {
        for (ExceptionHandler handler : (List<ExceptionHandler>) ExceptionHandlers.handlers) {
            try {
                handler.handleException(context, exception);
            } catch (Throwable thrown) {
                Throwable reported;
                // Identity check: when the handler rethrew the very exception it was given, that
                // object is reported as is, not wrapped in a RuntimeException whose cause and
                // suppressed entry would be the same throwable.
                if (exception == thrown) {
                    reported = exception;
                } else {
                    // Otherwise the handler's own failure becomes the cause, and the original
                    // exception rides along as a suppressed entry, so neither is lost in the
                    // report.
                    reported = new RuntimeException("Exception while trying to handle coroutine exception", thrown);
                    UiHelpers.addSuppressed(reported, exception);
                }
                // Thread.getUncaughtExceptionHandler falls back to the thread's group when no
                // handler was set, so this reaches a handler even on threads without one
                // installed.
                Thread thread = Thread.currentThread();
                thread.getUncaughtExceptionHandler().uncaughtException(thread, reported);
            }
        }
        try {
            // Attaching the coroutine context as a suppressed diagnostic is best effort; any
            // throwable from it is swallowed so the final report on the next lines still happens.
            UiHelpers.addSuppressed(exception, new DiagnosticCoroutineContextException(context));
        } catch (Throwable ignored) {}
        Thread thread = Thread.currentThread();
        // Runs after the loop regardless of how the handlers fared, so the original exception, now
        // carrying the context diagnostic, is the last thing passed to the thread's handler.
        thread.getUncaughtExceptionHandler().uncaughtException(thread, exception);
    }

    /**
     * Returns modifier.then with a decoration element built from spec at the end of the chain;
     * callers must use the returned chain to get the decoration.
     */
    public static UiModifier withDecoration(UiModifier modifier, DecorationSpec spec) {
        return modifier.then(new TextDecorationLambda(spec));
    }

    /**
     * Same shape as withDecoration, appending a scrim element built from spec to the end of the
     * chain.
     */
    public static final UiModifier withScrim(UiModifier modifier, ScrimSpec spec) {
        return modifier.then(new ScrimModifierLambda(spec));
    }

    /**
     * Reads a font-family XML resource into one of two entry kinds. When the family has both a
     * provider authority and a provider package, it yields a ProviderResourceEntry of font
     * requests taken from fallback children or from the query attributes. Otherwise it collects
     * each font child into a FontFamilyFilesResourceEntry. It returns null when a provider family
     * has neither query nor fallbacks, or when a local family has no font children. Typed arrays
     * are recycled as soon as their values are copied out.
     */
    public static FamilyResourceEntry parseFontFamily(XmlResourceParser parser, Resources resources) throws IOException, XmlPullParserException {
        // Skips the prolog, comments and whitespace up to the first start tag; reaching the end of
        // the document first means the resource has no root element, and it is rejected.
        while (true) {
            int next = parser.next();
            if (next == XmlPullParser.START_TAG) {
                break;
            }
            if (next == XmlPullParser.END_DOCUMENT) {
                throw new XmlPullParserException("No start tag found");
            }
        }
        // require throws unless the parser sits on a start tag named font-family, so a differently
        // named root fails here with an XmlPullParserException.
        parser.require(XmlPullParser.START_TAG, null, "font-family");
        if (parser.getName().equals("font-family")) {
            // The numeric indices are positions in FontStyleables.fontFamily, not attribute ids,
            // so they must follow that array's order. Absent integers default to 1 for the fetch
            // strategy and 500 for the timeout; absent strings come back null and an absent
            // certificate array gives id 0.
            TypedArray familyAttributes = resources.obtainAttributes(Xml.asAttributeSet(parser), FontStyleables.fontFamily);
            String authority = familyAttributes.getString(0);
            String providerPackage = familyAttributes.getString(5);
            String query = familyAttributes.getString(6);
            String alternateQuery = familyAttributes.getString(2);
            int certsId = familyAttributes.getResourceId(1, 0);
            int fetchStrategy = familyAttributes.getInteger(3, 1);
            int timeout = familyAttributes.getInteger(4, 500);
            String systemFamily = familyAttributes.getString(7);
            // Recycled before any child is parsed; every needed value has already been copied into
            // locals.
            familyAttributes.recycle();
            // Only both authority and provider package together select the provider form; a family
            // with just one of them falls through to the local file form below.
            if (authority != null && providerPackage != null) {
                // Certificates are read once, and the same list is shared by every request built
                // for this family.
                List certs = readCerts(resources, certsId);
                ArrayList requests = new ArrayList<>();
                // Each child is consumed through its own end tag, so the first END_TAG this loop
                // sees belongs to font-family itself; text and other events between children are
                // ignored.
                while (parser.next() != XmlPullParser.END_TAG) {
                    if (parser.getEventType() == XmlPullParser.START_TAG) {
                        if (parser.getName().equals("fallback")) {
                            // Fallback attributes come from a separate styleable array,
                            // FontStyleables.fallback, read at indices 0 to 2.
                            TypedArray fallbackAttributes = resources.obtainAttributes(Xml.asAttributeSet(parser), FontStyleables.fallback);
                            FontRequest entry;
                            try {
                                String fallbackQuery = fallbackAttributes.getString(0);
                                String fallbackName = fallbackAttributes.getString(1);
                                String fallbackVariant = fallbackAttributes.getString(2);
                                // A fallback without a query is a hard error; the finally block
                                // still recycles the typed array before the exception leaves.
                                if (fallbackQuery == null) {
                                    throw new XmlPullParserException("query attribute must be set in fallback element");
                                }
                                // Discards anything nested inside the fallback so the outer loop
                                // resumes after this element's end tag.
                                while (parser.next() != XmlPullParser.END_TAG) {
                                    skipTag(parser);
                                }
                                entry = new FontRequest(authority, providerPackage, fallbackQuery, certs, fallbackName, fallbackVariant);
                            } finally {
                                fallbackAttributes.recycle();
                            }
                            // Added only after the finally block, so a fallback that threw never
                            // leaves a half-built request in the list.
                            requests.add(entry);
                        } else {
                            skipTag(parser);
                        }
                    }
                }
                // Fallback children take precedence: once at least one was read, the family's own
                // query and alternateQuery attributes are ignored.
                if (!requests.isEmpty()) {
                    return new ProviderResourceEntry(requests, fetchStrategy, timeout, systemFamily);
                }
                // Without fallbacks, query gives one request and alternateQuery a second. For
                // example, both set gives two requests and query alone gives one; alternateQuery
                // alone is not used because this branch requires query.
                if (query != null) {
                    requests.add(new FontRequest(authority, providerPackage, query, certs, null, null));
                    if (alternateQuery != null) {
                        requests.add(new FontRequest(authority, providerPackage, alternateQuery, certs, null, null));
                    }
                    return new ProviderResourceEntry(requests, fetchStrategy, timeout, systemFamily);
                }
                // No source of queries at all: the family is logged under the FontsContract tag
                // and null is returned for the caller to handle.
                android.util.Log.e("FontsContract", "The provider font XML requires query attribute or fallback children.");
                return null;
            }
            // Local file form: each font child becomes one FontFileResourceEntry, in document
            // order.
            ArrayList fonts = new ArrayList<>();
            while (parser.next() != XmlPullParser.END_TAG) {
                if (parser.getEventType() == XmlPullParser.START_TAG) {
                    if (parser.getName().equals("font")) {
                        TypedArray fontAttributes = resources.obtainAttributes(Xml.asAttributeSet(parser), FontStyleables.font);
                        // Each font attribute has two slots in FontStyleables.font: the higher
                        // index (8, 6, 9, 7, 5) is preferred when present and the lower one (1, 2,
                        // 3, 4, 0) is the fallback. Defaults are weight 400, upright, collection
                        // index 0 and resource id 0.
                        int weightIndex = 8;
                        if (!fontAttributes.hasValue(8)) {
                            weightIndex = 1;
                        }
                        int weight = fontAttributes.getInt(weightIndex, 400);
                        // Italic only when the chosen slot holds exactly 1; a missing value
                        // (default 0) or any other number reads as upright.
                        boolean italic = 1 == fontAttributes.getInt(fontAttributes.hasValue(6) ? 6 : 2, 0);
                        int ttcIndexIndex = 9;
                        if (!fontAttributes.hasValue(9)) {
                            ttcIndexIndex = 3;
                        }
                        String variationSettings = fontAttributes.getString(fontAttributes.hasValue(7) ? 7 : 4);
                        int ttcIndex = fontAttributes.getInt(ttcIndexIndex, 0);
                        int fontIndex;
                        // The same slot supplies both the resource id and the file name, so the
                        // two always describe one font source.
                        if (fontAttributes.hasValue(5)) {
                            fontIndex = 5;
                        } else {
                            fontIndex = 0;
                        }
                        int resourceId = fontAttributes.getResourceId(fontIndex, 0);
                        String fileName = fontAttributes.getString(fontIndex);
                        fontAttributes.recycle();
                        // Consumes the font element's remaining content so the family loop
                        // continues at the next sibling.
                        while (parser.next() != XmlPullParser.END_TAG) {
                            skipTag(parser);
                        }
                        fonts.add(new FontFileResourceEntry(fileName, weight, italic, variationSettings, ttcIndex, resourceId));
                        continue;
                    }
                    // Unknown child elements are skipped together with their whole subtree.
                    skipTag(parser);
                }
            }
            // A local family with no font children yields null rather than an empty entry.
            if (fonts.isEmpty()) {
                return null;
            }
            return new FontFamilyFilesResourceEntry((FontFileResourceEntry[]) fonts.toArray(new FontFileResourceEntry[0]));
        }
        skipTag(parser);
        return null;
    }

    /**
     * Returns a pointer's movement between its previous and current positions as a packed offset,
     * with the x float bits in the high 32 bits and y in the low 32. With an orientation, both
     * positions are first reduced to the one component chosen by axis.kind (1 takes x, 2 takes y)
     * and placed in the slot for that orientation, so the delta lies on one axis. A consumed
     * change yields 0L, which unpacks to (0, 0), unless ignoreConsumed is set.
     */
    public static final long positionChange(PointerInputChange change, Orientation orientation, ScrollAxis axis, boolean ignoreConsumed) {
        long previous = change.previousPosition;
        // Keeps only the component along the given orientation.
        adjust: {
            if (orientation != null) {
                int kind = axis.kind;
                float component;
                if (kind == 1) {
                    // Kind 1 reads x from the high word and kind 2 reads y from the low word; any
                    // other kind leaves previous unprojected, matching positionOnAxis, which then
                    // returns the raw current position.
                    component = Float.intBitsToFloat((int) (previous >> 32));
                } else {
                    if (kind != 2) {
                        break adjust;
                    }
                    component = Float.intBitsToFloat((int) (previous & 0xffffffffL));
                }
                // Horizontal puts the component in the x slot and zeros y; any other orientation
                // puts it in the y slot and zeros x. Example: previous (3, 4) with kind 2 and a
                // vertical orientation becomes (0, 4); a current (5, 10) projects to (0, 10), so
                // the delta is (0, 6).
                if (orientation == Orientation.Horizontal) {
                    previous = (long) Float.floatToRawIntBits(component) << 32;
                } else {
                    previous = Float.floatToRawIntBits(component) & 0xffffffffL;
                }
            }
        }
        // The delta is computed before the consumed test; a consumed change discards it.
        long delta = OffsetMath.minus(positionOnAxis(change, orientation, axis), previous);
        if (!ignoreConsumed && change.consumed) {
            return 0L;
        }
        return delta;
    }

    /**
     * Projects the current position the same way positionChange projects the previous one; a null
     * orientation, or an axis kind other than 1 or 2, returns the packed position unchanged.
     */
    public static final long positionOnAxis(PointerInputChange change, Orientation orientation, ScrollAxis axis) {
        if (orientation == null) {
            return change.position;
        }
        int kind = axis.kind;
        float component;
        if (kind == 1) {
            component = Float.intBitsToFloat((int) (change.position >> 32));
        } else {
            if (kind != 2) {
                return change.position;
            }
            component = Float.intBitsToFloat((int) (change.position & 0xffffffffL));
        }
        if (orientation == Orientation.Horizontal) {
            return (long) Float.floatToRawIntBits(component) << 32;
        }
        // The mask stops a negative component, whose sign bit is set, from sign-extending into the
        // x half of the packed value.
        return Float.floatToRawIntBits(component) & 0xffffffffL;
    }

    /**
     * Loads provider certificate sets from an array resource as a list of lists of decoded byte
     * arrays. An id of 0 or an empty array gives the empty list. If the first entry is a
     * reference, every non-zero entry names a string array holding one set, giving one inner list
     * per set. Otherwise the array itself is a single set and the result has exactly one inner
     * list. The typed array is recycled on every path through the finally block.
     */
    public static List readCerts(Resources resources, int arrayId) {
        if (arrayId == 0) {
            return Collections.EMPTY_LIST;
        }
        TypedArray array = resources.obtainTypedArray(arrayId);
        ArrayList result;
        try {
            if (array.length() == 0) {
                return Collections.EMPTY_LIST;
            }
            result = new ArrayList<>();
            // Only element 0's type is inspected, so the whole array is treated as all references
            // or all strings on the strength of that one entry.
            if (array.getType(0) == TypedValue.TYPE_REFERENCE) {
                for (int index = 0; index < array.length(); index++) {
                    int resourceId = array.getResourceId(index, 0);
                    // Entries without a resource id are skipped instead of adding an empty set.
                    if (resourceId != 0) {
                        String[] encoded = resources.getStringArray(resourceId);
                        ArrayList decoded = new ArrayList<>();
                        for (String value : encoded) {
                            // Decoded with Base64.DEFAULT; a malformed string makes Base64.decode
                            // throw IllegalArgumentException, which propagates after the finally
                            // block recycles the array.
                            decoded.add(Base64.decode(value, Base64.DEFAULT));
                        }
                        result.add(decoded);
                    }
                }
            } else {
                String[] encoded = resources.getStringArray(arrayId);
                ArrayList decoded = new ArrayList<>();
                for (String value : encoded) {
                    decoded.add(Base64.decode(value, Base64.DEFAULT));
                }
                result.add(decoded);
            }
        } finally {
            array.recycle();
        }
        return result;
    }

    /**
     * Sets the paint's alpha from a 0..1 fraction: NaN leaves the paint untouched, and other
     * values are clamped to [0, 1] and scaled to 0..255 with rounding. Example: 0.5 becomes 127.5,
     * which Math.round turns into 128; -0.2 gives 0 and 1.3 gives 255.
     */
    public static final void setTextAlpha(TextPaint paint, float alpha) {
        if (!Float.isNaN(alpha)) {
            if (alpha < 0.0F) {
                alpha = 0.0F;
            }
            paint.setAlpha(Math.round((alpha > 1.0F ? 1.0F : alpha) * 255.0F));
        }
    }

    /**
     * Consumes the rest of the element whose start tag the parser is on, nested elements included,
     * and returns with the parser on that element's end tag. depth counts open elements: for
     * <a><b/></a> starting at a, b's start raises it to 2, b's end lowers it to 1, and a's end
     * reaches 0. Text and other events do not change depth.
     */
    public static void skipTag(XmlResourceParser parser) throws IOException, XmlPullParserException {
        int depth = 1;
        while (depth > 0) {
            int next = parser.next();
            if (next != XmlPullParser.START_TAG) {
                if (next == XmlPullParser.END_TAG) {
                    depth--;
                }
                continue;
            }
            depth++;
        }
    }

    /**
     * Maps an integer blend-mode code to android.graphics.BlendMode, which needs API level 29.
     * Codes 0 to 28 follow the order shown, from CLEAR through LUMINOSITY; any other value,
     * negative or above 28, falls back to SRC_OVER, the same result as code 3.
     */
    public static final BlendMode toBlendMode(int mode) {
        if (mode == 0) {
            return BlendMode.CLEAR;
        }
        if (mode == 1) {
            return BlendMode.SRC;
        }
        if (mode == 2) {
            return BlendMode.DST;
        }
        if (mode == 3) {
            return BlendMode.SRC_OVER;
        }
        if (mode == 4) {
            return BlendMode.DST_OVER;
        }
        if (mode == 5) {
            return BlendMode.SRC_IN;
        }
        if (mode == 6) {
            return BlendMode.DST_IN;
        }
        if (mode == 7) {
            return BlendMode.SRC_OUT;
        }
        if (mode == 8) {
            return BlendMode.DST_OUT;
        }
        if (mode == 9) {
            return BlendMode.SRC_ATOP;
        }
        if (mode == 10) {
            return BlendMode.DST_ATOP;
        }
        if (mode == 11) {
            return BlendMode.XOR;
        }
        if (mode == 12) {
            return BlendMode.PLUS;
        }
        if (mode == 13) {
            return BlendMode.MODULATE;
        }
        if (mode == 14) {
            return BlendMode.SCREEN;
        }
        if (mode == 15) {
            return BlendMode.OVERLAY;
        }
        if (mode == 16) {
            return BlendMode.DARKEN;
        }
        if (mode == 17) {
            return BlendMode.LIGHTEN;
        }
        if (mode == 18) {
            return BlendMode.COLOR_DODGE;
        }
        if (mode == 19) {
            return BlendMode.COLOR_BURN;
        }
        if (mode == 20) {
            return BlendMode.HARD_LIGHT;
        }
        if (mode == 21) {
            return BlendMode.SOFT_LIGHT;
        }
        if (mode == 22) {
            return BlendMode.DIFFERENCE;
        }
        if (mode == 23) {
            return BlendMode.EXCLUSION;
        }
        if (mode == 24) {
            return BlendMode.MULTIPLY;
        }
        if (mode == 25) {
            return BlendMode.HUE;
        }
        if (mode == 26) {
            return BlendMode.SATURATION;
        }
        if (mode == 27) {
            return BlendMode.COLOR;
        }
        if (mode == 28) {
            return BlendMode.LUMINOSITY;
        }
        return BlendMode.SRC_OVER;
    }

    /**
     * Maps the same codes to PorterDuff.Mode. Codes 0 to 17 line up with toBlendMode, except that
     * 12 gives ADD where the blend mapping gives PLUS, and 13 gives MULTIPLY where it gives
     * MODULATE. Codes 18 to 28 have no case here and, like unknown codes, fall back to SRC_OVER;
     * for example 22 is DIFFERENCE in toBlendMode but SRC_OVER here.
     */
    public static final PorterDuff.Mode toPorterDuffMode(int mode) {
        if (mode == 0) {
            return PorterDuff.Mode.CLEAR;
        }
        if (mode == 1) {
            return PorterDuff.Mode.SRC;
        }
        if (mode == 2) {
            return PorterDuff.Mode.DST;
        }
        if (mode == 3) {
            return PorterDuff.Mode.SRC_OVER;
        }
        if (mode == 4) {
            return PorterDuff.Mode.DST_OVER;
        }
        if (mode == 5) {
            return PorterDuff.Mode.SRC_IN;
        }
        if (mode == 6) {
            return PorterDuff.Mode.DST_IN;
        }
        if (mode == 7) {
            return PorterDuff.Mode.SRC_OUT;
        }
        if (mode == 8) {
            return PorterDuff.Mode.DST_OUT;
        }
        if (mode == 9) {
            return PorterDuff.Mode.SRC_ATOP;
        }
        if (mode == 10) {
            return PorterDuff.Mode.DST_ATOP;
        }
        if (mode == 11) {
            return PorterDuff.Mode.XOR;
        }
        if (mode == 12) {
            return PorterDuff.Mode.ADD;
        }
        if (mode == 14) {
            return PorterDuff.Mode.SCREEN;
        }
        if (mode == 15) {
            return PorterDuff.Mode.OVERLAY;
        }
        if (mode == 16) {
            return PorterDuff.Mode.DARKEN;
        }
        if (mode == 17) {
            return PorterDuff.Mode.LIGHTEN;
        }
        // The test for 13 sits after 17, but every case compares against a distinct constant, so
        // this order changes no result.
        if (mode == 13) {
            return PorterDuff.Mode.MULTIPLY;
        }
        return PorterDuff.Mode.SRC_OVER;
    }

    /**
     * Runs block directly on the current thread with the context's thread-local elements
     * installed, and returns its value or the suspension marker. updateThreadContext returns the
     * values being replaced, and the finally block restores them even when the block throws, so
     * the thread is left as found. The block gets a StackFrameContinuation built from frame and
     * context instead of frame itself. ensureArity(2) checks that block takes a receiver and a
     * continuation before it is invoked.
     */
    public static final Object withContextUndispatched(CoroutineContext context, Object receiver, Object countOrElement, SuspendFunction block, Continuation frame) {
        Object oldValue = RuntimeHelpers.updateThreadContext(context, countOrElement);
        Object result;
        try {
            StackFrameContinuation wrapped = new StackFrameContinuation(frame, context);
            UiHelpers.ensureArity(2, block);
            result = block.invoke(receiver, wrapped);
        } finally {
            RuntimeHelpers.restoreThreadContext(context, oldValue);
        }
        // On suspension the marker is returned unchanged so the caller suspends too; the getClass
        // call only dereferences frame.
        if (result == CoroutineSuspendedMarker.COROUTINE_SUSPENDED) {
            frame.getClass();
        }
        return result;
    }

    /**
     * Composes the detail screen for one key. It fetches the view model for key from the store and
     * collects favorites, history, read marks and download tasks as state. From these it derives
     * what the bars and content need: the comic to show, whether it is a favorite, the last
     * history entry, its read chapters and its downloads by chapter. Those values go into three
     * remembered lambdas passed to the scaffold, and switchSourceDialog is composed on top while
     * the remembered dialog flag is true. Loading and message display run as launched effects.
     */
    public static final void detailScreen(DetailScreenKey key, UiComposer composer, int changed) {
        key.getClass();
        composer.startRestartGroup(503868164);
        // Value 4 in bits 1-3 records that key changed and value 2 that it did not. With no flags
        // from the caller, an unchanged key gives dirty & 3 == 2, which together with a clear bit
        // 0 lets shouldExecute skip the body.
        int dirty = changed | (composer.changedInstance(key) ? 4 : 2);
        if (composer.shouldExecute(dirty & 1, (dirty & 3) != 2)) {
            ScreenNavigator navigator = (ScreenNavigator) composer.consume(AppLocals.navigator);
            ComposeFunction showMessage = (ComposeFunction) composer.consume(AppLocals.showMessage);
            ScreenModelStore modelStore = (ScreenModelStore) composer.consume(AppLocals.modelStore);
            // The factory is rebuilt when key's slot bits equal 4 or changedInstance reports a new
            // key instance.
            int keyChanged = (dirty & 0xe) != 4 && !composer.changedInstance(key) ? 0 : 1;
            // Each rememberedValue call reads the next slot in call order and
            // updateRememberedValue writes that same slot, so these remember steps must run in the
            // same order on every composition; EMPTY marks a slot that is being filled for the
            // first time.
            Object factory = composer.rememberedValue();
            SentinelValue empty = ComposerSentinels.EMPTY;
            if (keyChanged != 0 || factory == empty) {
                factory = new KeyedLambda(key, (byte) 15);
                composer.updateRememberedValue(factory);
            }
            // The store receives key and the remembered factory; because the factory is rebuilt
            // only on a key change, ordinary recompositions reuse the same factory instance.
            DetailViewModel viewModel = (DetailViewModel) modelStore.getOrCreate(key, (EffectBlock) factory);
            // Collecting these flows as state makes the screen recompose whenever favorites,
            // history, read marks or download tasks change.
            StateValue favorites = StateUtils.collectAsState(CacheStore.favorites, composer);
            StateValue history = StateUtils.collectAsState(CacheStore.history, composer);
            StateValue readChapters = StateUtils.collectAsState(CacheStore.readMarks, composer);
            StateValue downloads = StateUtils.collectAsState(DownloadCache.tasks, composer);
            // Remembered once as false, so the dialog flag survives recompositions.
            Object dialogHolder = composer.rememberedValue();
            if (dialogHolder == empty) {
                dialogHolder = StateFactory.mutableStateOf(Boolean.FALSE);
                composer.updateRememberedValue(dialogHolder);
            }
            MutableStateValue showDialog = (MutableStateValue) dialogHolder;
            boolean modelChanged = composer.changedInstance(viewModel);
            Object loadEffect = composer.rememberedValue();
            Object match = null;
            // The load task is rebuilt for a new view model instance; launchedEffect is keyed on
            // UnitValue, a constant key.
            if (modelChanged || loadEffect == empty) {
                loadEffect = new SuspendTask(viewModel, null, (byte) 0);
                composer.updateRememberedValue(loadEffect);
            }
            EffectUtils.launchedEffect((SuspendFunction) loadEffect, composer, UnitValue.INSTANCE);
            String message = (String) viewModel.message.getValue();
            // The message task captures the view model and showMessage and is rebuilt when either
            // changes; keying the launch on the current message restarts it for each new message
            // text.
            boolean messageChanged = composer.changedInstance(viewModel) | composer.changed(showMessage);
            Object messageEffect = composer.rememberedValue();
            if (messageChanged || messageEffect == empty) {
                messageEffect = new MessageEffect(viewModel, showMessage, null, (byte) 1);
                composer.updateRememberedValue(messageEffect);
            }
            EffectUtils.launchedEffect((SuspendFunction) messageEffect, composer, message);
            Chapter detail = (Chapter) viewModel.detail.getValue();
            BookInfo comic;
            // The comic comes from the loaded detail when both the detail and its info are
            // present; otherwise the view model's comic is used, so a comic is available before
            // details load.
            if (detail == null || (comic = detail.info) == null) {
                comic = viewModel.comic;
            }
            String comicKey = comic.key();
            List favoriteList = (List) favorites.getValue();
            boolean isFavorite;
            // Labeled blocks implement a linear search: the first favorite whose book key equals
            // comicKey sets isFavorite to true, while an empty list or an exhausted search sets it
            // to false.
            found: {
                search: {
                    if (favoriteList == null || !favoriteList.isEmpty()) {
                        Iterator iterator = favoriteList.iterator();
                        do {
                            if (!iterator.hasNext()) {
                                break search;
                            }
                        } while (!((BookSource) iterator.next()).info.key().equals(comicKey));
                        isFavorite = true;
                        break found;
                    }
                }
                isFavorite = false;
            }
            // The first history entry for this comic becomes lastRead; match stays null when none
            // exists.
            Iterator historyIterator = ((List) history.getValue()).iterator();
            while (historyIterator.hasNext()) {
                Object candidate = historyIterator.next();
                if (((HistoryEntry) candidate).book.key().equals(comicKey)) {
                    match = candidate;
                    break;
                }
            }
            HistoryEntry lastRead = (HistoryEntry) match;
            // Read marks map a comic key to a set of chapters; a comic with no entry gets the
            // shared empty set, so later code need not test for null.
            Set readSet = (Set) ((Map) readChapters.getValue()).get(comicKey);
            Set read = readSet == null ? EmptySet.INSTANCE : readSet;
            Iterable downloadList = (List) downloads.getValue();
            // Keeps only download tasks whose comicKey equals this comic's key, preserving list
            // order.
            ArrayList comicDownloads = new ArrayList<>();
            for (Object entry : downloadList) {
                if (((DownloadTask) entry).comicKey().equals(comicKey)) {
                    comicDownloads.add(entry);
                }
            }
            // The map is sized from the filtered task count through mapCapacity and never
            // requested below 16; the 10 is only a default for inputs that are not collections.
            int capacity = MapUtils.mapCapacity(CollectionUtils.collectionSizeOrDefault(comicDownloads, 10));
            int initialCapacity = capacity < 16 ? 16 : capacity;
            // Keyed by chapterId in insertion order; when two tasks share a chapterId, the later
            // one replaces the earlier value.
            LinkedHashMap downloadsByChapter = new LinkedHashMap<>(initialCapacity);
            int size = comicDownloads.size();
            int index = 0;
            while (index < size) {
                Object entry = comicDownloads.get(index);
                index++;
                downloadsByChapter.put(((DownloadTask) entry).chapterId, entry);
            }
            // The three lambdas are remembered under fixed keys. lastRead, downloadsByChapter and
            // the dialog flag go only to the content lambda, while read goes to both the bottom
            // bar and the content.
            ScaffoldUtils.scaffold(null, LambdaUtils.rememberLambda(2061555656, new DetailTopBar(comic, navigator, viewModel, detail, isFavorite, comicKey, showMessage), composer),
                    LambdaUtils.rememberLambda(-1432876087, new DetailBottomBar(viewModel, detail, read, showMessage, (byte) 1), composer), null, null, 0, 0L, 0L, null,
                    LambdaUtils.rememberLambda(399415443, new DetailContent(detail, viewModel, comic, lastRead, navigator, read, downloadsByChapter, (r71) showDialog), composer), composer, 805306800,
                    505);
            // Both branches open a replace group, each with its own key, so the composer treats
            // the dialog and no-dialog cases as different groups.
            if ((Boolean) showDialog.getValue()) {
                composer.startReplaceGroup(-1113679879);
                boolean dialogChanged = composer.changedInstance(comic) | composer.changedInstance(viewModel) | composer.changedInstance(navigator);
                Object onConfirm = composer.rememberedValue();
                // onConfirm captures comic, view model and navigator and is rebuilt if any of them
                // changes; onDismiss captures only the stable flag holder and is built once.
                if (dialogChanged || onConfirm == empty) {
                    onConfirm = new CallbackLambda(comic, viewModel, navigator, showDialog, (byte) 1);
                    composer.updateRememberedValue(onConfirm);
                }
                Object onDismiss = composer.rememberedValue();
                if (onDismiss == empty) {
                    onDismiss = new StateLambda(showDialog, (byte) 5);
                    composer.updateRememberedValue(onDismiss);
                }
                switchSourceDialog(viewModel, comic, (ComposeFunction) onConfirm, (EffectBlock) onDismiss, composer, 3136);
                composer.endGroup(false);
            } else {
                composer.startReplaceGroup(-164102434);
                composer.endGroup(false);
            }
        } else {
            composer.skipToGroupEnd();
        }
        // A non-null scope can rerun this function later; its update block calls back with the
        // same key and the caller's original changed flags.
        RecomposeScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateBlock = new IndexedLambda((byte) 12, changed, key);
        }
    }

    /**
     * Opens the reader for one chapter by pushing a ReaderScreenKey onto the navigator's back
     * stack. The chapter's position comes from List.indexOf, which gives -1 when it is not in
     * detail.chapters. The start page resumes from history only for the chapter last read: if
     * lastRead records chapter c7 at page 12, opening c7 starts at page 12 and any other chapter
     * starts at 0. The view model's alternates() travel along in the key.
     */
    public static final void openChapter(Chapter detail, HistoryEntry lastRead, ScreenNavigator navigator, DetailViewModel viewModel, Label chapter) {
        int index = detail.chapters.indexOf(chapter);
        int page = Checks.areEqual(lastRead != null ? lastRead.chapterId : null, chapter.id) ? lastRead.page : 0;
        ReaderScreenKey readerKey = new ReaderScreenKey(detail, viewModel.alternates(), index, page, false);
        navigator.getClass();
        navigator.backStack.add(readerKey);
    }

    // Packs the value into the high 32 bits and the two flags into the low bits.
    public static final long packFloatFlags(float value, boolean first, boolean second) {
        // Example: value 1.0f has raw bits 0x3F800000, and first true with second false sets the
        // low word to 1, giving 0x3F80000000000001; both flags set give a low word of 3.
        return (long) Float.floatToRawIntBits(value) << 32 | ((first ? 1L : 0L) | (second ? 2L : 0L)) & 0xffffffffL;
    }

    /**
     * Shows one page image in a box sized by an optional aspect ratio: a spinner while loading, a
     * retry column on error, and nothing over a loaded image. A remembered retry counter drives
     * reloading. Bumping it changes a key of both the remembered image state and the request, so
     * both are rebuilt and the image is fetched again. Image state changes reach the caller
     * through onState, and fillWidth switches content scaling between fill-width and fit.
     */
    public static final void zoomableImage(PageInfo source, Float aspectRatio, ComposeFunction onState, UiModifier modifier, boolean fillWidth, UiComposer composer, int changed, int defaults) {
        composer.startRestartGroup(1436510156);
        // Parameters take three-bit slots: source at bits 1-3, aspectRatio 4-6, onState 7-9,
        // modifier 10-12 and fillWidth 13-15. In each slot the higher value (4, 32, 256, 16384)
        // marks changed and the lower one (2, 16, 128, 8192) unchanged. The aspectRatio, onState
        // and fillWidth slots are computed only when the caller left them empty in changed.
        int dirty = (composer.changedInstance(source) ? 4 : 2) | changed;
        if ((changed & 0x30) == 0) {
            dirty |= composer.changed(aspectRatio) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= composer.changedInstance(onState) ? 256 : 128;
        }
        // Bit 0x10 in defaults means fillWidth was not supplied; its slot is then set to 0x6000
        // and the value is forced to false inside the body.
        int fillDefault = defaults & 0x10;
        if (fillDefault != 0) {
            dirty |= 0x6000;
        } else if ((changed & 0x6000) == 0) {
            dirty |= composer.changed(fillWidth) ? 16384 : 8192;
        }
        // 0x2493 selects bit 0 and each slot's unchanged bit; the body is skipped only when the
        // result equals 9362 (0x2492), meaning every slot reads unchanged and bit 0 is clear.
        if (composer.shouldExecute(dirty & 1, (dirty & 0x2493) != 9362)) {
            if (fillDefault != 0) {
                fillWidth = false;
            }
            Context context = (Context) composer.consume(AndroidLocals.context);
            int sourceBits = dirty & 0xe;
            // A source whose slot reads 4, or that the composer reports as changed, resets the
            // retry counter to 0, so a new page does not inherit an old page's retry count.
            int sourceChanged = sourceBits != 4 && !composer.changed(source) ? 0 : 1;
            Object retryHolder = composer.rememberedValue();
            SentinelValue empty = ComposerSentinels.EMPTY;
            if (sourceChanged != 0 || retryHolder == empty) {
                retryHolder = new IntStateHolder(0);
                composer.updateRememberedValue(retryHolder);
            }
            IntStateHolder retryCount = (IntStateHolder) retryHolder;
            // The retry count is a key of the image state below: a new count or a new source
            // resets that state to idle.
            int retries = retryCount.getIntValue();
            boolean stateChanged = (sourceBits == 4 || composer.changed(source)) | composer.changed(retries);
            Object stateHolder = composer.rememberedValue();
            ImageIdle idle = ImageIdle.INSTANCE;
            if (stateChanged || stateHolder == empty) {
                stateHolder = StateFactory.mutableStateOf(idle);
                composer.updateRememberedValue(stateHolder);
            }
            StateValue imageState = (MutableStateValue) stateHolder;
            // The request uses the same keys as the state, source and retry count, so a retry
            // builds a fresh request as well as a fresh idle state.
            int requestRetries = retryCount.getIntValue();
            boolean requestChanged = (sourceBits == 4 || composer.changed(source)) | composer.changed(requestRetries);
            Object requestHolder = composer.rememberedValue();
            if (requestChanged || requestHolder == empty) {
                requestHolder = UiHelpers.buildImageRequest(context, source);
                composer.updateRememberedValue(requestHolder);
            }
            ImageRequest request = (ImageRequest) requestHolder;
            // The ratio is clamped to [0.05, 5] before use; for example 10 becomes 5 and 0.01
            // becomes 0.05. A null ratio leaves modifier unchanged, and the box takes its size
            // from modifier alone.
            UiModifier boxModifier = aspectRatio != null ? RuntimeHelpers.aspectRatio(modifier, RangeUtils.coerceIn(aspectRatio.floatValue(), 0.05F, 5.0F)) : modifier;
            BoxMeasurePolicy policy = BoxPolicies.boxPolicy(LayoutDefaults.center, false);
            // Node emission pattern used throughout this class: startNode, then createNode when
            // the composer is inserting or useNode to reuse the existing node, then the measure
            // policy, locals, key hash and modifier setters, and finally endGroup(true) to close
            // the node.
            int keyHash = Long.hashCode(composer.compoundKeyHash);
            LocalMap locals = composer.currentLocalMap();
            UiModifier materialized = EffectUtils.materializeModifier(composer, boxModifier);
            UiNodeDefaults.companion.getClass();
            composer.startNode();
            boolean inserting = composer.inserting;
            NodeFactory factory = LayoutTreeNode.FACTORY;
            if (inserting) {
                composer.createNode(factory);
            } else {
                composer.useNode();
            }
            NodeSetter setPolicy = LayoutDefaults.setMeasurePolicy;
            StateUtils.setNodeProperty(setPolicy, composer, policy);
            NodeSetter setLocals = LayoutDefaults.setLocalMap;
            StateUtils.setNodeProperty(setLocals, composer, locals);
            Integer keyHashValue = keyHash;
            NodeSetter setKeyHash = LayoutDefaults.setKeyHash;
            StateUtils.setNodeProperty(setKeyHash, composer, keyHashValue);
            StateUtils.reconcileKeyHash(composer);
            NodeSetter setModifier = LayoutDefaults.setModifier;
            StateUtils.setNodeProperty(setModifier, composer, materialized);
            // fillWidth chooses ContentScales.fillWidth; otherwise the image is fitted inside the
            // box.
            ContentScales scale = fillWidth ? ContentScales.fillWidth : ContentScales.fit;
            FillModifier fill = SizeModifiers.fillMaxSize;
            // The callback is rebuilt when the image state holder changes or onState's slot reads
            // changed (dirty & 0x380 equal to 256).
            boolean callbackChanged = composer.changed(imageState) | (dirty & 0x380) == 256;
            Object callback = composer.rememberedValue();
            if (callbackChanged || callback == empty) {
                callback = new StateCallback(onState, imageState, (byte) 26);
                composer.updateRememberedValue(callback);
            }
            ImageComposables.asyncImage(request, fill, (ComposeFunction) callback, scale, composer, 432, 1960);
            ImageState value = (ImageState) imageState.getValue();
            // Loading and idle both show the spinner, and an error shows the retry column; any
            // other state means the image is shown with nothing drawn over it.
            if (!(value instanceof ImageLoading) && !Checks.areEqual(value, idle)) {
                if (value instanceof ImageError) {
                    composer.startReplaceGroup(-2022369683);
                    HorizontalAlignment centered = LayoutDefaults.centerHorizontally;
                    ColumnPolicy column = ColumnPolicies.columnPolicy(UiHelpers.topArrangement, centered, composer, 48);
                    int columnKeyHash = Long.hashCode(composer.compoundKeyHash);
                    LocalMap columnLocals = composer.currentLocalMap();
                    ModifierCompanion root = ModifierCompanion.INSTANCE;
                    UiModifier columnModifier = EffectUtils.materializeModifier(composer, root);
                    composer.startNode();
                    if (composer.inserting) {
                        composer.createNode(factory);
                    } else {
                        composer.useNode();
                    }
                    StateUtils.setNodeProperty(setPolicy, composer, column);
                    StateUtils.setNodeProperty(setLocals, composer, columnLocals);
                    ComposeHelpers.applyKeyHash(columnKeyHash, composer, setKeyHash, composer);
                    StateUtils.setNodeProperty(setModifier, composer, columnModifier);
                    TextComposables.text("\u56fe\u7247\u52a0\u8f7d\u5931\u8d25", null, PaletteColors.error, 0L, null, 0L, null, 0L, 0, false, 0, 0,
                            null, composer, 390, 0, 262138);
                    ImageComposables.spacer(composer, SizeModifiers.height(root, 6.0F));
                    boolean retryChanged = composer.changed(retryCount);
                    Object onRetry = composer.rememberedValue();
                    if (retryChanged || onRetry == empty) {
                        // The retry lambda captures only the counter, which is itself remembered
                        // per source.
                        onRetry = new RetryLambda(retryCount, (byte) 0);
                        composer.updateRememberedValue(onRetry);
                    }
                    Buttons.textButton((EffectBlock) onRetry, null, false, null, null, null, null, ShapeDefaults.retryLabel, composer, 805306368);
                    // The first endGroup closes the column node and the second closes the error
                    // replace group.
                    composer.endGroup(true);
                    composer.endGroup(false);
                } else {
                    composer.startReplaceGroup(-2022360854);
                    composer.endGroup(false);
                }
            } else {
                composer.startReplaceGroup(-2022373033);
                ProgressIndicators.circular(null, PaletteColors.accent, 0.0F, 0L, 0, 0.0F, composer, 48, 61);
                composer.endGroup(false);
            }
            // Closes the box node opened before the image.
            composer.endGroup(true);
        } else {
            composer.skipToGroupEnd();
        }
        RecomposeScope scope = composer.endRestartGroup();
        if (scope != null) {
            // The restart lambda replays every argument together with the original changed and
            // defaults masks.
            scope.updateBlock = new ZoomableImageRestart(source, aspectRatio, onState, modifier, fillWidth, changed, defaults);
        }
    }

    /**
     * Shows pages one per screen in a horizontal pager. The pager state is saveable, starts at the
     * view model's page clamped into range, and reads the page count through a remembered lambda
     * over pages. Three effects link pager and view model: one reacts to scroll targets, one
     * watches pager movement, and one installs volume-key handling. User scrolling is turned off
     * while the tap tracker is active, and rightToLeft is passed to the pager.
     */
    public static final void pagedReader(ReaderViewModel viewModel, PagesResult pages, boolean rightToLeft, boolean volumeKeys, EffectBlock onToggleMenu, UiComposer composer, int changed) {
        composer.startRestartGroup(-1777516659);
        int dirty = changed | (composer.changedInstance(viewModel) ? 4 : 2) | (composer.changedInstance(pages) ? 32 : 16) | (composer.changed(rightToLeft) ? 256 : 128) | (composer.changed(volumeKeys) ? 2048 : 1024);
        if (composer.shouldExecute(dirty & 1, (dirty & 0x2493) != 9362)) {
            // Example: a stored page 12 with 10 pages gives 9, and a negative page gives 0.
            int initialPage = RangeFactory.clamp(viewModel.page.getIntValue(), 0, pages.pages.size() - 1);
            int pagesBits = dirty & 0x70;
            int pagesChanged = pagesBits != 32 && !composer.changedInstance(pages) ? 0 : 1;
            Object countHolder = composer.rememberedValue();
            SentinelValue empty = ComposerSentinels.EMPTY;
            // The page-count lambda is rebuilt when pages changes, so it reads the current list.
            if (pagesChanged != 0 || countHolder == empty) {
                countHolder = new SwitchLambda(pages, (byte) 11);
                composer.updateRememberedValue(countHolder);
            }
            EffectBlock pageCount = (EffectBlock) countHolder;
            SnapPosition snapPosition = PagerSnap.DEFAULT;
            Object[] inputs = new Object[0];
            Saver saver = PagerStateImpl.SAVER;
            boolean stateChanged = composer.changed(initialPage) | composer.changed(0.0F) | composer.changed(pageCount);
            Object stateFactory = composer.rememberedValue();
            if (stateChanged || stateFactory == empty) {
                stateFactory = new PagerStateFactory(initialPage, pageCount);
                composer.updateRememberedValue(stateFactory);
            }
            // rememberSaveable is given no inputs, so the factory, and with it initialPage, is
            // used only when no state exists yet; later page lists reach the existing state
            // through the next line.
            PagerStateImpl pagerState = (PagerStateImpl) SaveableUtils.rememberSaveable(inputs, saver, (EffectBlock) stateFactory, composer, 0);
            // Runs on every composition so a restored or reused state counts pages through the
            // current pageCount lambda.
            pagerState.pageCountState.setValue(pageCount);
            Object scopeHolder = composer.rememberedValue();
            if (scopeHolder == empty) {
                scopeHolder = EffectUtils.rememberCoroutineScope(composer);
                composer.updateRememberedValue(scopeHolder);
            }
            CoroutineScope scope = (CoroutineScope) scopeHolder;
            int trackerChanged = pagesBits != 32 && !composer.changed(pages) ? 0 : 1;
            Object trackerHolder = composer.rememberedValue();
            // A new tap tracker is made for each new pages value, dropping gesture tracking tied
            // to the old list.
            if (trackerChanged != 0 || trackerHolder == empty) {
                trackerHolder = new TapTracker();
                composer.updateRememberedValue(trackerHolder);
            }
            TapTracker tracker = (TapTracker) trackerHolder;
            Integer target = viewModel.scrollTarget.getIntValue();
            // The sync task is rebuilt when view model, pager state or pages change, and launched
            // under the scroll target and pages, so each new target the view model posts
            // relaunches it.
            boolean syncChanged = composer.changedInstance(viewModel) | composer.changed(pagerState) | (pagesBits == 32 || composer.changedInstance(pages));
            Object syncEffect = composer.rememberedValue();
            if (syncChanged || syncEffect == empty) {
                syncEffect = new EffectLambda(viewModel, pagerState, pages, null, (byte) 10);
                composer.updateRememberedValue(syncEffect);
            }
            EffectUtils.launchedEffectWithKeys(target, pages, (SuspendFunction) syncEffect, composer);
            boolean scrollChanged = composer.changed(pagerState) | composer.changed(tracker) | composer.changedInstance(viewModel) | (pagesBits == 32 || composer.changedInstance(pages));
            Object scrollEffect = composer.rememberedValue();
            if (scrollChanged || scrollEffect == empty) {
                scrollEffect = new PagerScrollEffect(pagerState, tracker, viewModel, pages, null, (byte) 7);
                composer.updateRememberedValue(scrollEffect);
            }
            // Keyed on the pager state and pages, so the scroll watcher restarts only when either
            // is replaced.
            EffectUtils.launchedEffectWithKeys(pagerState, pages, (SuspendFunction) scrollEffect, composer);
            Boolean volumeKeysKey = volumeKeys;
            // (dirty & 0x1c00) == 2048 is the volumeKeys slot reading changed; the handler is also
            // rebuilt for a new pager state, view model, scope or pages.
            boolean keysChanged = (dirty & 0x1c00) == 2048 | composer.changed(pagerState) | composer.changedInstance(viewModel) | composer.changedInstance(scope) | (pagesBits == 32 || composer.changedInstance(pages));
            Object keyHandler = composer.rememberedValue();
            if (keysChanged || keyHandler == empty) {
                keyHandler = new VolumeKeyHandler(scope, pagerState, pages, viewModel, volumeKeys);
                composer.updateRememberedValue(keyHandler);
            }
            EffectUtils.disposableEffect(volumeKeysKey, pages, (ComposeFunction) keyHandler, composer);
            // While the tracker is active, the pager is told not to respond to user scrolling.
            boolean userScroll = !tracker.isActive();
            // dirty << 21 & 0x70000000 moves the rightToLeft slot from bits 7-9 (0x380) to bits
            // 28-30 in the pager call's flags, alongside the fixed 0x6030.
            LayoutUtils.horizontalPager(pagerState, SizeModifiers.fillMaxSize, null, null, 1, null, null, userScroll, rightToLeft, null, null, null,
                    LambdaUtils.rememberLambda(-585254450, new PagerPageContent(pages, pagerState, tracker, viewModel, scope, rightToLeft, onToggleMenu), composer), composer, dirty << 21 & 0x70000000 | 0x6030);
        } else {
            composer.skipToGroupEnd();
        }
        RecomposeScope restartScope = composer.endRestartGroup();
        if (restartScope != null) {
            restartScope.updateBlock = new ReaderRestart(viewModel, pages, rightToLeft, volumeKeys, onToggleMenu, changed, (byte) 0);
        }
    }

    /**
     * Moves one page forward or back. Stepping back from page 0 leaves the pager and asks the view
     * model for the previous chapter, and does nothing when already at chapter 0. Every other
     * target, including one past the last page, goes to a PageScrollTask launched in scope
     * together with pages. Example: on page 0 of chapter 3, going back calls jumpToChapter with 2.
     */
    public static final void turnPage(CoroutineScope scope, PagerStateImpl pagerState, PagesResult pages, ReaderViewModel viewModel, boolean forward) {
        IntStateHolder chapter = viewModel.chapter;
        int target = pagerState.currentPage() + (forward ? 1 : -1);
        if (target < 0) {
            if (chapter.getIntValue() > 0) {
                ReaderViewModel.jumpToChapter(viewModel, chapter.getIntValue() - 1, 0, 2);
            }
            return;
        }
        CoroutineHelper.launch(scope, null, new PageScrollTask(pagerState, target, pages, null, (byte) 0), 3);
    }

    /**
     * Composes the reader for one key. It resolves the view model from the store and restores the
     * reading mode stored for this comic, or the settings default. It sets up effects for loading,
     * messages, system bars, the view, reader flows and preloading. A black full-size box then
     * holds one of three things: the paged or webtoon reader once pages exist, an error column
     * with reload and back buttons when loading failed, or a spinner. Over the reader sit a page
     * indicator while the menu is hidden, fading top and bottom bars while it is shown, and a
     * chapter-list dialog on request.
     */
    public static final void readerScreen(ReaderScreenKey key, UiComposer composer, int changed) {
        BoxAlignment center = LayoutDefaults.center;
        key.getClass();
        composer.startRestartGroup(-1408547822);
        // Unlike detailScreen, key is compared with changed rather than changedInstance, and
        // keyChanged below looks only at the dirty bits.
        int dirty = changed | (composer.changed(key) ? 4 : 2);
        if (composer.shouldExecute(dirty & 1, (dirty & 3) != 2)) {
            ScreenNavigator navigator = (ScreenNavigator) composer.consume(AppLocals.navigator);
            ComposeFunction showMessage = (ComposeFunction) composer.consume(AppLocals.showMessage);
            ScreenModelStore modelStore = (ScreenModelStore) composer.consume(AppLocals.modelStore);
            int keyChanged = (dirty & 0xe) != 4 ? 0 : 1;
            Object factory = composer.rememberedValue();
            SentinelValue empty = ComposerSentinels.EMPTY;
            if (keyChanged != 0 || factory == empty) {
                factory = new SwitchLambda(key, (byte) 12);
                composer.updateRememberedValue(factory);
            }
            ReaderViewModel viewModel = (ReaderViewModel) modelStore.getOrCreate(key, (EffectBlock) factory);
            StateValue error = viewModel.error;
            StateValue pagesState = viewModel.pages;
            IntStateHolder page = viewModel.page;
            MutableStateValue settings = StateUtils.collectAsState(SettingsPrefs.modeState, composer);
            Object modeHolder = composer.rememberedValue();
            // The mode is read from preferences once, when this slot is first filled; later
            // changes to the stored value or to the settings default do not replace it while the
            // slot lives.
            if (modeHolder == empty) {
                String comicKey = viewModel.screenKey.detail.key();
                SharedPreferences prefs = SettingsPrefs.prefs;
                // A null preference store fails through throwUninitialized naming sp; the throw
                // null after it ends the path for the compiler.
                if (prefs == null) {
                    ColorUtils.throwUninitialized("sp");
                    throw null;
                }
                // Per-comic key: "mode_" followed by the comic key.
                String stored = prefs.getString("mode_".concat(comicKey), null);
                ReadingMode storedMode;
                if (stored != null) {
                    Object parsed;
                    // valueOf throws for a name that is not a ReadingMode constant; the failure is
                    // caught and turned into null, and the settings default is used instead.
                    // Example: a stored "Webtoon" restores that mode, while an unknown name falls
                    // back to the default.
                    try {
                        parsed = ReadingMode.valueOf(stored);
                    } catch (Throwable e) {
                        parsed = new Failure(e);
                    }
                    storedMode = (ReadingMode) (parsed instanceof Failure ? null : parsed);
                } else {
                    storedMode = null;
                }
                // A stored mode wins over the settings default; only a missing or unreadable value
                // uses defaultMode.
                modeHolder = StateFactory.mutableStateOf(storedMode == null ? ((ReaderSettings) settings.getValue()).defaultMode : storedMode);
                composer.updateRememberedValue(modeHolder);
            }
            MutableStateValue mode = (MutableStateValue) modeHolder;
            Object menuHolder = composer.rememberedValue();
            // The menu and chapter-list flags both start false and are remembered once.
            if (menuHolder == empty) {
                menuHolder = StateFactory.mutableStateOf(Boolean.FALSE);
                composer.updateRememberedValue(menuHolder);
            }
            MutableStateValue menuVisible = (MutableStateValue) menuHolder;
            Object chaptersHolder = composer.rememberedValue();
            if (chaptersHolder == empty) {
                chaptersHolder = StateFactory.mutableStateOf(Boolean.FALSE);
                composer.updateRememberedValue(chaptersHolder);
            }
            MutableStateValue showChapters = (MutableStateValue) chaptersHolder;
            Context context = (Context) composer.consume(AndroidLocals.context);
            View view = (View) composer.consume(AndroidLocals.view);
            boolean modelChanged = composer.changedInstance(viewModel);
            Object loadEffect = composer.rememberedValue();
            if (modelChanged || loadEffect == empty) {
                loadEffect = new SuspendTask(viewModel, null, (byte) 5);
                composer.updateRememberedValue(loadEffect);
            }
            SuspendFunction loadBlock = (SuspendFunction) loadEffect;
            UnitValue unit = UnitValue.INSTANCE;
            EffectUtils.launchedEffect(loadBlock, composer, unit);
            String message = (String) viewModel.message.getValue();
            boolean messageChanged = composer.changedInstance(viewModel) | composer.changed(showMessage);
            Object messageEffect = composer.rememberedValue();
            if (messageChanged || messageEffect == empty) {
                messageEffect = new MessageEffect(viewModel, showMessage, null, (byte) 6);
                composer.updateRememberedValue(messageEffect);
            }
            EffectUtils.launchedEffect((SuspendFunction) messageEffect, composer, message);
            // The menu flag and keepScreenOn are the keys of the system-bar effect, so showing or
            // hiding the menu, or changing keepScreenOn, disposes it and runs it again; getClass
            // only dereferences the flag.
            Boolean menuShown = (Boolean) menuVisible.getValue();
            menuShown.getClass();
            Boolean keepScreenOn = ((ReaderSettings) settings.getValue()).keepScreenOn;
            boolean systemBarsChanged = composer.changedInstance(context) | composer.changedInstance(view) | composer.changed(settings);
            Object systemBars = composer.rememberedValue();
            if (systemBarsChanged || systemBars == empty) {
                systemBars = new CallbackLambda(context, view, menuVisible, settings, (byte) 6);
                composer.updateRememberedValue(systemBars);
            }
            EffectUtils.disposableEffect(menuShown, keepScreenOn, (ComposeFunction) systemBars, composer);
            boolean viewChanged = composer.changedInstance(context) | composer.changedInstance(view) | composer.changedInstance(viewModel);
            Object viewEffect = composer.rememberedValue();
            if (viewChanged || viewEffect == empty) {
                viewEffect = new ViewLambda(context, view, viewModel, (byte) 15);
                composer.updateRememberedValue(viewEffect);
            }
            // The lambda is rebuilt when context, view or view model change, but the effect itself
            // is keyed on UnitValue alone.
            EffectUtils.disposableEffectOnce(unit, (ComposeFunction) viewEffect, composer);
            boolean flowChanged = composer.changedInstance(viewModel);
            Object flowEffect = composer.rememberedValue();
            if (flowChanged || flowEffect == empty) {
                flowEffect = new ReaderFlowEffect(viewModel, null, (byte) 8);
                composer.updateRememberedValue(flowEffect);
            }
            EffectUtils.launchedEffect((SuspendFunction) flowEffect, composer, viewModel);
            PagesResult currentPages = (PagesResult) pagesState.getValue();
            Integer currentPage = page.getIntValue();
            Integer preload = ((ReaderSettings) settings.getValue()).preloadCount;
            boolean preloadChanged = composer.changedInstance(viewModel) | composer.changedInstance(context) | composer.changed(settings);
            Object preloadHolder = composer.rememberedValue();
            if (preloadChanged || preloadHolder == empty) {
                preloadHolder = new ComicCoroutine(viewModel, context, settings, null, (byte) 3);
                composer.updateRememberedValue(preloadHolder);
            }
            SuspendFunction preloadBlock = (SuspendFunction) preloadHolder;
            CoroutineContext effectContext = composer.coroutineContext;
            // The preload runner is recreated whenever the loaded pages, the current page or the
            // preload count change, using the composition's coroutine context and the remembered
            // preload task.
            boolean runnerChanged = composer.changed(currentPages) | composer.changed(currentPage) | composer.changed(preload);
            Object runnerHolder = composer.rememberedValue();
            if (runnerChanged || runnerHolder == empty) {
                runnerHolder = new LaunchedTask(effectContext, preloadBlock);
                composer.updateRememberedValue(runnerHolder);
            }
            FillModifier fill = SizeModifiers.fillMaxSize;
            long black = PaletteColors.black;
            RectShape rectangle = Paddings.rectangleShape;
            UiModifier background = Surfaces.background(fill, black, rectangle);
            BoxMeasurePolicy policy = BoxPolicies.boxPolicy(LayoutDefaults.topStart, false);
            int keyHash = Long.hashCode(composer.compoundKeyHash);
            LocalMap locals = composer.currentLocalMap();
            UiModifier materialized = EffectUtils.materializeModifier(composer, background);
            UiNodeDefaults.companion.getClass();
            composer.startNode();
            boolean inserting = composer.inserting;
            NodeFactory nodeFactory = LayoutTreeNode.FACTORY;
            if (inserting) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            NodeSetter setPolicy = LayoutDefaults.setMeasurePolicy;
            StateUtils.setNodeProperty(setPolicy, composer, policy);
            NodeSetter setLocals = LayoutDefaults.setLocalMap;
            StateUtils.setNodeProperty(setLocals, composer, locals);
            Integer keyHashValue = keyHash;
            NodeSetter setKeyHash = LayoutDefaults.setKeyHash;
            StateUtils.setNodeProperty(setKeyHash, composer, keyHashValue);
            StateUtils.reconcileKeyHash(composer);
            NodeSetter setModifier = LayoutDefaults.setModifier;
            StateUtils.setNodeProperty(setModifier, composer, materialized);
            // currentPages above only keys the preload runner; this read of pagesState picks the
            // branch below.
            PagesResult loadedPages = (PagesResult) pagesState.getValue();
            StateValue menuState;
            if (loadedPages != null) {
                composer.startReplaceGroup(304384168);
                // Webtoon mode shows the vertical reader and every other mode the paged reader;
                // each branch has its own replace group, so switching mode swaps the reader's
                // remembered state.
                if ((ReadingMode) mode.getValue() == ReadingMode.Webtoon) {
                    composer.startReplaceGroup(2088030255);
                    boolean gap = ((ReaderSettings) settings.getValue()).webtoonGap;
                    boolean volumeKeys = ((ReaderSettings) settings.getValue()).volumeKeys;
                    Object toggleMenu = composer.rememberedValue();
                    // The tap-to-toggle lambdas capture only the menu flag holder and are built
                    // once per branch.
                    if (toggleMenu == empty) {
                        toggleMenu = new StateLambda(menuVisible, (byte) 15);
                        composer.updateRememberedValue(toggleMenu);
                    }
                    webtoonReader(viewModel, loadedPages, gap, volumeKeys, (EffectBlock) toggleMenu, composer, 24640);
                    composer.endGroup(false);
                } else {
                    composer.startReplaceGroup(2088033741);
                    boolean rightToLeft = ((ReaderSettings) settings.getValue()).rightToLeft;
                    boolean volumeKeys = ((ReaderSettings) settings.getValue()).volumeKeys;
                    Object toggleMenu = composer.rememberedValue();
                    if (toggleMenu == empty) {
                        toggleMenu = new StateLambda(menuVisible, (byte) 16);
                        composer.updateRememberedValue(toggleMenu);
                    }
                    pagedReader(viewModel, loadedPages, rightToLeft, volumeKeys, (EffectBlock) toggleMenu, composer, 24640);
                    composer.endGroup(false);
                }
                composer.endGroup(false);
                menuState = menuVisible;
            } else if ((String) error.getValue() != null) {
                composer.startReplaceGroup(2088038401);
                UiModifier errorModifier = Paddings.padding(AlignModifiers.align(center), 24.0F);
                HorizontalAlignment centered = LayoutDefaults.centerHorizontally;
                ColumnPolicy column = ColumnPolicies.columnPolicy(UiHelpers.topArrangement, centered, composer, 48);
                int columnKeyHash = Long.hashCode(composer.compoundKeyHash);
                LocalMap columnLocals = composer.currentLocalMap();
                UiModifier columnModifier = EffectUtils.materializeModifier(composer, errorModifier);
                composer.startNode();
                menuState = menuVisible;
                if (composer.inserting) {
                    composer.createNode(nodeFactory);
                } else {
                    composer.useNode();
                }
                StateUtils.setNodeProperty(setPolicy, composer, column);
                StateUtils.setNodeProperty(setLocals, composer, columnLocals);
                ComposeHelpers.applyKeyHash(columnKeyHash, composer, setKeyHash, composer);
                StateUtils.setNodeProperty(setModifier, composer, columnModifier);
                // The message shows the comic title and the error on separate lines.
                TextComposables.text(viewModel.comic().title + "\n" + (String) error.getValue(), null, PaletteColors.white, 0L, null, 0L, null, 0L, 0, false, 0, 0,
                        null, composer, 384, 0, 262138);
                SpacedArrangement spacing = new SpacedArrangement(8.0F, true, new ca0((byte) 2));
                UiModifier rowModifier = Paddings.paddingSides(ModifierCompanion.INSTANCE, 0.0F, 12.0F, 0.0F, 13);
                RowPolicy row = RowPolicies.rowPolicy(spacing, LayoutDefaults.top, composer, 6);
                int rowKeyHash = Long.hashCode(composer.compoundKeyHash);
                LocalMap rowLocals = composer.currentLocalMap();
                UiModifier rowMaterialized = EffectUtils.materializeModifier(composer, rowModifier);
                composer.startNode();
                if (composer.inserting) {
                    composer.createNode(nodeFactory);
                } else {
                    composer.useNode();
                }
                StateUtils.setNodeProperty(setPolicy, composer, row);
                StateUtils.setNodeProperty(setLocals, composer, rowLocals);
                ComposeHelpers.applyKeyHash(rowKeyHash, composer, setKeyHash, composer);
                StateUtils.setNodeProperty(setModifier, composer, rowMaterialized);
                boolean reloadChanged = composer.changedInstance(viewModel);
                Object onReload = composer.rememberedValue();
                // onReload is rebuilt for a new view model, and onBack below for a new navigator.
                if (reloadChanged || onReload == empty) {
                    onReload = new ReloadLambda(viewModel, (byte) 0);
                    composer.updateRememberedValue(onReload);
                }
                Buttons.button((EffectBlock) onReload, null, false, null, null, null, null, null, ShapeDefaults.reloadLabel, composer, 805306368, 510);
                boolean navigatorChanged = composer.changedInstance(navigator);
                Object onBack = composer.rememberedValue();
                if (navigatorChanged || onBack == empty) {
                    onBack = new NavigationLambda(navigator, (byte) 3);
                    composer.updateRememberedValue(onBack);
                }
                Buttons.textButton((EffectBlock) onBack, null, false, null, null, null, null, ShapeDefaults.backLabel, composer, 805306368);
                // The three endGroup calls close the row node, the column node and the error
                // replace group, in that order.
                composer.endGroup(true);
                composer.endGroup(true);
                composer.endGroup(false);
            } else {
                menuState = menuVisible;
                composer.startReplaceGroup(2088055283);
                // Neither pages nor an error message: a centered spinner fills the box.
                ProgressIndicators.circular(AlignModifiers.align(center), 0L, 0.0F, 0L, 0, 0.0F, composer, 0, 62);
                composer.endGroup(false);
            }
            // A second spinner over the reader appears only while loading with pages already
            // shown; both branches open a replace group that the single endGroup below closes.
            if ((Boolean) viewModel.loading.getValue() && loadedPages != null) {
                composer.startReplaceGroup(2088058707);
                ProgressIndicators.circular(AlignModifiers.align(center), 0L, 0.0F, 0L, 0, 0.0F, composer, 0, 62);
            } else {
                composer.startReplaceGroup(305367178);
            }
            composer.endGroup(false);
            if (!(Boolean) menuState.getValue() && loadedPages != null) {
                composer.startReplaceGroup(305441237);
                // Example: title T on page index 4 of 20 pages reads "T  5/20", with the index
                // shown 1-based.
                String indicator = viewModel.comic().title + "  " + (page.getIntValue() + 1) + "/" + loadedPages.pages.size();
                long white = PaletteColors.white;
                long fontSize = LayoutUtils.sp(11);
                TextComposables.text(indicator, Paddings.paddingHV(Surfaces.background(Paddings.padding(Buttons.navigationBarsPadding(AlignModifiers.align(LayoutDefaults.bottomEnd)), 6.0F), Paddings.color(2281701376L), rectangle), 6.0F, 2.0F), white, fontSize, null, 0L,
                        null, 0L, 0, false, 0, 0, null, composer, 24960, 0, 262120);
                composer.endGroup(false);
            } else {
                composer.startReplaceGroup(305778858);
                composer.endGroup(false);
            }
            // Both bars read the same flag, so they fade in and out together.
            boolean topBarVisible = (Boolean) menuState.getValue();
            FadeIn topEnter = Transitions.fadeIn(null, 3);
            FadeOut topExit = Transitions.fadeOut(null, 3);
            VisibilityUtils.animatedVisibility(topBarVisible, AlignModifiers.align(LayoutDefaults.topCenter), topEnter, topExit, null,
                    LambdaUtils.rememberLambda(-1022189072, new ReaderBarContent(navigator, viewModel, loadedPages, showChapters, (byte) 1), composer), composer, 200064);
            boolean bottomBarVisible = (Boolean) menuState.getValue();
            FadeIn bottomEnter = Transitions.fadeIn(null, 3);
            FadeOut bottomExit = Transitions.fadeOut(null, 3);
            VisibilityUtils.animatedVisibility(bottomBarVisible, AlignModifiers.align(LayoutDefaults.bottomCenter), bottomEnter, bottomExit, null, LambdaUtils.rememberLambda(-1700226201, new ReaderBarContent(loadedPages, viewModel, mode, settings), composer), composer,
                    200064);
            // Closes the black background box; the chapter dialog below is composed outside it.
            composer.endGroup(true);
            if ((Boolean) showChapters.getValue()) {
                composer.startReplaceGroup(-210702607);
                // The dismiss lambda is built once over the showChapters holder, and the dialog's
                // other lambdas capture the view model and that holder.
                Object onDismiss = composer.rememberedValue();
                if (onDismiss == empty) {
                    onDismiss = new StateLambda(showChapters, (byte) 17);
                    composer.updateRememberedValue(onDismiss);
                }
                Surfaces.alertDialog((EffectBlock) onDismiss, LambdaUtils.rememberLambda(-1307698011, new ChapterListCloseButton(showChapters, (byte) 2), composer), null, null,
                        LambdaUtils.rememberLambda(-1275432159, new IndexedLambda(viewModel, (byte) 22), composer),
                        LambdaUtils.rememberLambda(-193623872, new ChapterListContent(viewModel, showChapters, (byte) 20), composer), null, 0L, 0L, 0L, 0L, null, composer, 1769526, 0,
                        16284);
                composer.endGroup(false);
            } else {
                composer.startReplaceGroup(-209688752);
                composer.endGroup(false);
            }
        } else {
            composer.skipToGroupEnd();
        }
        RecomposeScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateBlock = new IndexedLambda((byte) 23, changed, key);
        }
    }

    /**
     * Composes the settings page as one scrolling column: an enabled-sources summary with a manage
     * button, switch rows for reader options, a preload slider, cache size and cache limit with a
     * clear button, and an about section with an update button. The cache size starts at -1, and a
     * launched effect fills it in, so the page can show a placeholder until it is known. Slider
     * values live in local float states seeded from settings once and captured by their finished
     * callbacks.
     */
    public static final void settingsScreen(SettingsScreenKey key, UiComposer composer, int changed) {
        key.getClass();
        composer.startRestartGroup(-564572652);
        int dirty = changed | (composer.changedInstance(key) ? 4 : 2);
        if (composer.shouldExecute(dirty & 1, (dirty & 3) != 2)) {
            ScreenNavigator navigator = (ScreenNavigator) composer.consume(AppLocals.navigator);
            ComposeFunction showMessage = (ComposeFunction) composer.consume(AppLocals.showMessage);
            Context context = (Context) composer.consume(AndroidLocals.context);
            Object scopeHolder = composer.rememberedValue();
            SentinelValue empty = ComposerSentinels.EMPTY;
            if (scopeHolder == empty) {
                scopeHolder = EffectUtils.rememberCoroutineScope(composer);
                composer.updateRememberedValue(scopeHolder);
            }
            CoroutineScope scope = (CoroutineScope) scopeHolder;
            StateValue settings = StateUtils.collectAsState(SettingsPrefs.modeState, composer);
            Object cacheSizeHolder = composer.rememberedValue();
            if (cacheSizeHolder == empty) {
                // -1 means not measured yet; the cache line tests for a negative value to choose
                // the placeholder text.
                cacheSizeHolder = new LongStateHolder(-1L);
                composer.updateRememberedValue(cacheSizeHolder);
            }
            LongStateHolder cacheSize = (LongStateHolder) cacheSizeHolder;
            boolean contextChanged = composer.changedInstance(context);
            Object cacheEffect = composer.rememberedValue();
            if (contextChanged || cacheEffect == empty) {
                // The measuring task gets the context and the holder to write into, and is rebuilt
                // only if the context instance changes.
                cacheEffect = new EffectLambda(context, cacheSize, null, (byte) 19);
                composer.updateRememberedValue(cacheEffect);
            }
            EffectUtils.launchedEffect((SuspendFunction) cacheEffect, composer, UnitValue.INSTANCE);
            UiModifier pageModifier = Paddings.padding(ScrollModifiers.verticalScroll(SizeModifiers.fillMaxSize, ScrollModifiers.rememberScrollState(composer)), 16.0F);
            ColumnPolicy column = ColumnPolicies.columnPolicy(UiHelpers.topArrangement, LayoutDefaults.start, composer, 0);
            int keyHash = Long.hashCode(composer.compoundKeyHash);
            LocalMap locals = composer.currentLocalMap();
            UiModifier materialized = EffectUtils.materializeModifier(composer, pageModifier);
            UiNodeDefaults.companion.getClass();
            composer.startNode();
            if (composer.inserting) {
                composer.createNode(LayoutTreeNode.FACTORY);
            } else {
                composer.useNode();
            }
            StateUtils.setNodeProperty(LayoutDefaults.setMeasurePolicy, composer, column);
            StateUtils.setNodeProperty(LayoutDefaults.setLocalMap, composer, locals);
            Integer keyHashValue = keyHash;
            StateUtils.setNodeProperty(LayoutDefaults.setKeyHash, composer, keyHashValue);
            StateUtils.reconcileKeyHash(composer);
            StateUtils.setNodeProperty(LayoutDefaults.setModifier, composer, materialized);
            EffectUtils.markGroup(0, composer);
            ModifierCompanion root = ModifierCompanion.INSTANCE;
            LambdaUtils.divider(Paddings.paddingSymmetric(root, 0.0F, 12.0F, 1), 0.0F, 0L, composer, 6, 6);
            TextComposables.text("\u7247\u6e90", null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, ((TypeScale) composer.consume(TypographyLocals.local)).titleSmall, composer, 6, 0,
                    131070);
            StateValue sources = StateUtils.collectAsState(SourceRegistry.sources, composer);
            List sourceList = (List) sources.getValue();
            int enabledCount;
            if (sourceList != null && sourceList.isEmpty()) {
                enabledCount = 0;
            } else {
                Iterator iterator = sourceList.iterator();
                enabledCount = 0;
                while (iterator.hasNext()) {
                    // ++enabledCount < 0 catches int overflow: a count past Integer.MAX_VALUE
                    // wraps negative and is reported through throwCountOverflow instead of being
                    // shown.
                    if (((SourceEntry) iterator.next()).enabled && ++enabledCount < 0) {
                        ComposeUtils.throwCountOverflow();
                        throw null;
                    }
                }
            }
            // size and the enabled list come from the same source list, so the summary reads
            // enabled count over total, followed by the names of the enabled sources.
            int size = ((List) sources.getValue()).size();
            Iterable allSources = (List) sources.getValue();
            ArrayList enabledSources = new ArrayList<>();
            for (Object source : allSources) {
                if (((SourceEntry) source).enabled) {
                    enabledSources.add(source);
                }
            }
            // Lambdas that capture nothing are remembered once and reused on every composition.
            Object nameOf = composer.rememberedValue();
            if (nameOf == empty) {
                nameOf = new TransformLambda((byte) 17);
                composer.updateRememberedValue(nameOf);
            }
            // Joins only the enabled sources, using the remembered lambda to turn each entry into
            // text.
            String joined = CollectionUtils.joinToString(enabledSources, "\u3001", null, null, (ComposeFunction) nameOf, 30);
            TextComposables.text(ComposeHelpers.concat("\u5df2\u542f\u7528 ", enabledCount, "/", size, "\uff1a").append(joined).toString(), null, 0L, 0L, null, 0L,
                    null, 0L, 0, false, 0, 0, ThemeAccess.typography(composer).bodySmall, composer, 0, 0, 131070);
            boolean navigatorChanged = composer.changedInstance(navigator);
            Object onManageSources = composer.rememberedValue();
            if (navigatorChanged || onManageSources == empty) {
                onManageSources = new NavigationLambda(navigator, (byte) 8);
                composer.updateRememberedValue(onManageSources);
            }
            Buttons.outlinedButton((EffectBlock) onManageSources, null, false, null, null, null, ShapeDefaults.manageSourcesLabel, composer, 805306368, 510);
            LambdaUtils.divider(Paddings.paddingSymmetric(root, 0.0F, 12.0F, 1), 0.0F, 0L, composer, 6, 6);
            TextComposables.text("\u9605\u8bfb", null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, ThemeAccess.typography(composer).titleSmall, composer, 6, 0, 131070);
            boolean webtoonDefault = ((ReaderSettings) settings.getValue()).defaultMode == ReadingMode.Webtoon;
            Object onWebtoonChange = composer.rememberedValue();
            if (onWebtoonChange == empty) {
                onWebtoonChange = new TransformLambda((byte) 18);
                composer.updateRememberedValue(onWebtoonChange);
            }
            // Each setting row reads its current value from settings on every composition, while
            // its change lambda is built once and captures nothing.
            switchRow("\u9ed8\u8ba4\u6761\u6f2b\u6a21\u5f0f",
                    "\u5173\u95ed\u5219\u9ed8\u8ba4\u5de6\u53f3\u7ffb\u9875\uff1b\u6bcf\u90e8\u6f2b\u753b\u5728\u9605\u8bfb\u5668\u83dc\u5355\u91cc\u5355\u72ec\u5207\u6362\u5e76\u8bb0\u4f4f",
                    webtoonDefault, (ComposeFunction) onWebtoonChange, composer, 3126);
            boolean rightToLeft = ((ReaderSettings) settings.getValue()).rightToLeft;
            Object onDirectionChange = composer.rememberedValue();
            if (onDirectionChange == empty) {
                onDirectionChange = new TransformLambda((byte) 19);
                composer.updateRememberedValue(onDirectionChange);
            }
            switchRow("\u7ffb\u9875\u4ece\u53f3\u5f80\u5de6", "\u65e5\u6f2b\u4e60\u60ef", rightToLeft, (ComposeFunction) onDirectionChange, composer, 3126);
            boolean webtoonGap = ((ReaderSettings) settings.getValue()).webtoonGap;
            Object onGapChange = composer.rememberedValue();
            if (onGapChange == empty) {
                onGapChange = new TransformLambda((byte) 20);
                composer.updateRememberedValue(onGapChange);
            }
            switchRow("\u6761\u6f2b\u56fe\u7247\u95f4\u7559\u7f1d", null, webtoonGap, (ComposeFunction) onGapChange, composer, 3126);
            boolean volumeKeys = ((ReaderSettings) settings.getValue()).volumeKeys;
            Object onVolumeKeysChange = composer.rememberedValue();
            if (onVolumeKeysChange == empty) {
                onVolumeKeysChange = new TransformLambda((byte) 21);
                composer.updateRememberedValue(onVolumeKeysChange);
            }
            switchRow("\u97f3\u91cf\u952e\u7ffb\u9875", null, volumeKeys, (ComposeFunction) onVolumeKeysChange, composer, 3126);
            boolean keepScreenOn = ((ReaderSettings) settings.getValue()).keepScreenOn;
            Object onKeepScreenOnChange = composer.rememberedValue();
            if (onKeepScreenOnChange == empty) {
                onKeepScreenOnChange = new TransformLambda((byte) 22);
                composer.updateRememberedValue(onKeepScreenOnChange);
            }
            switchRow("\u9605\u8bfb\u65f6\u5c4f\u5e55\u5e38\u4eae", null, keepScreenOn, (ComposeFunction) onKeepScreenOnChange, composer, 3126);
            Object preloadHolder = composer.rememberedValue();
            if (preloadHolder == empty) {
                // Seeded from the setting only when this slot is first filled; later setting
                // changes do not reseed it.
                float preloadCount = ((ReaderSettings) settings.getValue()).preloadCount;
                ParcelableFloatState holder = new ParcelableFloatState(preloadCount);
                composer.updateRememberedValue(holder);
                preloadHolder = holder;
            }
            ParcelableFloatState preloadState = (ParcelableFloatState) preloadHolder;
            // The label shows the float truncated toward zero by the int cast; for example 7.6 is
            // shown as 7.
            TextComposables.text(ComposeHelpers.format((int) preloadState.getFloatValue(), "\u9884\u52a0\u8f7d\u540e\u9762 ", " \u5f20"), Paddings.paddingSides(root, 0.0F, 6.0F, 0.0F, 13), 0L,
                    0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 48, 0, 262140);
            float preloadValue = preloadState.getFloatValue();
            // The range 2 to 15 with 12 steps gives 14 positions, one per whole number; the change
            // lambda receives each moving value and the finished lambda runs when the drag ends.
            FloatRange preloadRange = new FloatRange(2.0F, 15.0F);
            Object onPreloadChange = composer.rememberedValue();
            if (onPreloadChange == empty) {
                onPreloadChange = new SliderChangeLambda(preloadState, (byte) 1);
                composer.updateRememberedValue(onPreloadChange);
            }
            ComposeFunction preloadChange = (ComposeFunction) onPreloadChange;
            Object onPreloadFinished = composer.rememberedValue();
            if (onPreloadFinished == empty) {
                onPreloadFinished = new SliderFinishedLambda(preloadState, (byte) 1);
                composer.updateRememberedValue(onPreloadFinished);
            }
            Sliders.slider(preloadValue, preloadChange, null, false, preloadRange, 12, (EffectBlock) onPreloadFinished, null, null, composer, 1769520, 396);
            LambdaUtils.divider(Paddings.paddingSymmetric(root, 0.0F, 12.0F, 1), 0.0F, 0L, composer, 6, 6);
            TextComposables.text("\u7f13\u5b58", null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, ThemeAccess.typography(composer).titleSmall, composer, 6, 0, 131070);
            // A negative cache size shows the placeholder text; otherwise SizeFormat formats the
            // size, followed by the limit from SettingsPrefs.cacheLimitMb.
            TextComposables.text("\u56fe\u7247\u7f13\u5b58\uff1a" + (cacheSize.getLongValue() < 0L ? "\u8ba1\u7b97\u4e2d\u2026" : SizeFormat.format(cacheSize.getLongValue()))
                    + " / \u4e0a\u9650 " + SettingsPrefs.cacheLimitMb() + " MB", null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0,
                    ThemeAccess.typography(composer).bodySmall, composer, 0, 0, 131070);
            Object cacheLimitHolder = composer.rememberedValue();
            if (cacheLimitHolder == empty) {
                float cacheLimit = SettingsPrefs.cacheLimitMb();
                ParcelableFloatState holder = new ParcelableFloatState(cacheLimit);
                composer.updateRememberedValue(holder);
                cacheLimitHolder = holder;
            }
            ParcelableFloatState cacheLimitState = (ParcelableFloatState) cacheLimitHolder;
            TextComposables.text(ComposeHelpers.format((int) cacheLimitState.getFloatValue(), "\u7f13\u5b58\u4e0a\u9650 ",
                    " MB\uff08\u91cd\u542f App \u540e\u751f\u6548\uff09"), null, 0L, 0L, null, 0L, null, 0L, 0, false,
                    0, 0, ThemeAccess.typography(composer).bodySmall, composer, 0, 0, 131070);
            float cacheLimitValue = cacheLimitState.getFloatValue();
            // The cache limit slider is continuous over 256 to 4096 (0 steps), so the label's int
            // cast drops any fraction.
            FloatRange cacheRange = new FloatRange(256.0F, 4096.0F);
            Object onCacheLimitChange = composer.rememberedValue();
            if (onCacheLimitChange == empty) {
                onCacheLimitChange = new SliderChangeLambda(cacheLimitState, (byte) 2);
                composer.updateRememberedValue(onCacheLimitChange);
            }
            ComposeFunction cacheLimitChange = (ComposeFunction) onCacheLimitChange;
            Object onCacheLimitFinished = composer.rememberedValue();
            if (onCacheLimitFinished == empty) {
                onCacheLimitFinished = new SliderFinishedLambda(cacheLimitState, (byte) 0);
                composer.updateRememberedValue(onCacheLimitFinished);
            }
            Sliders.slider(cacheLimitValue, cacheLimitChange, null, false, cacheRange, 0, (EffectBlock) onCacheLimitFinished, null, null, composer, 1572912, 428);
            // The clear action captures scope, context, the message sink and the size holder, so
            // it can work in scope and update the shown size; it is rebuilt if scope, context or
            // showMessage changes.
            boolean clearChanged = composer.changedInstance(scope) | composer.changedInstance(context) | composer.changed(showMessage);
            Object onClearCache = composer.rememberedValue();
            if (clearChanged || onClearCache == empty) {
                onClearCache = new ClearCacheLambda(scope, context, showMessage, cacheSize, (byte) 4);
                composer.updateRememberedValue(onClearCache);
            }
            Buttons.outlinedButton((EffectBlock) onClearCache, null, false, null, null, null, ShapeDefaults.clearCacheLabel, composer, 805306368, 510);
            LambdaUtils.divider(Paddings.paddingSymmetric(root, 0.0F, 12.0F, 1), 0.0F, 0L, composer, 6, 6);
            TextComposables.text("\u5173\u4e8e", null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, ThemeAccess.typography(composer).titleSmall, composer, 6, 0, 131070);
            TextComposables.text("\u6df1\u4e91\u6f2b v1.0\uff081\uff09\u00b7 \u79c1\u4eba\u4f7f\u7528", null, 0L, 0L, null, 0L, null,
                    0L, 0, false, 0, 0, ThemeAccess.typography(composer).bodySmall, composer, 0, 0, 131070);
            TextStyleSpec bodyStyle = ThemeAccess.typography(composer).bodySmall;
            TextComposables.text("\u66f4\u65b0\u4e0e\u7247\u6e90\u914d\u7f6e\u6765\u81ea updates.example", null, ThemeAccess.colors(composer).onSurfaceVariant, 0L,
                    null, 0L, null, 0L, 0, false, 0, 0, bodyStyle, composer, 6, 0, 131066);
            // The update-check lambda is keyed on key like the screen itself, judged from the
            // dirty slot or from changedInstance.
            int keyChanged = (dirty & 0xe) != 4 && !composer.changedInstance(key) ? 0 : 1;
            Object onCheckUpdate = composer.rememberedValue();
            if (keyChanged != 0 || onCheckUpdate == empty) {
                onCheckUpdate = new SwitchLambda(key, (byte) 22);
                composer.updateRememberedValue(onCheckUpdate);
            }
            Buttons.outlinedButton((EffectBlock) onCheckUpdate, null, false, null, null, null, ShapeDefaults.checkUpdateLabel, composer, 805306368, 510);
            composer.endGroup(true);
        } else {
            composer.skipToGroupEnd();
        }
        RecomposeScope restartScope = composer.endRestartGroup();
        if (restartScope != null) {
            restartScope.updateBlock = new SettingsRestart(key, changed, (byte) 1);
        }
    }

    /**
     * Composes one list item inside a key-scoped state provider: holder provides saved state for
     * key and wraps the item content built from index, itemScope and key. All four parameters are
     * compared; 0x493 selects bit 0 and each slot's unchanged bit, and 1170 (0x492) means every
     * slot reads unchanged.
     */
    public static final void saveableItem(ItemScope itemScope, Object holder, int index, Object key, UiComposer composer, int changed) {
        composer.startRestartGroup(1439843069);
        int dirty = (composer.changed(itemScope) ? 4 : 2) | changed | (composer.changed(holder) ? 32 : 16) | (composer.changed(index) ? 256 : 128) | (composer.changed(key) ? 2048 : 1024);
        if (composer.shouldExecute(dirty & 1, (dirty & 0x493) != 1170)) {
            ((StateProvider) holder).provide(key, LambdaUtils.rememberLambda(980966366, new ItemContent(index, itemScope, key), composer), composer, 48);
        } else {
            composer.skipToGroupEnd();
        }
        RecomposeScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateBlock = new RestartLambda(itemScope, holder, index, key, changed);
        }
    }

    /**
     * Composes the source manager page: a header with back, title and refresh, an explanatory
     * paragraph, one block per source, and add and reset buttons. Each block shows the source's
     * name, its host, an optional description and an optional status from a remembered status map.
     * It also has move-up and move-down buttons enabled by its position, an enable switch, and a
     * clickable network row whose text depends on the global proxy switch and the source's route.
     * Refresh gets the sources, the status map and the scope, so it can fill in statuses from a
     * coroutine.
     */
    public static final void sourceManagerScreen(int changed, UiComposer composer) {
        NodeSetter setModifier = LayoutDefaults.setModifier;
        NodeSetter setKeyHash = LayoutDefaults.setKeyHash;
        NodeSetter setLocals = LayoutDefaults.setLocalMap;
        NodeSetter setPolicy = LayoutDefaults.setMeasurePolicy;
        ModifierCompanion root = ModifierCompanion.INSTANCE;
        StartArrangement startArrangement = UiHelpers.startArrangement;
        VerticalAlignment centerVertically = LayoutDefaults.centerVertically;
        NodeFactory factory = LayoutTreeNode.FACTORY;
        HorizontalAlignment startAlignment = LayoutDefaults.start;
        TopArrangement topArrangement = UiHelpers.topArrangement;
        SentinelValue empty = ComposerSentinels.EMPTY;
        composer.startRestartGroup(1771013398);
        // There are no parameters to compare, so the body can be skipped only when changed is 0.
        if (composer.shouldExecute(changed & 1, changed != 0)) {
            ScreenNavigator navigator = (ScreenNavigator) composer.consume(AppLocals.navigator);
            ComposeFunction showMessage = (ComposeFunction) composer.consume(AppLocals.showMessage);
            Object scopeHolder = composer.rememberedValue();
            if (scopeHolder == empty) {
                scopeHolder = EffectUtils.rememberCoroutineScope(composer);
                composer.updateRememberedValue(scopeHolder);
            }
            CoroutineScope scope = (CoroutineScope) scopeHolder;
            StateValue sources = StateUtils.collectAsState(SourceRegistry.sources, composer);
            Object statusHolder = composer.rememberedValue();
            if (statusHolder == empty) {
                // Status texts are keyed by source id and remembered once, so results survive
                // recomposition.
                statusHolder = new StateMap();
                composer.updateRememberedValue(statusHolder);
            }
            StateMap status = (StateMap) statusHolder;
            UiModifier pageModifier = Buttons.safeDrawingPadding(SizeModifiers.fillMaxSize);
            ColumnPolicy pageColumn = ColumnPolicies.columnPolicy(topArrangement, startAlignment, composer, 0);
            int pageKeyHash = Long.hashCode(composer.compoundKeyHash);
            LocalMap pageLocals = composer.currentLocalMap();
            UiModifier pageMaterialized = EffectUtils.materializeModifier(composer, pageModifier);
            UiNodeDefaults.companion.getClass();
            composer.startNode();
            if (composer.inserting) {
                composer.createNode(factory);
            } else {
                composer.useNode();
            }
            StateUtils.setNodeProperty(setPolicy, composer, pageColumn);
            StateUtils.setNodeProperty(setLocals, composer, pageLocals);
            ComposeHelpers.applyKeyHash(pageKeyHash, composer, setKeyHash, composer);
            StateUtils.setNodeProperty(setModifier, composer, pageMaterialized);
            RowPolicy headerRow = RowPolicies.rowPolicy(startArrangement, centerVertically, composer, 48);
            int headerKeyHash = Long.hashCode(composer.compoundKeyHash);
            LocalMap headerLocals = composer.currentLocalMap();
            UiModifier headerMaterialized = EffectUtils.materializeModifier(composer, root);
            composer.startNode();
            if (composer.inserting) {
                composer.createNode(factory);
            } else {
                composer.useNode();
            }
            StateUtils.setNodeProperty(setPolicy, composer, headerRow);
            StateUtils.setNodeProperty(setLocals, composer, headerLocals);
            ComposeHelpers.applyKeyHash(headerKeyHash, composer, setKeyHash, composer);
            StateUtils.setNodeProperty(setModifier, composer, headerMaterialized);
            boolean navigatorChanged = composer.changedInstance(navigator);
            Object onBack = composer.rememberedValue();
            if (navigatorChanged || onBack == empty) {
                onBack = new NavigationLambda(navigator, (byte) 7);
                composer.updateRememberedValue(onBack);
            }
            IconButtons.iconButton((EffectBlock) onBack, null, false, null, null, ShapeDefaults.backIcon, composer, 1572864, 62);
            LocalKey typographyKey = TypographyLocals.local;
            TextStyleSpec titleStyle = ((TypeScale) composer.consume(typographyKey)).titleLarge;
            TextComposables.text("\u7247\u6e90\u7ba1\u7406", new WeightModifier(1.0F, true), 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, titleStyle, composer,
                    6, 0, 131068);
            // The refresh lambda is given the sources state holder itself, not a list, and is
            // rebuilt when that holder or the scope changes.
            boolean refreshChanged = composer.changed(sources) | composer.changedInstance(scope);
            Object onRefresh = composer.rememberedValue();
            if (refreshChanged || onRefresh == empty) {
                onRefresh = new RefreshLambda(sources, status, scope, (byte) 12);
                composer.updateRememberedValue(onRefresh);
            }
            Buttons.outlinedButton((EffectBlock) onRefresh, null, false, null, null, null, ShapeDefaults.refreshIcon, composer, 805306368, 510);
            composer.endGroup(true);
            UiModifier listModifier = Paddings.paddingSymmetric(ScrollModifiers.verticalScroll(root, ScrollModifiers.rememberScrollState(composer)), 16.0F, 0.0F, 2);
            ColumnPolicy listColumn = ColumnPolicies.columnPolicy(topArrangement, startAlignment, composer, 0);
            int listKeyHash = Long.hashCode(composer.compoundKeyHash);
            LocalMap listLocals = composer.currentLocalMap();
            UiModifier listMaterialized = EffectUtils.materializeModifier(composer, listModifier);
            composer.startNode();
            if (composer.inserting) {
                composer.createNode(factory);
            } else {
                composer.useNode();
            }
            StateUtils.setNodeProperty(setPolicy, composer, listColumn);
            StateUtils.setNodeProperty(setLocals, composer, listLocals);
            ComposeHelpers.applyKeyHash(listKeyHash, composer, setKeyHash, composer);
            StateUtils.setNodeProperty(setModifier, composer, listMaterialized);
            TextStyleSpec bodyStyle = ((TypeScale) composer.consume(typographyKey)).bodySmall;
            TextComposables.text("\u987a\u5e8f\u8d8a\u9760\u524d\uff0c\u5408\u5e76\u641c\u7d22\u65f6\u8d8a\u4f18\u5148\u4f5c\u4e3a\u4e3b\u6765\u6e90\uff1b\u67d0\u4e2a\u6e90\u6253\u4e0d\u5f00\u65f6\u4f1a\u81ea\u52a8\u6309\u987a\u5e8f\u6362\u5230\u4e0b\u4e00\u4e2a\u6709\u540c\u540d\u4f5c\u54c1\u7684\u6e90\u3002",
                    null, ((ColorPalette) composer.consume(ColorLocals.local)).onSurfaceVariant, 0L, null, 0L, null, 0L, 0, false, 0, 0, bodyStyle, composer, 6, 0, 131066);
            // The per-source loop sits inside one replace group, so the whole list forms one group
            // whose children are emitted in source order.
            composer.startReplaceGroup(-1642333098);
            Iterator iterator = ((List) sources.getValue()).iterator();
            int index = 0;
            while (iterator.hasNext()) {
                Object item = iterator.next();
                int nextIndex = index + 1;
                // Same overflow guard as in settingsScreen: an index that wrapped negative is
                // reported instead of used.
                if (index < 0) {
                    ComposeUtils.throwIndexOverflow();
                    throw null;
                }
                SourceEntry source = (SourceEntry) item;
                LambdaUtils.divider(Paddings.paddingSymmetric(root, 0.0F, 8.0F, 1), 0.0F, 0L, composer, 6, 6);
                RowPolicy itemRow = RowPolicies.rowPolicy(startArrangement, centerVertically, composer, 48);
                int itemKeyHash = Long.hashCode(composer.compoundKeyHash);
                LocalMap itemLocals = composer.currentLocalMap();
                UiModifier itemMaterialized = EffectUtils.materializeModifier(composer, root);
                UiNodeDefaults.companion.getClass();
                composer.startNode();
                if (composer.inserting) {
                    composer.createNode(factory);
                } else {
                    composer.useNode();
                }
                StateUtils.setNodeProperty(setPolicy, composer, itemRow);
                StateUtils.setNodeProperty(setLocals, composer, itemLocals);
                ComposeHelpers.applyKeyHash(itemKeyHash, composer, setKeyHash, composer);
                StateUtils.setNodeProperty(setModifier, composer, itemMaterialized);
                WeightModifier weight = new WeightModifier(1.0F, true);
                ColumnPolicy infoColumn = ColumnPolicies.columnPolicy(topArrangement, startAlignment, composer, 0);
                int infoKeyHash = Long.hashCode(composer.compoundKeyHash);
                LocalMap infoLocals = composer.currentLocalMap();
                UiModifier infoMaterialized = EffectUtils.materializeModifier(composer, weight);
                composer.startNode();
                if (composer.inserting) {
                    composer.createNode(factory);
                } else {
                    composer.useNode();
                }
                StateUtils.setNodeProperty(setPolicy, composer, infoColumn);
                StateUtils.setNodeProperty(setLocals, composer, infoLocals);
                ComposeHelpers.applyKeyHash(infoKeyHash, composer, setKeyHash, composer);
                StateUtils.setNodeProperty(setModifier, composer, infoMaterialized);
                TextComposables.text(source.config.name, null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, ThemeAccess.typography(composer).titleSmall, composer, 0, 0, 131070);
                String firstUrl = (String) CollectionUtils.first(source.config.baseUrls);
                String host = StringUtils.substringBefore(StringUtils.substringAfter(firstUrl, "://", firstUrl), '/');
                TextStyleSpec labelStyle = ThemeAccess.typography(composer).labelSmall;
                TextComposables.text(host, null, ThemeAccess.colors(composer).onSurfaceVariant, 0L, null, 0L, null, 0L, 0, false, 0, 0, labelStyle, composer, 0, 0, 131066);
                // Descriptions are optional; an empty one emits nothing but still opens a replace
                // group, so both branches have a group.
                if (source.config.description.length() > 0) {
                    composer.startReplaceGroup(1034885434);
                    String description = source.config.description;
                    TextStyleSpec descriptionStyle = ThemeAccess.typography(composer).labelSmall;
                    TextComposables.text(description, null, ThemeAccess.colors(composer).onSurfaceVariant, 0L, null, 0L, null, 0L, 0, false, 0, 0, descriptionStyle, composer, 0, 0, 131066);
                } else {
                    composer.startReplaceGroup(1034996910);
                }
                composer.endGroup(false);
                String statusText = (String) status.get(source.config.id);
                // No status yet for this source id: an empty replace group keeps the group
                // structure the same as when a status exists.
                if (statusText == null) {
                    composer.startReplaceGroup(1035046664);
                    composer.endGroup(false);
                } else {
                    composer.startReplaceGroup(1035046665);
                    TextStyleSpec statusStyle = ThemeAccess.typography(composer).labelSmall;
                    long statusColor;
                    // A status that starts with the marker character tested here is drawn in the
                    // error color; any other status uses the primary color.
                    if (StringHelper.startsWith(statusText, "\u2715", false)) {
                        composer.startReplaceGroup(-1025237445);
                        statusColor = ThemeAccess.colors(composer).error;
                    } else {
                        composer.startReplaceGroup(-1025236259);
                        statusColor = ThemeAccess.colors(composer).primary;
                    }
                    composer.endGroup(false);
                    TextComposables.text(statusText, null, statusColor, 0L, null, 0L, null, 0L, 0, false, 0, 0, statusStyle, composer, 0, 0, 131066);
                    composer.endGroup(false);
                }
                composer.endGroup(true);
                // Move up is enabled from the second entry on and move down up to the
                // second-to-last, so for a single source both are disabled.
                boolean canMoveUp = index > 0;
                boolean moveUpChanged = composer.changedInstance(source);
                Object onMoveUp = composer.rememberedValue();
                if (moveUpChanged || onMoveUp == empty) {
                    onMoveUp = new MoveSourceLambda(source, (byte) 0);
                    composer.updateRememberedValue(onMoveUp);
                }
                IconButtons.iconButton((EffectBlock) onMoveUp, null, canMoveUp, null, null, ShapeDefaults.moveUpIcon, composer, 1572864, 58);
                // lastIndex reads the current list again and is its size minus one.
                boolean canMoveDown = index < ComposeUtils.lastIndex((List) sources.getValue());
                boolean moveDownChanged = composer.changedInstance(source);
                Object onMoveDown = composer.rememberedValue();
                if (moveDownChanged || onMoveDown == empty) {
                    onMoveDown = new MoveSourceLambda(source, (byte) 1);
                    composer.updateRememberedValue(onMoveDown);
                }
                IconButtons.iconButton((EffectBlock) onMoveDown, null, canMoveDown, null, null, ShapeDefaults.moveDownIcon, composer, 1572864, 58);
                boolean enabled = source.enabled;
                boolean toggleChanged = composer.changedInstance(source);
                Object onToggle = composer.rememberedValue();
                if (toggleChanged || onToggle == empty) {
                    onToggle = new ToggleSourceLambda(source, (byte) 21);
                    composer.updateRememberedValue(onToggle);
                }
                Switches.toggle(enabled, (ComposeFunction) onToggle, null, false, null, composer, 0);
                composer.endGroup(true);
                // Only the exact route "direct" counts as direct; every other route string is
                // treated as going through the proxy.
                boolean direct = source.route.equals("direct");
                FillModifier fillWidth = SizeModifiers.fillMaxWidth;
                boolean networkChanged = composer.changedInstance(source) | composer.changed(direct);
                Object onNetworkClick = composer.rememberedValue();
                if (networkChanged || onNetworkClick == empty) {
                    onNetworkClick = new NetworkModeLambda(source, direct);
                    composer.updateRememberedValue(onNetworkClick);
                }
                // The whole row is clickable; its lambda captures the source and its current
                // direct flag and is rebuilt when either changes.
                UiModifier networkModifier = ClickModifiers.clickable(fillWidth, false, null, (EffectBlock) onNetworkClick, 15);
                RowPolicy networkRow = RowPolicies.rowPolicy(startArrangement, centerVertically, composer, 48);
                int networkKeyHash = Long.hashCode(composer.compoundKeyHash);
                LocalMap networkLocals = composer.currentLocalMap();
                UiModifier networkMaterialized = EffectUtils.materializeModifier(composer, networkModifier);
                composer.startNode();
                if (composer.inserting) {
                    composer.createNode(factory);
                } else {
                    composer.useNode();
                }
                StateUtils.setNodeProperty(setPolicy, composer, networkRow);
                StateUtils.setNodeProperty(setLocals, composer, networkLocals);
                ComposeHelpers.applyKeyHash(networkKeyHash, composer, setKeyHash, composer);
                StateUtils.setNodeProperty(setModifier, composer, networkMaterialized);
                // The global SocksClient.enabled flag wins: when it is off, the same text is shown
                // for every source whatever its route, and when it is on, the text follows the
                // direct flag.
                String networkText = !SocksClient.enabled
                        ? "\u7f51\u7edc\uff1a\u5185\u7f6e\u4ee3\u7406\u5df2\u5173\u95ed\uff0c\u5168\u90e8\u76f4\u8fde"
                        : direct ? "\u7f51\u7edc\uff1a\u76f4\u8fde\uff08\u4e0d\u8d70\u4ee3\u7406\uff09"
                        : "\u7f51\u7edc\uff1a\u8d70\u5185\u7f6e\u4ee3\u7406";
                TextStyleSpec networkStyle = ThemeAccess.typography(composer).bodySmall;
                TextComposables.text(networkText, new WeightModifier(1.0F, true), 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, networkStyle, composer, 0, 0, 131068);
                // The toggle button also captures showMessage, so it is rebuilt when the message
                // sink changes too.
                boolean networkToggleChanged = composer.changedInstance(source) | composer.changed(direct) | composer.changed(showMessage);
                Object onNetworkToggle = composer.rememberedValue();
                if (networkToggleChanged || onNetworkToggle == empty) {
                    onNetworkToggle = new NetworkToggleLambda(source, direct, showMessage);
                    composer.updateRememberedValue(onNetworkToggle);
                }
                Buttons.outlinedButton((EffectBlock) onNetworkToggle, null, false, null, null, null, LambdaUtils.rememberLambda(-860378510, new NetworkLabel(direct), composer), composer, 805306368,
                        510);
                composer.endGroup(true);
                index = nextIndex;
            }
            composer.endGroup(false);
            LambdaUtils.divider(Paddings.paddingSymmetric(root, 0.0F, 8.0F, 1), 0.0F, 0L, composer, 6, 6);
            boolean addChanged = composer.changed(showMessage);
            Object onAdd = composer.rememberedValue();
            if (addChanged || onAdd == empty) {
                onAdd = new AddSourceLambda(showMessage, (byte) 1);
                composer.updateRememberedValue(onAdd);
            }
            Buttons.outlinedButton((EffectBlock) onAdd, null, false, null, null, null, ShapeDefaults.addSourceLabel, composer, 805306368, 510);
            boolean resetChanged = composer.changedInstance(scope) | composer.changed(showMessage);
            Object onReset = composer.rememberedValue();
            if (resetChanged || onReset == empty) {
                onReset = new ResetSourcesLambda(scope, showMessage, (byte) 0);
                composer.updateRememberedValue(onReset);
            }
            Buttons.outlinedButton((EffectBlock) onReset, null, false, null, null, null, ShapeDefaults.resetSourcesLabel, composer, 805306368, 510);
            composer.endGroup(true);
            composer.endGroup(true);
        } else {
            composer.skipToGroupEnd();
        }
        RecomposeScope restartScope = composer.endRestartGroup();
        if (restartScope != null) {
            restartScope.updateBlock = new SourceManagerRestart(changed, (byte) 6);
        }
    }

    /**
     * Runs subcomposeLayout with a SubcomposeState remembered once from the default policy, and
     * with the root modifier in place of the modifier argument. dirty | 6 fills the modifier slot
     * here, and dirty << 3 & 0x3f0 shifts this function's two slots (bits 1-3 and 4-6) onto the
     * callee's modifier and measurePolicy slots (bits 4-6 and 7-9).
     */
    public static final void subcomposeBox(UiModifier modifier, SuspendFunction content, UiComposer composer, int changed) {
        composer.startRestartGroup(-1298353104);
        int dirty = changed | 6 | (composer.changedInstance(content) ? 32 : 16);
        if (composer.shouldExecute(dirty & 1, (dirty & 0x13) != 18)) {
            Object stateHolder = composer.rememberedValue();
            if (stateHolder == ComposerSentinels.EMPTY) {
                stateHolder = new SubcomposeState(LayoutDefaults.defaultPolicy);
                composer.updateRememberedValue(stateHolder);
            }
            SubcomposeState state = (SubcomposeState) stateHolder;
            ModifierCompanion root = ModifierCompanion.INSTANCE;
            subcomposeLayout(state, root, content, composer, dirty << 3 & 0x3f0);
            // After the body runs, modifier holds root, so the restart lambda below replays with
            // root.
            modifier = root;
        } else {
            composer.skipToGroupEnd();
        }
        RecomposeScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateBlock = new SubcomposeRestart(modifier, content, changed, (byte) 1);
        }
    }

    /**
     * Emits one layout node driven by a subcompose state and a measure policy. Each parameter slot
     * is computed only when the caller left it empty in changed. The node receives the state
     * through its root setter, then the parent composition context, the policy, the locals, the
     * modifier and the key hash, in that order. On compositions that are not skipping, a side
     * effect built over state runs after the composition is applied.
     */
    public static final void subcomposeLayout(SubcomposeState state, UiModifier modifier, SuspendFunction measurePolicy, UiComposer composer, int changed) {
        composer.startRestartGroup(-511989831);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (composer.changedInstance(state) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composer.changed(modifier) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= composer.changedInstance(measurePolicy) ? 256 : 128;
        }
        // 0x93 selects bit 0 and the unchanged bits of the three slots; 146 (0x92) means all three
        // read unchanged.
        if (composer.shouldExecute(dirty & 1, (dirty & 0x93) != 146)) {
            int keyHash = Long.hashCode(composer.compoundKeyHash);
            ParentContext parentContext = UiHelpers.currentParentContext(composer);
            UiModifier materialized = EffectUtils.materializeModifier(composer, modifier);
            LocalMap locals = composer.currentLocalMap();
            composer.startNode();
            if (composer.inserting) {
                composer.createNode(LayoutTreeNode.FACTORY);
            } else {
                composer.useNode();
            }
            StateUtils.setNodeProperty(state.setRoot, composer, state);
            StateUtils.setNodeProperty(state.setContext, composer, parentContext);
            StateUtils.setNodeProperty(state.setPolicy, composer, measurePolicy);
            UiNodeDefaults.companion.getClass();
            StateUtils.setNodeProperty(LayoutDefaults.setLocalMap, composer, locals);
            StateUtils.reconcileKeyHash(composer);
            StateUtils.setNodeProperty(LayoutDefaults.setModifier, composer, materialized);
            Integer keyHashValue = keyHash;
            StateUtils.setNodeProperty(LayoutDefaults.setKeyHash, composer, keyHashValue);
            composer.endGroup(true);
            // The side effect is queued only on compositions that are not skipping; both branches
            // open a replace group, so the slot layout stays the same either way.
            if (!composer.isSkipping()) {
                composer.startReplaceGroup(-1259245908);
                boolean stateChanged = composer.changedInstance(state);
                Object onApplied = composer.rememberedValue();
                if (stateChanged || onApplied == ComposerSentinels.EMPTY) {
                    onApplied = new SwitchLambda(state, (byte) 27);
                    composer.updateRememberedValue(onApplied);
                }
                EffectUtils.sideEffect((EffectBlock) onApplied, composer);
                composer.endGroup(false);
            } else {
                composer.startReplaceGroup(-1259187287);
                composer.endGroup(false);
            }
        } else {
            composer.skipToGroupEnd();
        }
        RecomposeScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateBlock = new RestartLambda(state, modifier, measurePolicy, changed, (byte) 11);
        }
    }

    /**
     * Composes a clickable settings row: a title, an optional subtitle below it and a switch at
     * the end. Clicking the row and toggling the switch both lead to onChange, the row through a
     * lambda that captures the current checked value. Only checked is compared here; the other
     * arguments rely on the caller's changed flags.
     */
    public static final void switchRow(String title, String subtitle, boolean checked, ComposeFunction onChange, UiComposer composer, int changed) {
        composer.startRestartGroup(1392760553);
        int dirty = changed | (composer.changed(checked) ? 256 : 128);
        if (composer.shouldExecute(dirty & 1, (dirty & 0x493) != 1170)) {
            FillModifier fillWidth = SizeModifiers.fillMaxWidth;
            // The click lambda is rebuilt when checked's slot reads changed (dirty & 0x380 equal
            // to 256).
            int checkedChanged = (dirty & 0x380) == 256 ? 1 : 0;
            Object onClick = composer.rememberedValue();
            if (checkedChanged != 0 || onClick == ComposerSentinels.EMPTY) {
                onClick = new SwitchClickLambda(onChange, checked, (byte) 0);
                composer.updateRememberedValue(onClick);
            }
            UiModifier rowModifier = Paddings.paddingSymmetric(ClickModifiers.clickable(fillWidth, false, null, (EffectBlock) onClick, 15), 0.0F, 6.0F, 1);
            VerticalAlignment centerVertically = LayoutDefaults.centerVertically;
            RowPolicy row = RowPolicies.rowPolicy(UiHelpers.startArrangement, centerVertically, composer, 48);
            int keyHash = Long.hashCode(composer.compoundKeyHash);
            LocalMap locals = composer.currentLocalMap();
            UiModifier materialized = EffectUtils.materializeModifier(composer, rowModifier);
            UiNodeDefaults.companion.getClass();
            composer.startNode();
            boolean inserting = composer.inserting;
            NodeFactory factory = LayoutTreeNode.FACTORY;
            if (inserting) {
                composer.createNode(factory);
            } else {
                composer.useNode();
            }
            NodeSetter setPolicy = LayoutDefaults.setMeasurePolicy;
            StateUtils.setNodeProperty(setPolicy, composer, row);
            NodeSetter setLocals = LayoutDefaults.setLocalMap;
            StateUtils.setNodeProperty(setLocals, composer, locals);
            Integer keyHashValue = keyHash;
            NodeSetter setKeyHash = LayoutDefaults.setKeyHash;
            StateUtils.setNodeProperty(setKeyHash, composer, keyHashValue);
            StateUtils.reconcileKeyHash(composer);
            NodeSetter setModifier = LayoutDefaults.setModifier;
            StateUtils.setNodeProperty(setModifier, composer, materialized);
            WeightModifier weight = new WeightModifier(1.0F, true);
            ColumnPolicy column = ColumnPolicies.columnPolicy(UiHelpers.topArrangement, LayoutDefaults.start, composer, 0);
            int columnKeyHash = Long.hashCode(composer.compoundKeyHash);
            LocalMap columnLocals = composer.currentLocalMap();
            UiModifier columnModifier = EffectUtils.materializeModifier(composer, weight);
            composer.startNode();
            if (composer.inserting) {
                composer.createNode(factory);
            } else {
                composer.useNode();
            }
            StateUtils.setNodeProperty(setPolicy, composer, column);
            StateUtils.setNodeProperty(setLocals, composer, columnLocals);
            ComposeHelpers.applyKeyHash(columnKeyHash, composer, setKeyHash, composer);
            StateUtils.setNodeProperty(setModifier, composer, columnModifier);
            TextComposables.text(title, null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 262142);
            // A null subtitle emits nothing inside its replace group.
            if (subtitle != null) {
                composer.startReplaceGroup(1955872950);
                TextStyleSpec bodyStyle = ((TypeScale) composer.consume(TypographyLocals.local)).bodySmall;
                TextComposables.text(subtitle, null, ((ColorPalette) composer.consume(ColorLocals.local)).onSurfaceVariant, 0L, null, 0L, null, 0L, 0, false, 0, 0, bodyStyle, composer, 6, 0, 131066);
            } else {
                composer.startReplaceGroup(1955973855);
            }
            composer.endGroup(false);
            composer.endGroup(true);
            // dirty >> 6 & 0x7e moves the checked slot (bits 7-9) and the onChange slot (bits
            // 10-12) down to bits 1-6, the first two slots of the switch call.
            Switches.toggle(checked, onChange, null, false, null, composer, dirty >> 6 & 0x7e);
            composer.endGroup(true);
        } else {
            composer.skipToGroupEnd();
        }
        RecomposeScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateBlock = new ActionHandler(title, subtitle, checked, onChange, changed);
        }
    }

    /**
     * Composes the dialog that offers to move a comic to another source. A coroutine scope and a
     * busy flag are remembered once. The busy flag is shared by two lambdas built over the view
     * model and the comic, one of which also captures the scope and the other onConfirm. onDismiss
     * serves both as the dialog's dismiss callback and inside a separate button lambda.
     */
    public static final void switchSourceDialog(DetailViewModel viewModel, BookInfo comic, ComposeFunction onConfirm, EffectBlock onDismiss, UiComposer composer, int changed) {
        composer.startRestartGroup(-7611346);
        int dirty = changed | (composer.changedInstance(viewModel) ? 4 : 2) | (composer.changedInstance(comic) ? 32 : 16) | (composer.changedInstance(onConfirm) ? 256 : 128);
        if (composer.shouldExecute(dirty & 1, (dirty & 0x493) != 1170)) {
            Object scopeHolder = composer.rememberedValue();
            SentinelValue empty = ComposerSentinels.EMPTY;
            if (scopeHolder == empty) {
                scopeHolder = EffectUtils.rememberCoroutineScope(composer);
                composer.updateRememberedValue(scopeHolder);
            }
            CoroutineScope scope = (CoroutineScope) scopeHolder;
            Object busyHolder = composer.rememberedValue();
            if (busyHolder == empty) {
                busyHolder = StateFactory.mutableStateOf(Boolean.FALSE);
                composer.updateRememberedValue(busyHolder);
            }
            MutableStateValue busy = (MutableStateValue) busyHolder;
            Surfaces.alertDialog(onDismiss, LambdaUtils.rememberLambda(-374251914, new SharedLambda(scope, comic, viewModel, busy), composer), null, LambdaUtils.rememberLambda(-530232456, new IndexedLambda(onDismiss, (byte) 9), composer),
                    ShapeDefaults.dialogTitle, LambdaUtils.rememberLambda(-764203269, new SharedLambda(comic, viewModel, onConfirm, busy, (byte) 0), composer), null, 0L, 0L, 0L, 0L, null, composer,
                    1772598, 0, 16276);
        } else {
            composer.skipToGroupEnd();
        }
        RecomposeScope restartScope = composer.endRestartGroup();
        if (restartScope != null) {
            restartScope.updateBlock = new SharedLambda(viewModel, comic, onConfirm, onDismiss, changed);
        }
    }

    /**
     * Shows all pages in one vertical lazy list. A state map is discarded whenever pages change.
     * Effects keep list and view model in step for scroll targets and scroll tracking, react to
     * the list reaching its end, and install volume-key handling. Taps and list gestures are
     * handled by a modifier over the full-size box, and showGap puts 6 units of spacing between
     * pages instead of none.
     */
    public static final void webtoonReader(ReaderViewModel viewModel, PagesResult pages, boolean showGap, boolean volumeKeys, EffectBlock onToggleMenu, UiComposer composer, int changed) {
        composer.startRestartGroup(629093894);
        int dirty = changed | (composer.changedInstance(viewModel) ? 4 : 2) | (composer.changedInstance(pages) ? 32 : 16) | (composer.changed(showGap) ? 256 : 128) | (composer.changed(volumeKeys) ? 2048 : 1024);
        if (composer.shouldExecute(dirty & 1, (dirty & 0x2493) != 9362)) {
            ListState listState = ListStates.rememberListState(0, composer, 3);
            Object scopeHolder = composer.rememberedValue();
            SentinelValue empty = ComposerSentinels.EMPTY;
            if (scopeHolder == empty) {
                scopeHolder = EffectUtils.rememberCoroutineScope(composer);
                composer.updateRememberedValue(scopeHolder);
            }
            CoroutineScope scope = (CoroutineScope) scopeHolder;
            Object trackerHolder = composer.rememberedValue();
            if (trackerHolder == empty) {
                trackerHolder = new TapTracker();
                composer.updateRememberedValue(trackerHolder);
            }
            TapTracker tracker = (TapTracker) trackerHolder;
            int pagesBits = dirty & 0x70;
            int pagesChanged = pagesBits != 32 && !composer.changed(pages) ? 0 : 1;
            Object heightsHolder = composer.rememberedValue();
            if (pagesChanged != 0 || heightsHolder == empty) {
                heightsHolder = new StateMap();
                composer.updateRememberedValue(heightsHolder);
            }
            StateMap heights = (StateMap) heightsHolder;
            Integer target = viewModel.scrollTarget.getIntValue();
            boolean syncChanged = composer.changedInstance(viewModel) | composer.changed(listState);
            Object syncEffect = composer.rememberedValue();
            if (syncChanged || syncEffect == empty) {
                // Launched under the scroll target and pages, so a new target from the view model
                // relaunches the sync.
                syncEffect = new ListEffect(viewModel, listState, null, (byte) 20);
                composer.updateRememberedValue(syncEffect);
            }
            EffectUtils.launchedEffectWithKeys(target, pages, (SuspendFunction) syncEffect, composer);
            boolean trackChanged = composer.changed(listState) | composer.changedInstance(viewModel) | (pagesBits == 32 || composer.changedInstance(pages));
            Object trackEffect = composer.rememberedValue();
            if (trackChanged || trackEffect == empty) {
                trackEffect = new EffectLambda(listState, viewModel, pages, null, (byte) 11);
                composer.updateRememberedValue(trackEffect);
            }
            EffectUtils.launchedEffectWithKeys(listState, pages, (SuspendFunction) trackEffect, composer);
            int derivedChanged = pagesBits != 32 && !composer.changed(pages) ? 0 : 1;
            Object derivedHolder = composer.rememberedValue();
            if (derivedChanged != 0 || derivedHolder == empty) {
                // derivedStateOf over the list state and pages, rebuilt when pages change; readers
                // recompose only when the computed boolean itself changes.
                derivedHolder = DerivedStates.derivedStateOf(new PairLambda(listState, pages, (byte) 29));
                composer.updateRememberedValue(derivedHolder);
            }
            StateValue atEnd = (StateValue) derivedHolder;
            Boolean atEndValue = (Boolean) atEnd.getValue();
            // Unboxing makes a null derived value fail here rather than later.
            atEndValue.booleanValue();
            boolean endChanged = composer.changed(atEnd) | composer.changedInstance(viewModel);
            Object endEffect = composer.rememberedValue();
            if (endChanged || endEffect == empty) {
                endEffect = new ListEffect(viewModel, atEnd, null, (byte) 21);
                composer.updateRememberedValue(endEffect);
            }
            // Keyed on the boolean itself, so the end effect relaunches each time the value flips,
            // in either direction.
            EffectUtils.launchedEffect((SuspendFunction) endEffect, composer, atEndValue);
            Boolean volumeKeysKey = volumeKeys;
            // (dirty & 0x1c00) == 2048 is the volumeKeys slot reading changed; the handler is also
            // rebuilt for a new list state or scope.
            boolean keysChanged = (dirty & 0x1c00) == 2048 | composer.changed(listState) | composer.changedInstance(scope);
            Object keyHandler = composer.rememberedValue();
            if (keysChanged || keyHandler == empty) {
                keyHandler = new ListVolumeHandler((byte) 1, listState, scope, volumeKeys);
                composer.updateRememberedValue(keyHandler);
            }
            EffectUtils.disposableEffect(volumeKeysKey, pages, (ComposeFunction) keyHandler, composer);
            FillModifier fill = SizeModifiers.fillMaxSize;
            BoxMeasurePolicy policy = BoxPolicies.boxPolicy(LayoutDefaults.topStart, false);
            int keyHash = Long.hashCode(composer.compoundKeyHash);
            LocalMap locals = composer.currentLocalMap();
            UiModifier materialized = EffectUtils.materializeModifier(composer, fill);
            UiNodeDefaults.companion.getClass();
            composer.startNode();
            if (composer.inserting) {
                composer.createNode(LayoutTreeNode.FACTORY);
            } else {
                composer.useNode();
            }
            StateUtils.setNodeProperty(LayoutDefaults.setMeasurePolicy, composer, policy);
            StateUtils.setNodeProperty(LayoutDefaults.setLocalMap, composer, locals);
            Integer keyHashValue = keyHash;
            StateUtils.setNodeProperty(LayoutDefaults.setKeyHash, composer, keyHashValue);
            StateUtils.reconcileKeyHash(composer);
            StateUtils.setNodeProperty(LayoutDefaults.setModifier, composer, materialized);
            boolean tapChanged = composer.changedInstance(scope) | composer.changed(listState);
            Object onTap = composer.rememberedValue();
            if (tapChanged || onTap == empty) {
                // The tap handler gets the tracker, the scope, onToggleMenu and the list state.
                onTap = new SharedLambda(tracker, scope, onToggleMenu, listState, (byte) 6);
                composer.updateRememberedValue(onTap);
            }
            SuspendFunction tapHandler = (SuspendFunction) onTap;
            boolean listChanged = composer.changed(listState);
            Object onListGesture = composer.rememberedValue();
            if (listChanged || onListGesture == empty) {
                onListGesture = new ListLambda(listState, (byte) 1);
                composer.updateRememberedValue(onListGesture);
            }
            UiModifier gestures = ScaffoldUtils.tapGestures(fill, tracker, tapHandler, (ComposeFunction) onListGesture);
            // Spacing is 6 with a gap and 0 without.
            float spacing = showGap ? 6.0F : 0.0F;
            SpacedArrangement arrangement = new SpacedArrangement(spacing, true, new ca0((byte) 2));
            boolean contentChanged = composer.changedInstance(viewModel) | (pagesBits == 32 || composer.changedInstance(pages)) | composer.changed(heights);
            Object content = composer.rememberedValue();
            if (contentChanged || content == empty) {
                content = new ViewLambda(pages, viewModel, heights, (byte) 16);
                composer.updateRememberedValue(content);
            }
            Checks.lazyColumn(gestures, listState, null, arrangement, null, null, false, null, (ComposeFunction) content, composer, 0, 492);
            composer.endGroup(true);
        } else {
            composer.skipToGroupEnd();
        }
        RecomposeScope restartScope = composer.endRestartGroup();
        if (restartScope != null) {
            restartScope.updateBlock = new ReaderRestart(viewModel, pages, showGap, volumeKeys, onToggleMenu, changed, (byte) 1);
        }
    }

    // Lets the edge effect absorb the fling when its travel distance fits within the threshold.
    public static float absorbFling(EdgeEffect effect, float velocity, float threshold, Density density) {
        // Estimates the fling's travel distance as f·exp(rate/(rate−1)·ln(0.35·|v|/f)), where f is
        // the inflexion constant times a friction term built from the screen density and fixed
        // constants. On API 31 (S) and later, the limit is the edge effect's current distance
        // times threshold; earlier releases use a limit of 0. When the distance fits, the rounded
        // velocity is absorbed, before S only if the effect has finished, and velocity is
        // returned; otherwise the result is 0.
        float inflexion = FlingConstants.inflexion;
        double friction = density.density() * 386.0878F * 160.0F * 0.84F;
        double speed = Math.abs(velocity) * 0.35F;
        double scaledFriction = FlingConstants.inflexion * friction;
        double log = Math.log(speed / scaledFriction);
        float distance = (float) (Math.exp(FlingConstants.decelerationRate / FlingConstants.decelerationMinusOne * log) * scaledFriction);
        int sdk = Build.VERSION.SDK_INT;
        if (distance <= (sdk >= Build.VERSION_CODES.S ? EdgeEffects.distance(effect) : 0.0F) * threshold) {
            int absorbed = ScrollModifiers.roundToInt(velocity);
            if (sdk >= Build.VERSION_CODES.S) {
                effect.onAbsorb(absorbed);
                return velocity;
            }
            if (effect.isFinished()) {
                effect.onAbsorb(absorbed);
            }
            return velocity;
        }
        return 0.0F;
    }

    /**
     * Suspends until every deferred in the list completes. An empty list returns the empty list at
     * once without suspending. Otherwise each deferred is started and gets a completion node tied
     * to one cancellable call. The shared DisposeHandlers is stored into every node before the
     * call's state is checked. If the call has already finished, all handlers are disposed at
     * once; otherwise they are disposed when the call is cancelled.
     */
    public static final Object awaitAll(ArrayList deferreds, Continuation frame) {
        if (deferreds.isEmpty()) {
            return EmptyList.INSTANCE;
        }
        int index = 0;
        Deferred[] tasks = (Deferred[]) deferreds.toArray(new Deferred[0]);
        AwaitAll await = new AwaitAll(tasks);
        SuspendedCall call = new SuspendedCall(1, RuntimeHelpers.intercepted(frame));
        call.initCancellability();
        int count = tasks.length;
        AwaitNode[] nodes = new AwaitNode[count];
        for (int i = 0; i < count; i++) {
            Deferred task = tasks[i];
            ((Job) task).start();
            AwaitNode node = new AwaitNode(await, call);
            node.handle = ComposeUtils.invokeOnCompletion(task, true, node);
            nodes[i] = node;
        }
        DisposeHandlers handlers = new DisposeHandlers(nodes);
        for (; index < count; index++) {
            AwaitNode node = nodes[index];
            node.getClass();
            // putObjectVolatile makes the handlers reference visible to threads running completion
            // callbacks; every node gets it before the state check below.
            UnsafeAccess.unsafe.putObjectVolatile(node, AwaitNode.handlersOffset, handlers);
        }
        if (!(call.state() instanceof IncompleteState)) {
            handlers.disposeAll();
        } else {
            call.invokeOnCancellation(handlers);
        }
        // Either the suspension marker or an immediate result comes back from call.result().
        return call.result();
    }

    // Finds the closest ancestor responder and asks it to bring this node into view.
    public static final Object bringIntoView(TreeNode node, EffectBlock boundsProvider, Continuation frame) {
        // Unattached nodes skip the search and return UnitValue. Otherwise, starting from the
        // node's parent, each modifier node up the current layout node's chain is checked for kind
        // bit 0x80000. The walk then moves to the parent layout node's chain tail, and the first
        // matching BringIntoViewResponder receives the request.
        if (((NodeImpl) node).node.attached) {
            NodeImpl self = (NodeImpl) node;
            if (!self.node.attached) {
                Preconditions.throwIllegalState("visitAncestors called on an unattached node");
            }
            NodeImpl current = self.node.parent;
            LayoutTreeNode layoutNode = RuntimeHelpers.requireLayoutNode(node);
            NodeImpl found;
            search: while (true) {
                found = null;
                if (layoutNode == null) {
                    break;
                }
                // The head's aggregateKindSet is tested before walking, so a layout node whose
                // chain has no node of this kind is passed over without visiting its nodes.
                if ((layoutNode.nodes.head.aggregateKindSet & 0x80000) != 0) {
                    for (; current != null; current = current.parent) {
                        if ((current.kindSet & 0x80000) != 0) {
                            found = current;
                            NodeVector stack = null;
                            // Inside one matching node the walk descends into delegates depth
                            // first and stops at the first BringIntoViewResponder.
                            while (found != null) {
                                if (found instanceof BringIntoViewResponder) {
                                    break search;
                                }
                                if ((found.kindSet & 0x80000) != 0 && found instanceof DelegatingNode) {
                                    NodeImpl delegate = ((DelegatingNode) found).delegate;
                                    int matches = 0;
                                    // Walks the delegate chain: a single matching delegate becomes
                                    // found and the loop descends into it; with two or more
                                    // matches, all of them go on the stack (the first match
                                    // included) to be tried in stack order.
                                    for (; delegate != null; delegate = delegate.child) {
                                        if ((delegate.kindSet & 0x80000) != 0) {
                                            if (++matches == 1) {
                                                found = delegate;
                                            } else {
                                                if (stack == null) {
                                                    stack = new NodeVector(new NodeImpl[16]);
                                                }
                                                if (found != null) {
                                                    stack.add(found);
                                                    found = null;
                                                }
                                                stack.add(delegate);
                                            }
                                        }
                                    }
                                    if (matches == 1) {
                                        continue;
                                    }
                                }
                                // Reached when found is neither a responder nor a delegating node
                                // with exactly one match; the next pending node is popped, and a
                                // null result ends the search inside this ancestor.
                                found = RuntimeHelpers.popNode(stack);
                            }
                        }
                    }
                }
                // Moving up a level: the parent layout node's chain tail becomes the next node to
                // check, and a missing parent ends the loop with found null.
                layoutNode = layoutNode.parent();
                if (layoutNode != null) {
                    NodeChain chain = layoutNode.nodes;
                    if (chain != null) {
                        current = chain.tail;
                        continue;
                    }
                }
                current = null;
            }
            BringIntoViewResponder responder = (BringIntoViewResponder) found;
            if (responder != null) {
                NodeCoordinator coordinator = RuntimeHelpers.requireCoordinator(node);
                // The responder gets this node's coordinator and a lambda combining boundsProvider
                // with it; a suspension marker is passed straight back, and any other result ends
                // in UnitValue.
                Object result = responder.bringChildIntoView(coordinator, new PairLambda(boundsProvider, coordinator, (byte) 7), frame);
                if (result == CoroutineSuspendedMarker.COROUTINE_SUSPENDED) {
                    return result;
                }
            }
        }
        return UnitValue.INSTANCE;
    }

    /**
     * Finds where an alignment line sits for a delegating placeable. A value in the delegate's own
     * measure result is returned directly. Otherwise the child's position for the line is
     * requested; if defined, the delegate is placed again with placingForAlignment and
     * shallowPlacing set, and the child's offset along the matching axis is added.
     * Integer.MIN_VALUE means the line is undefined.
     */
    public static final int alignmentLinePosition(LookaheadCapablePlaceable delegate, AlignmentLine line) {
        LookaheadCapablePlaceable child = delegate.child();
        if (child == null) {
            Preconditions.throwIllegalState("Child of " + delegate + " cannot be null when calculating alignment line");
        }
        if (delegate.measureResult().alignmentLines().containsKey(line)) {
            Integer position = (Integer) delegate.measureResult().alignmentLines().get(line);
            // A line mapped to null falls through to Integer.MIN_VALUE.
            if (position != null) {
                return position;
            }
        } else {
            int childPosition = child.alignmentPosition(line);
            if (childPosition != Integer.MIN_VALUE) {
                boolean placing = child.placingForAlignment;
                boolean shallow = delegate.shallowPlacing;
                // Both flags are saved and restored around replace(), so the temporary placement
                // mode does not carry into later layout passes.
                child.placingForAlignment = true;
                delegate.shallowPlacing = true;
                delegate.replace();
                child.placingForAlignment = placing;
                delegate.shallowPlacing = shallow;
                // Horizontal lines add the child's y (low word of the packed position) and
                // vertical lines its x (high word); example: a child at (10, 20) with a horizontal
                // line at 5 inside it gives 25.
                return childPosition + (int) (line instanceof HorizontalAlignmentLine ? child.position() & 0xffffffffL : child.position() >> 32);
            }
        }
        return Integer.MIN_VALUE;
    }

    /**
     * True only on the change where the pointer goes from up to down, whether or not another
     * handler consumed it; example: previous false and current true gives true, while down in both
     * gives false.
     */
    public static final boolean changedToDownIgnoreConsumed(PointerInputChange change) {
        return !change.previousPressed && change.pressed;
    }

    /**
     * Mirror of the down check: true only when the pointer was pressed before and is released now.
     */
    public static final boolean changedToUpIgnoreConsumed(PointerInputChange change) {
        return change.previousPressed && !change.pressed;
    }

    /**
     * Reads a composition local from the layout node this modifier node is attached to; reading
     * while detached fails through Preconditions.throwIllegalState.
     */
    public static final Object currentValueOf(CompositionLocalConsumerModifierNode node, LocalKey key) {
        if (!((NodeImpl) node).node.attached) {
            Preconditions.throwIllegalState("Cannot read CompositionLocal because the Modifier node is not currently attached.");
        }
        LocalMap locals = (LocalMap) RuntimeHelpers.requireLayoutNode(node).localMap;
        locals.getClass();
        return CompositionLocals.read(locals, key);
    }

    /**
     * Returns the first element the visitor accepts, or null. Candidates come from
     * LayoutUtils.streamOf over element for type Element, filtered by Buttons.filterMatches with a
     * MatchLambda over visitor and element. findFirst stops the stream at the first match, and
     * visitor.finish() is called afterwards whether or not a match was found.
     */
    public static Element findFirstMatch(SelectorBase visitor, Element element) {
        Stream stream = LayoutUtils.streamOf(element, Element.class);
        visitor.getClass();
        Element match = (Element) Buttons.filterMatches(visitor, element, stream, new MatchLambda(visitor, element, (byte) 1)).findFirst().orElse(null);
        visitor.finish();
        return match;
    }

    // Walks the segment list forward, appending new segments until one with at least the given id exists.
    public static final Object findSegment(Segment start, long id, SuspendFunction createNext) {
        // Example: with segments 1 and 2 linked and id 4 requested, the walk passes 1 and 2,
        // creates 3 through createNext(3, segment 2), links it, then creates and returns 4. A
        // segment at or past id that is marked removed is passed over, and a next pointer equal to
        // CLOSED returns CLOSED.
        while (true) {
            Segment current = start;
            while (true) {
                if (current.id >= id && !current.isRemoved()) {
                    return current;
                }
                Object next = UnsafeAccess.unsafe.getObjectVolatile(current, LinkedNode.nextOffset);
                ClosedState closed = CLOSED;
                if (next == closed) {
                    return closed;
                }
                start = (Segment) next;
                // Another segment already follows: restart the outer loop from it.
                if (start != null) {
                    break;
                }
                // At the tail, a new segment with id current.id + 1 is built, but it is linked
                // only if current's next is still null.
                Segment created = (Segment) createNext.invoke(current.id + 1L, current);
                Unsafe unsafe;
                long offset;
                // compareAndSwap links the new segment only if no other thread did so first. On
                // success, remove() is called on current if it was marked removed meanwhile, and
                // the walk continues from the new segment. On failure the attempt repeats while
                // next is still null; once another thread has linked a segment, this one is
                // dropped and the loop rereads next.
                do {
                    unsafe = UnsafeAccess.unsafe;
                    offset = LinkedNode.nextOffset;
                    if (unsafe.compareAndSwapObject(current, offset, null, created)) {
                        if (current.isRemoved()) {
                            current.remove();
                        }
                        current = created;
                        break;
                    }
                } while (unsafe.getObjectVolatile(current, offset) == null);
            }
        }
    }

    /**
     * Returns the Java class behind a class reference; getClass dereferences the result, so a null
     * class fails here.
     */
    public static final Class javaClass(KClassRef reference) {
        Class type = reference.jClass();
        type.getClass();
        return type;
    }

    /**
     * Like javaClass but boxes primitives: int.class gives Integer.class, void gives Void.class,
     * and each other primitive gives its wrapper. Non-primitive classes come back unchanged. The
     * cast requires reference to be a ClassRef.
     */
    public static final Class javaObjectType(KClassRef reference) {
        Class type = ((ClassRef) reference).jClass();
        if (type.isPrimitive()) {
            // Switching on the name works because each primitive class has a fixed name such as
            // "int" or "double"; all nine primitive names have a case, so the default is left only
            // for completeness.
            switch (type.getName()) {
                case "double":
                    return Double.class;
                case "int":
                    return Integer.class;
                case "byte":
                    return Byte.class;
                case "char":
                    return Character.class;
                case "long":
                    return Long.class;
                case "void":
                    return Void.class;
                case "boolean":
                    return Boolean.class;
                case "float":
                    return Float.class;
                case "short":
                    return Short.class;
                default:
                    break;
            }
        }
        return type;
    }
}
