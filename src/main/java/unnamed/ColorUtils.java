/*
 * Gathers unrelated static helpers behind one abstract class: CIE/sRGB color conversions, Compose
 * entry points for text fields, sliders and lazy lists, a parser that turns hysteria2/hy2 share
 * links or JSON into Hysteria2Node objects, tables that map JVM type names to Kotlin ones, and
 * small helpers for packing and comparing numbers. The class also implements BoundaryFinder,
 * building all four of its queries on the abstract findNext and findPrevious that a subclass must
 * supply. The color methods read the shared D65_WHITE_POINT and XYZ_TO_SRGB tables. Link text
 * flows from parseNodeList through percentDecode into Hysteria2Node, and any line that fails a
 * step is dropped rather than reported. Static state is set once in the static initializer;
 * sharedStyle is the only static field left writable.
 */
package unnamed;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.KeyEvent;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.Objects;
import java.util.Set;

import org.json.JSONObject;
import kotlin.UninitializedPropertyAccessException;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.channels.BufferOverflow;
import kotlinx.coroutines.flow.StateFlow;

public abstract class ColorUtils implements BoundaryFinder {
    /**
     * The only static field here that is not final, so any caller can replace it at any time; no
     * method in this class reads or writes it.
     */
    public static TripleHolder sharedStyle;
    public static final TypographyToken titleLargeType = TypographyToken.TitleLarge;
    /**
     * Row-major 3x3 matrix applied as matrix times an XYZ column vector; CAM16RGB_TO_XYZ below
     * undoes it, so the two must be edited together.
     */
    public static final float[][] XYZ_TO_CAM16RGB = {{0.401288F, 0.650173F, -0.051461F}, {-0.250268F, 1.204414F, 0.045854F},
            {-0.002079F, 0.048952F, 0.953127F}};
    public static final float[][] CAM16RGB_TO_XYZ = {{1.8620678F, -1.0112547F, 0.14918678F}, {0.38752654F, 0.62144744F, -0.00897398F},
            {-0.0158415F, -0.03412294F, 1.0499644F}};
    /**
     * D65 reference white scaled so that Y is 100; the L* converters multiply their relative X, Y
     * and Z by these entries, which puts their results on the same 0 to 100 scale.
     */
    public static final float[] D65_WHITE_POINT = {95.047F, 100.0F, 108.883F};
    /**
     * The middle row holds the luminance weights 0.2126, 0.7152 and 0.0722, so this row times
     * linear RGB gives Y on the scale set by its inputs.
     */
    public static final double[][] SRGB_TO_XYZ = {{0.41233895, 0.35762064, 0.18051042}, {0.2126, 0.7152, 0.0722},
            {0.01932141, 0.11916382, 0.95034478}};
    /**
     * Inverse of SRGB_TO_XYZ, used by labLightnessToArgb to turn XYZ on the 0 to 100 scale back
     * into linear sRGB before gamma encoding.
     */
    public static final double[][] XYZ_TO_SRGB = {{3.2413774792388685, -1.5376652402851851, -0.49885366846268053},
            {-0.9691452513005321, 1.8758853451067872, 0.04156585616912061},
            {0.05562093689691305, -0.20395524564742123, 1.0571799111220335}};

    public static final ComposableLambda cardContentLambda;
    public static final ComposableLambda dialogLambda;
    public static final ComposableLambda switchLambda;
    public static final ComposableLambda chipLambda;
    public static final ComposableLambda buttonLambda;
    public static final ComposableLambda iconLambda;
    public static final ComposableLambda sliderLambda;
    public static final ComposableLambda tabLambda;
    public static final ColorRole primaryColor;
    public static final TypographyToken labelLargeType;
    public static final ColorRole surfaceContainerHighColor;
    public static final ShapeToken cornerExtraLarge;
    public static final ColorRole onSurfaceColor;
    public static final TypographyToken headlineSmallType;
    public static final ColorRole onSurfaceVariantColor;
    public static final TypographyToken bodyMediumType;
    public static final ColorRole secondaryColor;
    public static final TripleHolder EMPTY_STYLE;
    public static final StackTraceElement[] emptyStackTrace;
    public static final Saver platformStyleSaver;
    public static final Saver emojiMatchSaver;
    public static final Saver lineBreakSaver;
    public static final Saver motionSaver;
    public static final Saver linearitySaver;
    public static final ColorRole primaryRole;
    public static final ColorRole onSurfaceRole;
    public static final float disabledContainerAlpha;
    public static final ColorRole disabledContentRole;
    public static final float disabledContentAlpha;
    public static final ColorRole pressedContentRole;
    public static final float pressedOverlayAlpha;
    public static final ColorRole primaryAltRole;
    public static final float minTouchTargetSize;
    public static final ShapeToken cornerFull;
    public static final float sizeSmall;
    public static final ColorRole secondaryContainerColor;
    public static final float sizeLarge;
    public static final float sizeExtraSmall;

    static {
        // Built once when the class loads, so every caller shares these lambda instances instead
        // of allocating new ones on each composition.
        cardContentLambda = new ComposableLambda(1333516035, false, new TextLambda((byte) 21));

        dialogLambda = new ComposableLambda(-434153211, false, new TextLambda((byte) 22));

        switchLambda = new ComposableLambda(-2098331278, false, new SurfaceLambda((byte) 13));

        chipLambda = new ComposableLambda(1062336169, false, new SurfaceLambda((byte) 14));

        buttonLambda = new ComposableLambda(-2002604738, false, new TextLambda((byte) 23));

        iconLambda = new ComposableLambda(244896118, false, new TextLambda((byte) 24));

        sliderLambda = new ComposableLambda(-102107064, false, new TextLambda((byte) 25));

        tabLambda = new ComposableLambda(380112349, false, new TextLambda((byte) 26));

        primaryColor = ColorRole.Primary;
        labelLargeType = TypographyToken.LabelLarge;
        surfaceContainerHighColor = ColorRole.SurfaceContainerHigh;
        cornerExtraLarge = ShapeToken.CornerExtraLarge;
        onSurfaceColor = ColorRole.OnSurface;
        headlineSmallType = TypographyToken.HeadlineSmall;
        onSurfaceVariantColor = ColorRole.OnSurfaceVariant;
        bodyMediumType = TypographyToken.BodyMedium;
        secondaryColor = ColorRole.Secondary;
        // One shared triple of nulls that can serve as the empty value.
        EMPTY_STYLE = new TripleHolder(null, null, null);
        // Zero-length array kept so a stack trace can be cleared without allocating a new array
        // each time.
        emptyStackTrace = new StackTraceElement[0];

        platformStyleSaver = new Saver(new ColorSupplier((byte) 12), new TransformLambda((byte) 4));

        emojiMatchSaver = new Saver(new ColorSupplier((byte) 13), new TransformLambda((byte) 5));

        lineBreakSaver = new Saver(new ColorSupplier((byte) 14), new TransformLambda((byte) 6));

        motionSaver = new Saver(new ColorSupplier((byte) 15), new TransformLambda((byte) 7));

        linearitySaver = new Saver(new ColorSupplier((byte) 16), new TransformLambda((byte) 8));

        // These aliases copy values assigned earlier in this block, so the order of statements
        // matters: moving an alias above its source would store null, because static fields are
        // still null until their own assignment runs.
        primaryRole = primaryColor;
        onSurfaceRole = onSurfaceColor;
        // Disabled containers and disabled content both use 38% alpha, while the pressed overlay
        // uses 12%.
        disabledContainerAlpha = 0.38F;
        disabledContentRole = onSurfaceRole;
        disabledContentAlpha = 0.38F;
        pressedContentRole = disabledContentRole;
        pressedOverlayAlpha = 0.12F;
        primaryAltRole = primaryRole;
        // Touch targets are at least 44 units; the small and extra-small sizes are both 4 and the
        // large size is 16.
        minTouchTargetSize = 44.0F;
        cornerFull = ShapeToken.CornerFull;
        sizeSmall = 4.0F;
        secondaryContainerColor = ColorRole.SecondaryContainer;
        sizeLarge = 16.0F;
        sizeExtraSmall = 4.0F;
    }

    /**
     * Packs the four modifier keys into one bitmask: alt 1, ctrl 2, meta 4 and shift 8. For
     * example, alt plus shift gives 1 | 8 = 9, and no modifiers gives 0.
     */
    public static final int modifierStateOf(KeyEvent keyEvent) {
        return (keyEvent.isAltPressed() ? 1 : 0) |
                (keyEvent.isCtrlPressed() ? 2 : 0) |
                (keyEvent.isMetaPressed() ? 4 : 0) |
                (keyEvent.isShiftPressed() ? 8 : 0);
    }

    /**
     * Converts CIE L* lightness to an opaque grey ARGB value; inputs below 1 clamp to opaque black
     * (0xFF000000, which is -16777216) and inputs above 99 clamp to opaque white (-1, all bits
     * set).
     */
    public static int argbFromLstar(float lstar) {
        if (lstar < 1.0F) {
            return -16777216;
        }
        if (lstar > 99.0F) {
            return -1;
        }
        // Inverts the CIELAB lightness curve. For L* = 50, fy = 66 / 116 ≈ 0.569; since 50 > 8, Y
        // = fy³ ≈ 0.184, which becomes 18.4 after scaling by the white point.
        float fy = (lstar + 16.0F) / 116.0F;
        // Below L* 8 the cube-root part of the curve no longer applies, so Y falls back to the
        // linear segment L* / kappa.
        float yRelative = lstar > 8.0F ? fy * fy * fy : lstar / 903.2963F;
        float cubed = fy * fy * fy;
        // X and Z use the same fy, so they take the cube unless it falls below epsilon, in which
        // case they use the linear segment rebuilt from fy.
        if (!(cubed > 0.008856452F)) {
            cubed = (fy * 116.0F - 16.0F) / 903.2963F;
        }
        float[] whitePoint = D65_WHITE_POINT;
        // Multiplies the relative values by the D65 white so that a neutral grey has the white
        // point's chromaticity.
        return ArgbConverter.argbFromXyz(cubed * whitePoint[0], yRelative * whitePoint[1], cubed * whitePoint[2]);
    }

    /**
     * Returns false for hop-by-hop HTTP header names such as Connection, Transfer-Encoding and
     * Upgrade, ignoring case, and true for every other name. Callers use it to decide which
     * headers may be passed on to the next hop.
     */
    public static final boolean isEndToEndHeader(String str) {
        return !"Connection".equalsIgnoreCase(str) && !"Keep-Alive".equalsIgnoreCase(str) && !"Proxy-Authenticate".equalsIgnoreCase(str) && !"Proxy-Authorization".equalsIgnoreCase(str) && !"".equalsIgnoreCase(str) && !"Trailers".equalsIgnoreCase(str) && !"Transfer-Encoding".equalsIgnoreCase(str) && !"Upgrade".equalsIgnoreCase(str);
    }

    /**
     * Undoes the sRGB transfer curve for one 0 to 255 channel and returns linear light on a 0 to
     * 100 scale: 255 gives 100, 0 gives 0, and values at or below 0.04045 after normalising use
     * the linear segment (divide by 12.92) instead of the 2.4 power.
     */
    public static float linearized(int component) {
        float normalized = component / 255.0F;
        return (normalized <= 0.04045F ? normalized / 12.92F : (float) Math.pow((normalized + 0.055F) / 1.055F, 2.4000000953674316)) * 100.0F;
    }

    // Accepts plain share links or a base64 encoded list of them, one node per line.
    public static List parseNodeList(String text) {
        try {
            String content;
            // Null and whitespace-only input both reach the empty check below and yield an empty
            // list.
            if (text != null) {
                content = StringUtils.trim(text).toString();
            } else {
                content = null;
            }
            if (content == null) {
                content = "";
            }
            if (content.length() != 0) {
                // Text that already contains a scheme separator is treated as plain links;
                // anything else is assumed to be base64 and is decoded first.
                boolean hasScheme = StringUtils.contains(content, "://");
                int digitIndex = 0;
                if (!hasScheme) {
                    // Strips every whitespace character, because base64 subscription bodies often
                    // arrive wrapped across several lines.
                    StringBuilder builder = new StringBuilder();
                    for (int index = 0; index < content.length(); index++) {
                        char charAt = content.charAt(index);
                        if (!CharUtils.isWhitespace(charAt)) {
                            builder.append(charAt);
                        }
                    }
                    String compact = builder.toString();
                    // Pads to a multiple of four characters: a 10-character body gives (4 - 2) % 4
                    // = 2 padding characters, and an 8-character body gives (4 - 0) % 4 = 0, so
                    // already aligned input is left unchanged.
                    String padding = StringExtensions.repeat("=", (4 - compact.length() % 4) % 4);
                    String padded = new StringBuilder(compact).append(padding).toString();
                    content = null;
                    decode: {
                        byte[] decoded;
                        try {
                            boolean ready = CompatUtils.isAtLeastO;
                            // Picks the URL-safe base64 alphabet whenever the compact text
                            // contains '-' or '_', since those characters appear only in that
                            // variant.
                            decoded = CompatUtils.decodeBase64(padded, StringUtils.contains(compact, '-') || StringUtils.contains(compact, '_'));
                        } catch (IllegalArgumentException e) {
                            // Leaving content null here makes the check below return an empty list
                            // instead of trying to parse the raw input as links.
                            break decode;
                        }
                        content = new String(decoded, Charsets.UTF_8);
                    }
                    if (content == null) {
                        return EmptyList.INSTANCE;
                    }
                }
                // Splitting on both '\n' and '\r' handles LF and CRLF bodies; the empty pieces
                // between "\r\n" fail the scheme test and are dropped.
                Iterable lines = StringUtils.split(content, new char[]{'\n', '\r'});
                ArrayList nodes = new ArrayList<>();
                for (String line : (Iterable<String>) lines) {
                    Hysteria2NodeCompanion companion = Hysteria2Node.Companion;
                    Hysteria2Node node;
                    parse: {
                        if (line != null) {
                            String trimmed = StringUtils.trim(line).toString();
                            if (trimmed != null) {
                                Locale locale = Locale.US;
                                String lower = trimmed.toLowerCase(locale);
                                String rest;
                                if (StringExtensions.startsWith(lower, "hysteria2://", false)) {
                                    rest = trimmed.substring(12);
                                } else {
                                    if (!StringExtensions.startsWith(lower, "hy2://", false)) {
                                        node = null;
                                        break parse;
                                    }
                                    rest = trimmed.substring(6);
                                }
                                // Everything after the first '#' is the display name; it is
                                // percent-decoded and removed before the query is looked for, so a
                                // '?' inside the name does not start a query.
                                int hashIndex = StringUtils.indexOf(rest, '#', 0, 6);
                                Number hashPosition = hashIndex;
                                if (hashIndex < 0) {
                                    hashPosition = null;
                                }
                                String name;
                                if (hashPosition != null) {
                                    int position = hashPosition.intValue();
                                    name = percentDecode(rest.substring(position + 1));
                                    rest = rest.substring(0, position);
                                } else {
                                    name = "";
                                }
                                int queryIndex = StringUtils.indexOf(rest, '?', 0, 6);
                                Number queryPosition = queryIndex;
                                if (queryIndex < 0) {
                                    queryPosition = null;
                                }
                                String query;
                                if (queryPosition != null) {
                                    int position = queryPosition.intValue();
                                    query = rest.substring(position + 1);
                                    rest = rest.substring(0, position);
                                } else {
                                    query = "";
                                }
                                // Trailing slashes are removed before the host is read. The split
                                // uses the last '@', so the credentials part may itself contain
                                // '@'; it is percent-decoded into auth.
                                String hostPart = StringUtils.trimEnd(rest, '/');
                                int atIndex = StringUtils.lastIndexOf(hostPart, '@', 0, 6);
                                Number atPosition = atIndex;
                                if (atIndex < 0) {
                                    atPosition = null;
                                }
                                String auth;
                                if (atPosition != null) {
                                    int position = atPosition.intValue();
                                    auth = percentDecode(hostPart.substring(0, position));
                                    hostPart = hostPart.substring(position + 1);
                                } else {
                                    auth = "";
                                }
                                // Bracketed IPv6 hosts are split at ']': "[::1]:8443" gives host
                                // "::1" and port text "8443", while "[::1]" keeps the default
                                // "443".
                                boolean bracketed = StringExtensions.startsWith(hostPart, "[", false);
                                String portPart = "443";
                                if (bracketed) {
                                    int closeIndex = StringUtils.indexOf(hostPart, ']', 0, 6);
                                    Integer closePosition = closeIndex;
                                    // Index 0 is the '[' itself, so only a ']' found after it
                                    // counts; a missing bracket drops the whole line.
                                    if (closeIndex <= 0) {
                                        closePosition = null;
                                    }
                                    if (closePosition == null) {
                                        node = null;
                                        break parse;
                                    }
                                    int position = closePosition;
                                    String host = hostPart.substring(1, position);
                                    int length = hostPart.length();
                                    int afterBracket = position + 1;
                                    if (length > afterBracket && hostPart.charAt(afterBracket) == ':') {
                                        position += 2;
                                        portPart = hostPart.substring(position);
                                    }
                                    hostPart = host;
                                } else {
                                    // Without brackets the first ':' splits host from port, so an
                                    // unbracketed IPv6 literal would be cut at its first colon.
                                    int colonIndex = StringUtils.indexOf(hostPart, ':', 0, 6);
                                    if (colonIndex >= 0) {
                                        String host = hostPart.substring(0, colonIndex);
                                        colonIndex++;
                                        portPart = hostPart.substring(colonIndex);
                                        hostPart = host;
                                    }
                                }
                                // Port text may be a list: "443,1000-2000" gives mainPort "443"
                                // and extraPorts "1000-2000", and spaces are removed before either
                                // is read.
                                String ports = StringExtensions.replace(portPart, " ", "");
                                String mainPort = StringUtils.substringBefore(ports, ',');
                                String extraPorts;
                                if (StringUtils.contains(ports, ',')) {
                                    extraPorts = StringUtils.substringAfter(ports, ',');
                                } else {
                                    extraPorts = "";
                                }
                                Pair portPair;
                                // If the leading port is a range, its first number becomes the
                                // connect port and the full range plus any extras becomes the hop
                                // list. For example, "20000-30000,40000" gives port 20000 and hop
                                // ports "20000-30000,40000".
                                if (StringUtils.contains(mainPort, '-')) {
                                    Integer firstPort = StringExtensions.toIntOrNull(StringUtils.substringBefore(mainPort, '-'), 10);
                                    if (firstPort != null) {
                                        if (extraPorts.length() != 0) {
                                            mainPort = Strings.concat(mainPort, ",", extraPorts);
                                        }
                                        portPair = new Pair(firstPort, mainPort);
                                    } else {
                                        portPair = null;
                                    }
                                } else {
                                    Integer parsedPort;
                                    // An empty port (as in "host:") falls back to 443; non-numeric
                                    // text leaves portPair null, which drops the line.
                                    if (mainPort.length() == 0) {
                                        parsedPort = 443;
                                    } else {
                                        parsedPort = StringExtensions.toIntOrNull(mainPort, 10);
                                    }
                                    if (parsedPort != null) {
                                        portPair = new Pair(parsedPort, extraPorts);
                                    } else {
                                        portPair = null;
                                    }
                                }
                                if (portPair != null) {
                                    int port = ((Number) portPair.first).intValue();
                                    String hopPorts = (String) portPair.second;
                                    String obfsPassword = "";
                                    String peer = "";
                                    String pinSha256 = "";
                                    boolean insecure = false;
                                    int hopInterval = 30;
                                    String obfsType = "";
                                    // Query keys are lower-cased and values percent-decoded. A
                                    // pair with no '=' or with an empty key (equalsIndex 0) is
                                    // ignored, and a key that repeats overrides its earlier value.
                                    for (String param : (List<String>) StringUtils.split(query, new char[]{'&'})) {
                                        int equalsIndex = StringUtils.indexOf(param, '=', 0, 6);
                                        if (equalsIndex > 0) {
                                            String paramValue = percentDecode(param.substring(equalsIndex + 1));
                                            String rawKey = param.substring(0, equalsIndex);
                                            Locale keyLocale = Locale.US;
                                            String key = rawKey.toLowerCase(keyLocale);
                                            // Dispatches on String.hashCode and then confirms with
                                            // equals, so adding a key needs a new case labelled
                                            // with that key's exact hash.
                                            switch (key.hashCode()) {
                                                case -1910649733:
                                                    if (key.equals("obfspassword")) {
                                                        obfsPassword = paramValue;
                                                    }
                                                    break;
                                                case -1159916006:
                                                    if (!key.equals("obfs_password")) {
                                                        break;
                                                    }
                                                    obfsPassword = paramValue;
                                                    break;
                                                case -981506072:
                                                    if (!key.equals("obfs-password")) {
                                                        break;
                                                    }
                                                    obfsPassword = paramValue;
                                                    break;
                                                case -27450372:
                                                    if (key.equals("pinsha256")) {
                                                        pinSha256 = paramValue;
                                                    }
                                                    break;
                                                case 114030:
                                                    if (key.equals("sni")) {
                                                        peer = paramValue;
                                                    }
                                                    break;
                                                case 3005864:
                                                    // The auth query value is used only when the link
                                                    // carried no credentials before '@'.
                                                    if (key.equals("auth") && auth.length() == 0) {
                                                        auth = paramValue;
                                                    }
                                                    break;
                                                case 3404256:
                                                    if (key.equals("obfs")) {
                                                        obfsType = paramValue;
                                                    }
                                                    break;
                                                case 3436898:
                                                    if (!key.equals("peer")) {
                                                        break;
                                                    }
                                                    peer = paramValue;
                                                    break;
                                                case 104110702:
                                                    if (key.equals("mport")) {
                                                        // Hop port lists accept ':' as a range separator,
                                                        // which is rewritten to '-' so "20000:30000" and
                                                        // "20000-30000" are stored the same way.
                                                        hopPorts = StringExtensions.replace(paramValue, " ", "").replace(':', '-');
                                                    }
                                                    break;
                                                case 106854418:
                                                    {
                                                        if (!key.equals("ports")) {
                                                            break;
                                                        }
                                                        hopPorts = StringExtensions.replace(paramValue, " ", "").replace(':', '-');
                                                        break;
                                                    }
                                                case 541341916:
                                                    if (key.equals("insecure")) {
                                                        // Only "1" or "true" (in any case) enable insecure;
                                                        // any other value turns it off, even if an earlier
                                                        // parameter turned it on.
                                                        insecure = paramValue.equals("1") || paramValue.equalsIgnoreCase("true");
                                                    }
                                                    break;
                                                case 1727955749:
                                                    if (!key.equals("allowinsecure")) {
                                                        break;
                                                    }
                                                    insecure = paramValue.equals("1") || paramValue.equalsIgnoreCase("true");
                                                    break;
                                                case 1756438542:
                                                    if (key.equals("hopinterval")) {
                                                        // Keeps only the digits, so "10s" gives 10. The loop
                                                        // counter is the outer digitIndex, which is reset to
                                                        // 0 after every parameter and every line; without
                                                        // those resets a second hopinterval would start
                                                        // scanning midway through its value.
                                                        StringBuilder digits = new StringBuilder();
                                                        int length = paramValue.length();
                                                        for (; digitIndex < length; digitIndex++) {
                                                            char charAt = paramValue.charAt(digitIndex);
                                                            if (Character.isDigit(charAt)) {
                                                                digits.append(charAt);
                                                            }
                                                        }
                                                        Integer interval = StringExtensions.toIntOrNull(digits.toString(), 10);
                                                        if (interval != null) {
                                                            hopInterval = interval;
                                                            // Intervals below 5 are raised to 5 (for example "2"
                                                            // becomes 5), and a value with no digits falls back
                                                            // to 30.
                                                            if (hopInterval < 5) {
                                                                hopInterval = 5;
                                                            }
                                                        } else {
                                                            hopInterval = 30;
                                                        }
                                                    }
                                                    break;
                                                default:
                                                    break;
                                            }
                                        }
                                        digitIndex = 0;
                                    }
                                    if (obfsType.length() > 0 && !obfsType.equalsIgnoreCase("salamander")) {
                                        obfsPassword = "";
                                    }
                                    // The host is trimmed once more here. Nodes that fail isValid
                                    // are dropped, as are lines that failed any earlier step, so a
                                    // bad line never aborts the rest of the list.
                                    node = new Hysteria2Node(name, StringUtils.trim(hostPart).toString(), port, hopPorts, hopInterval, auth, peer, insecure, obfsPassword, pinSha256);
                                    if (!node.isValid()) {
                                        node = null;
                                    }
                                } else {
                                    node = null;
                                }
                            } else {
                                node = null;
                            }
                        } else {
                            node = null;
                        }
                    }
                    if (node != null) {
                        nodes.add(node);
                    }
                    digitIndex = 0;
                }
                // Returns a separate list built from the collected nodes; when nothing matched it
                // is simply empty.
                return CollectionUtils.toList(nodes);
            }
            return EmptyList.INSTANCE;
        } catch (Throwable thrown) {
            // percentDecode declares IOException, so any throwable is rethrown unchanged through
            // sneakyThrow rather than wrapped, and the method keeps an undeclared signature.
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Text without '%' is returned as the same instance. Otherwise bytes are collected and decoded
     * as UTF-8 in one pass at the end, so "%C3%A9" becomes one two-byte character instead of two
     * separate ones.
     */
    public static String percentDecode(String s) throws IOException {
        if (!StringUtils.contains(s, '%')) {
            return s;
        }
        ByteArrayOutputStream stream = new ByteArrayOutputStream();
        int index = 0;
        while (index < s.length()) {
            char charAt = s.charAt(index);
            // An escape needs two characters after '%'. "%zz" or a trailing "%4" fails to parse,
            // and the '%' is then copied through literally.
            if (charAt == '%' && index + 2 < s.length()) {
                int next = index + 3;
                Integer value = StringExtensions.toIntOrNull(s.substring(index + 1, next), 16);
                if (value != null) {
                    stream.write(value.intValue());
                    index = next;
                    continue;
                }
            }
            // Ordinary characters are re-encoded to UTF-8 by code point, and the index advances by
            // charCount, so a surrogate pair is written as one four-byte sequence rather than two
            // broken halves.
            byte[] bytes = String.valueOf(Character.toChars(s.codePointAt(index))).getBytes(Charsets.UTF_8);
            stream.write(bytes);
            index += Character.charCount(s.codePointAt(index));
        }
        return stream.toString("UTF-8");
    }

    /**
     * The first argument packs two floats (x in the high 32 bits, y in the low); the second packs
     * two ints. Each int is added to its float and the sums are repacked, so x 1.5 plus 2 becomes
     * 3.5.
     */
    public static final long addPackedFloats(long offset, long intOffset) {
        float x = Float.intBitsToFloat((int) (offset >> 32)) + (int) (intOffset >> 32);
        float y = Float.intBitsToFloat((int) (offset & 0xffffffffL)) + (int) (intOffset & 0xffffffffL);
        return (long) Float.floatToRawIntBits(x) << 32 | Float.floatToRawIntBits(y) & 0xffffffffL;
    }

    public static final String toQuotedLiteral(String str) {
        StringBuilder sb = new StringBuilder("\"");
        int length = str.length();
        int i = 0;
        while (i < length) {
            char charAt = str.charAt(i);
            if (charAt == '\"') {
                sb.append("\\\"");
            } else if (charAt == '\\') {
                sb.append("\\\\");
            } else if (charAt == '\n') {
                sb.append("\\n");
            } else if (charAt == '\r') {
                sb.append("\\r");
            } else if (charAt == '\t') {
                sb.append("\\t");
            } else if (charAt < ' ') {
                Locale locale = Locale.US;
                String format = String.format(locale, "\\u%04x", Arrays.copyOf(new Object[]{Integer.valueOf(charAt)}, 1));
                sb.append(format);
            } else {
                sb.append(charAt);
            }
            i++;
        }
        sb.append('\"');
        return sb.toString();
    }

    /**
     * Rounds each packed float half to the nearest int and repacks them as two 32-bit ints; 2.5
     * and -1.4 become 3 and -1. The low half is masked so that a negative y does not overwrite the
     * high bits.
     */
    public static final long roundPacked(long value) {
        return (long) Math.round(Float.intBitsToFloat((int) (value >> 32))) << 32
                | Math.round(Float.intBitsToFloat((int) (value & 0xffffffffL))) & 0xffffffffL;
    }

    /**
     * Removes every frame up to and including the last frame from the named class, so the trace
     * starts at that class's caller. With frames [A, C, C, B] and class C, the last match is index
     * 2 and only [B] is kept; if nothing matches, lastMatch becomes 0 and the trace is unchanged.
     */
    public static void removeFramesAbove(RuntimeException exception, String className) {
        StackTraceElement[] stackTrace = exception.getStackTrace();
        int length = stackTrace.length;
        int lastMatch = -1;
        for (int index = 0; index < length; index++) {
            if (className.equals(stackTrace[index].getClassName())) {
                lastMatch = index;
            }
        }
        lastMatch++;
        exception.setStackTrace(Arrays.copyOfRange(stackTrace, lastMatch, length));
    }

    // Binary search for offset + 1; returns the matching index or the insertion point.
    public static final int findIndex(OffsetTable table, int offset) {
        int[] offsets = table.offsets;
        // Searches only the first entries.length slots of offsets, so the offsets array must hold
        // at least that many values in ascending order.
        int target = offset + 1;
        int high = table.entries.length - 1;
        int low = 0;
        int mid;
        while (true) {
            if (low > high) {
                // Encodes the insertion point as -low - 1; the final ~mid turns that back into
                // low, so a miss returns the index where target would be inserted, not a negative
                // value.
                mid = -low - 1;
                break;
            }
            // The unsigned shift keeps the midpoint correct even if low + high overflows int.
            mid = low + high >>> 1;
            int midValue = offsets[mid];
            if (midValue < target) {
                low = mid + 1;
                continue;
            }
            if (midValue <= target) {
                break;
            }
            high = mid - 1;
        }
        if (mid >= 0) {
            return mid;
        }
        return ~mid;
    }

    public static String toKotlinSimpleName(String fqName) {
        // Maps JVM class names and primitive keywords to Kotlin simple names; boxed and primitive
        // forms agree (int and java.lang.Integer both give "Int"), and every unknown name returns
        // null. Cases are String hash codes confirmed by equals; the Function0 to Function9 names
        // are checked in a nested switch reached from default.
        switch (fqName.hashCode()) {
            case -2061550653:
                if (fqName.equals("kotlin.jvm.internal.DoubleCompanionObject")) {
                    return "Companion";
                }
                return null;
            case -2056817302:
                if (fqName.equals("java.lang.Integer")) {
                    return "Int";
                }
                return null;
            case -2034166429:
                if (fqName.equals("java.lang.Cloneable")) {
                    return "Cloneable";
                }
                return null;
            case -1979556166:
                if (fqName.equals("java.lang.annotation.Annotation")) {
                    return "Annotation";
                }
                return null;
            case -1811142716:
                if (fqName.equals("kotlin.jvm.functions.Function10")) {
                    return "Function10";
                }
                return null;
            case -1811142715:
                if (fqName.equals("kotlin.jvm.functions.Function11")) {
                    return "Function11";
                }
                return null;
            case -1811142714:
                if (fqName.equals("kotlin.jvm.functions.Function12")) {
                    return "Function12";
                }
                return null;
            case -1811142713:
                if (fqName.equals("kotlin.jvm.functions.Function13")) {
                    return "Function13";
                }
                return null;
            case -1811142712:
                if (fqName.equals("kotlin.jvm.functions.Function14")) {
                    return "Function14";
                }
                return null;
            case -1811142711:
                if (fqName.equals("kotlin.jvm.functions.Function15")) {
                    return "Function15";
                }
                return null;
            case -1811142710:
                if (fqName.equals("kotlin.jvm.functions.Function16")) {
                    return "Function16";
                }
                return null;
            case -1811142709:
                if (fqName.equals("kotlin.jvm.functions.Function17")) {
                    return "Function17";
                }
                return null;
            case -1811142708:
                if (fqName.equals("kotlin.jvm.functions.Function18")) {
                    return "Function18";
                }
                return null;
            case -1811142707:
                if (fqName.equals("kotlin.jvm.functions.Function19")) {
                    return "Function19";
                }
                return null;
            case -1811142685:
                if (fqName.equals("kotlin.jvm.functions.Function20")) {
                    return "Function20";
                }
                return null;
            case -1811142684:
                if (fqName.equals("kotlin.jvm.functions.Function21")) {
                    return "Function21";
                }
                return null;
            case -1811142683:
                if (fqName.equals("kotlin.jvm.functions.Function22")) {
                    return "Function22";
                }
                return null;
            case -1571515090:
                if (fqName.equals("java.lang.Comparable")) {
                    return "Comparable";
                }
                return null;
            case -1383349348:
                if (fqName.equals("java.util.Map")) {
                    return "Map";
                }
                return null;
            case -1383343454:
                if (fqName.equals("java.util.Set")) {
                    return "Set";
                }
                return null;
            case -1325958191:
                if (fqName.equals("double")) {
                    return "Double";
                }
                return null;
            case -1182275604:
                if (fqName.equals("kotlin.jvm.internal.ByteCompanionObject")) {
                    return "Companion";
                }
                return null;
            case -1062240117:
                if (fqName.equals("java.lang.CharSequence")) {
                    return "CharSequence";
                }
                return null;
            case -688322466:
                if (fqName.equals("java.util.Collection")) {
                    return "Collection";
                }
                return null;
            case -527879800:
                if (fqName.equals("java.lang.Float")) {
                    return "Float";
                }
                return null;
            case -515992664:
                if (fqName.equals("java.lang.Short")) {
                    return "Short";
                }
                return null;
            case -246476834:
                if (fqName.equals("kotlin.jvm.internal.CharCompanionObject")) {
                    return "Companion";
                }
                return null;
            case -207262728:
                if (fqName.equals("kotlin.jvm.internal.LongCompanionObject")) {
                    return "Companion";
                }
                return null;
            case -165139126:
                if (fqName.equals("java.util.Map$Entry")) {
                    return "Entry";
                }
                return null;
            case 104431:
                if (fqName.equals("int")) {
                    return "Int";
                }
                return null;
            case 3039496:
                if (fqName.equals("byte")) {
                    return "Byte";
                }
                return null;
            case 3052374:
                if (fqName.equals("char")) {
                    return "Char";
                }
                return null;
            case 3327612:
                if (fqName.equals("long")) {
                    return "Long";
                }
                return null;
            case 64711720:
                if (fqName.equals("boolean")) {
                    return "Boolean";
                }
                return null;
            case 65821278:
                if (fqName.equals("java.util.List")) {
                    return "List";
                }
                return null;
            case 77230534:
                if (fqName.equals("kotlin.jvm.internal.ShortCompanionObject")) {
                    return "Companion";
                }
                return null;
            case 97526364:
                if (fqName.equals("float")) {
                    return "Float";
                }
                return null;
            case 109413500:
                if (fqName.equals("short")) {
                    return "Short";
                }
                return null;
            case 155276373:
                if (fqName.equals("java.lang.Character")) {
                    return "Char";
                }
                return null;
            case 226173651:
                if (fqName.equals("kotlin.jvm.internal.EnumCompanionObject")) {
                    return "Companion";
                }
                return null;
            case 344809556:
                if (fqName.equals("java.lang.Boolean")) {
                    return "Boolean";
                }
                return null;
            case 398507100:
                if (fqName.equals("java.lang.Byte")) {
                    return "Byte";
                }
                return null;
            case 398585941:
                if (fqName.equals("java.lang.Enum")) {
                    return "Enum";
                }
                return null;
            case 398795216:
                if (fqName.equals("java.lang.Long")) {
                    return "Long";
                }
                return null;
            case 482629606:
                if (fqName.equals("kotlin.jvm.internal.FloatCompanionObject")) {
                    return "Companion";
                }
                return null;
            case 499831342:
                if (fqName.equals("java.util.Iterator")) {
                    return "Iterator";
                }
                return null;
            case 577341676:
                if (fqName.equals("java.util.ListIterator")) {
                    return "ListIterator";
                }
                return null;
            case 599019395:
                if (fqName.equals("kotlin.jvm.internal.StringCompanionObject")) {
                    return "Companion";
                }
                return null;
            case 761287205:
                if (fqName.equals("java.lang.Double")) {
                    return "Double";
                }
                return null;
            case 1052881309:
                if (fqName.equals("java.lang.Number")) {
                    return "Number";
                }
                return null;
            case 1063877011:
                if (fqName.equals("java.lang.Object")) {
                    return "Any";
                }
                return null;
            case 1195259493:
                if (fqName.equals("java.lang.String")) {
                    return "String";
                }
                return null;
            case 1275614662:
                if (fqName.equals("java.lang.Iterable")) {
                    return "Iterable";
                }
                return null;
            case 1383693018:
                if (fqName.equals("kotlin.jvm.internal.BooleanCompanionObject")) {
                    return "Companion";
                }
                return null;
            case 1630335596:
                if (fqName.equals("java.lang.Throwable")) {
                    return "Throwable";
                }
                return null;
            case 1877171123:
                if (fqName.equals("kotlin.jvm.internal.IntCompanionObject")) {
                    return "Companion";
                }
                return null;
            default:
                switch (fqName.hashCode()) {
                    case 80123371:
                        if (fqName.equals("kotlin.jvm.functions.Function0")) {
                            return "Function0";
                        }
                        return null;
                    case 80123372:
                        if (fqName.equals("kotlin.jvm.functions.Function1")) {
                            return "Function1";
                        }
                        return null;
                    case 80123373:
                        if (fqName.equals("kotlin.jvm.functions.Function2")) {
                            return "Function2";
                        }
                        return null;
                    case 80123374:
                        if (fqName.equals("kotlin.jvm.functions.Function3")) {
                            return "Function3";
                        }
                        return null;
                    case 80123375:
                        if (fqName.equals("kotlin.jvm.functions.Function4")) {
                            return "Function4";
                        }
                        return null;
                    case 80123376:
                        if (fqName.equals("kotlin.jvm.functions.Function5")) {
                            return "Function5";
                        }
                        return null;
                    case 80123377:
                        if (fqName.equals("kotlin.jvm.functions.Function6")) {
                            return "Function6";
                        }
                        return null;
                    case 80123378:
                        if (fqName.equals("kotlin.jvm.functions.Function7")) {
                            return "Function7";
                        }
                        return null;
                    case 80123379:
                        if (fqName.equals("kotlin.jvm.functions.Function8")) {
                            return "Function8";
                        }
                        return null;
                    case 80123380:
                        if (fqName.equals("kotlin.jvm.functions.Function9")) {
                            return "Function9";
                        }
                        return null;
                    default:
                        return null;
                }
        }
    }

    /**
     * Null responses and responses without a body are returned as they are; otherwise a copy is
     * built with its body set to null, and the original response object is left as it was.
     */
    public static HttpResponse stripBody(HttpResponse response) {
        if ((response != null ? response.body : null) != null) {
            HttpResponseBuilder builder = response.newBuilder();
            builder.body = null;
            response = builder.build();
        }
        return response;
    }

    /**
     * Builds Kotlin's "lateinit property X has not been initialized" error and trims the
     * ColorUtils frames, so the reported trace begins in the code that read the property.
     */
    public static void throwUninitialized(String propertyName) {
        String message = Strings.concat("lateinit property ", propertyName, " has not been initialized");
        UninitializedPropertyAccessException exception = new UninitializedPropertyAccessException(message);
        removeFramesAbove(exception, ColorUtils.class.getName());
        throw exception;
    }

    public static void throwUninitializedProperty(String propertyName) {
        // This extra frame is also in ColorUtils, so removeFramesAbove trims it along with the
        // rest.
        throwUninitialized(propertyName);
    }

    public static final Modifier applyDefaultModifier(Modifier modifier) {
        // Chains an EmptyModifierNode after the given modifier, so every element of the original
        // chain stays ahead of it.
        return modifier.then(new EmptyModifierNode());
    }

    public static final void BasicTextField(String value, ComposeFunction onValueChange, Modifier modifier, boolean enabled,
            TextStyle textStyle, KeyboardOptions keyboardOptions, KeyboardActions keyboardActions, boolean singleLine,
            int maxLines, int minLines, VisualTransformation visualTransformation, ComposeFunction onTextLayout,
            MutableInteractionSource interactionSource, Brush cursorBrush, ComposableLambda decorationBox,
            ComposerImpl composer, int changed) {
        // The group key must stay the same across compositions; the dirty words below fold each
        // parameter's changed result into its own bit slot, and the body is skipped only when the
        // masked patterns show that nothing relevant has changed.
        composer.startRestartGroup(2026950908);
        int dirty = changed | (composer.changed(value) ? 4 : 2) | (composer.changedInstance(onValueChange) ? 32 : 16)
                | (composer.changed(modifier) ? 256 : 128) | (composer.changed(enabled) ? 2048 : 1024)
                | (composer.changed(false) ? 16384 : 8192) | (composer.changed(textStyle) ? 131072 : 65536)
                | (composer.changed(keyboardOptions) ? 1048576 : 524288)
                | (composer.changed(keyboardActions) ? 8388608 : 4194304)
                | (composer.changed(singleLine) ? 67108864 : 33554432) | (composer.changed(maxLines) ? 536870912 : 268435456);
        int dirty1 = 0x30000 | (composer.changed(minLines) ? 4 : 2) | (composer.changed(visualTransformation) ? 32 : 16)
                | 0x180 | (composer.changed(interactionSource) ? 2048 : 1024) | (composer.changed(cursorBrush) ? 16384 : 8192);
        ComposeFunction textLayoutCallback;
        if (composer.shouldExecute(dirty & 1, (0x12492493 & dirty) != 306783378 || (dirty1 & 0x12493) != 74898)) {
            composer.startDefaults();
            SentinelMarker empty = SentinelValue.EMPTY;
            // On a recomposition whose defaults are still valid, the caller's onTextLayout is
            // kept; otherwise a remembered no-op callback is reused instead of allocating one each
            // time.
            if ((changed & 1) != 0 && !composer.getDefaultsInvalid()) {
                composer.skipToGroupEnd();
                textLayoutCallback = onTextLayout;
            } else {
                Object remembered = composer.rememberedValue();
                if (remembered == empty) {
                    remembered = new SimpleLambda((byte) 20);
                    composer.updateRememberedValue(remembered);
                }
                textLayoutCallback = (ComposeFunction) remembered;
            }
            composer.endDefaults();
            // Selection and composition live in remembered state so that they survive
            // recomposition; only the text itself is taken from value on each pass.
            Object stateValue = composer.rememberedValue();
            if (stateValue == empty) {
                stateValue = SnapshotStates.mutableStateOf(new TextFieldValue(value, 0L, 6));
                composer.updateRememberedValue(stateValue);
            }
            StateValue textFieldValueState = (MutableStateValue) stateValue;
            TextFieldValue current = (TextFieldValue) textFieldValueState.getValue();
            long selection = current.selection;
            TextRange composition = current.composition;
            AnnotatedString annotated = new AnnotatedString(value);
            TextFieldValue textFieldValue = new TextFieldValue(annotated, selection, composition);
            boolean valueChanged = composer.changed(textFieldValue);
            Object syncAction = composer.rememberedValue();
            // The sync action is rebuilt when the combined value changes. It runs as a side effect
            // after composition, pushing the new text into the remembered state.
            if (valueChanged || syncAction == empty) {
                syncAction = new ValueSyncAction(textFieldValue, textFieldValueState, (byte) 6);
                composer.updateRememberedValue(syncAction);
            }
            Effects.sideEffect((VoidFunction) syncAction, composer);
            // The lastTextValue holder is replaced whenever the value slot reports a change, so
            // the change callback always compares against the latest text passed in.
            int valueDirty = (dirty & 0xe) == 4 ? 1 : 0;
            Object lastValue = composer.rememberedValue();
            if (valueDirty != 0 || lastValue == empty) {
                lastValue = SnapshotStates.mutableStateOf(value);
                composer.updateRememberedValue(lastValue);
            }
            MutableStateValue lastTextValue = (MutableStateValue) lastValue;
            Object defaultImeOptions = ImeOptions.Default;
            int imeActionValue = keyboardOptions.imeAction;
            ImeAction imeAction = new ImeAction(imeActionValue);
            // An imeAction of -1 means none was given, and 1 is then used as the fallback action.
            if (imeActionValue == -1) {
                imeAction = null;
            }
            int resolvedImeAction = imeAction != null ? imeAction.value : 1;
            LocaleSet locales = LocaleSet.EMPTY;
            ImeOptions imeOptions = new ImeOptions(singleLine, 0, true, 1, resolvedImeAction, locales);
            boolean fallback = false;
            boolean softWrap = !singleLine;
            int resolvedMinLines;
            int resolvedMaxLines;
            // Single-line fields force both line limits to 1 and turn off soft wrap, so whatever
            // maxLines and minLines the caller passed are ignored.
            if (singleLine) {
                resolvedMinLines = 1;
                resolvedMaxLines = 1;
            } else {
                resolvedMinLines = minLines;
                resolvedMaxLines = maxLines;
            }
            // The change callback is rebuilt when the lastTextValue holder or onValueChange
            // changes, so it never keeps calling an outdated listener.
            boolean callbackChanged = composer.changed(lastTextValue) | ((dirty & 0x70) == 32 ? true : fallback);
            Object changeCallback = composer.rememberedValue();
            if (callbackChanged || changeCallback == empty) {
                changeCallback = new TextChangeLambda(onValueChange, textFieldValueState, lastTextValue, (byte) 2);
                composer.updateRememberedValue(changeCallback);
            }
            ComposeFunction onChange = (ComposeFunction) changeCallback;
            int shifted = dirty1 << 9;
            UiInternals.CoreTextField(textFieldValue, onChange, modifier, textStyle, visualTransformation, textLayoutCallback,
                    interactionSource, cursorBrush, softWrap, resolvedMaxLines, resolvedMinLines, imeOptions,
                    keyboardActions, enabled, decorationBox, composer,
                    dirty & 0x380 | dirty >> 6 & 0x1c00 | shifted & 0xe000 | 0x30000 | shifted & 0x380000 | shifted & 0x1c00000,
                    dirty >> 15 & 0x380 | dirty & 0x1c00 | dirty & 0xe000 | 0x30000);
        } else {
            composer.skipToGroupEnd();
            textLayoutCallback = onTextLayout;
        }
        RecomposeScopeImpl scope = composer.endRestartGroup();
        // The restart scope stores every argument, so a later recomposition of just this group
        // calls the same function again with the same inputs.
        if (scope != null) {
            scope.block = new TextFieldRecomposer(value, onValueChange, modifier, enabled, textStyle, keyboardOptions,
                    keyboardActions, singleLine, maxLines, minLines, visualTransformation, textLayoutCallback,
                    interactionSource, cursorBrush, decorationBox, changed);
        }
    }

    public static final void SliderGestureBox(final SliderState sliderState, final ComposableLambda composableLambda, ComposerImpl composer, final int i) {
        composer.startRestartGroup(1533506138);
        int dirty = (composer.changedInstance(sliderState) ? 4 : 2) | i;
        // Skips the body when the slider state is unchanged and the composer allows skipping.
        if (composer.shouldExecute(dirty & 1, (dirty & 0x13) != 18)) {
            composer.startReplaceGroup(-885604480);
            Modifier modifier;
            // A disabled slider gets the empty modifier, so no gesture handlers are installed and
            // the content still renders through the same Box.
            if (!sliderState.isEnabled()) {
                modifier = ModifierCompanion.INSTANCE;
            } else {
                CollectorA collector = new CollectorA(sliderState, null, (byte) 0);
                // Only the enabled path installs the gesture handlers; the handlers created here
                // all receive the same slider state.
                modifier = GestureModifiers.gestureModifier(new SuspendingHandler(collector), sliderState.gestureState, new CollectorB(sliderState, null), new CollectorC(sliderState, null, (byte) 0), new FlowEffect(sliderState, (byte) 2));
            }
            BoxComposable.Box(modifier, composableLambda, composer, 48);
            composer.end(false);
        } else {
            composer.skipToGroupEnd();
        }
        RecomposeScopeImpl r = composer.endRestartGroup();
        if (r != null) {
            // Restarts with the same state, content and flags when this scope is invalidated.
            r.block = new UpdateLambda(sliderState, composableLambda, i, (byte) 0);
        }
    }

    /**
     * Wraps a one-element immutable set; a null str still produces a set holding that single null
     * entry.
     */
    public static final StringSetHolder singleSetOf(String str) {
        return new StringSetHolder(Objects.requireNonNull(Collections.singleton(str)));
    }

    public static final DensityContext createDensity(Context context) {
        // Reads the current font scale and display density from the context's configuration.
        float fontScale = context.getResources().getConfiguration().fontScale;
        FontScaleConverter converter;
        // Uses the platform's font-scale converter when one exists for this scale, and otherwise a
        // linear converter, so text scaling always has a mapping.
        return new DensityContext(context.getResources().getDisplayMetrics().density, fontScale,
                (converter = FontScaleConverterFactory.forScale(fontScale)) == null ? new LinearFontScaleConverter(fontScale) : converter);
    }

    public static final void LazyColumn(Modifier modifier, ScrollBehavior scrollBehavior, ContentPadding contentPadding,
            Ownership horizontalAlignment, ColorSpec verticalArrangement, DefaultFlingBehavior fling, boolean userScrollEnabled,
            OverscrollEffect overscrollEffect, ComposeFunction composeFunction, ComposerImpl composer, int changed, int defaults) {
        composer.startRestartGroup(53695811);
        int dirty = (changed & 6) == 0 ? (composer.changed(modifier) ? 4 : 2) | changed : changed;
        int stateBits;
        ScrollBehavior state;
        // Bit 2 of defaults marks the scroll state as not passed, bit 4 the padding and 0x10 the
        // alignment; for a defaulted argument the slot is treated as unchanged instead of asking
        // the composer.
        if ((defaults & 2) == 0) {
            state = scrollBehavior;
            if (composer.changed(scrollBehavior)) {
                stateBits = 32;
            } else {
                stateBits = 16;
            }
        } else {
            state = scrollBehavior;
            stateBits = 16;
        }
        int dirtyWithState = dirty | stateBits;
        int paddingDefault = defaults & 4;
        ContentPadding padding;
        if (paddingDefault != 0) {
            dirtyWithState |= 0x180;
            padding = contentPadding;
        } else if ((changed & 0x180) == 0) {
            padding = contentPadding;
            dirtyWithState |= composer.changed(contentPadding) ? 256 : 128;
        } else {
            padding = contentPadding;
        }
        int dirtyWithReverse = dirtyWithState | 0xc00;
        int alignmentBits;
        Ownership alignment;
        if ((defaults & 0x10) == 0) {
            alignment = horizontalAlignment;
            if (composer.changed(horizontalAlignment)) {
                alignmentBits = 16384;
            } else {
                alignmentBits = 8192;
            }
        } else {
            alignment = horizontalAlignment;
            alignmentBits = 8192;
        }
        int fullDirty = dirtyWithReverse | alignmentBits | 0x2cb0000 | (composer.changedInstance(composeFunction) ? 536870912 : 268435456);
        DefaultFlingBehavior flingBehavior;
        OverscrollEffect overscroll;
        ColorSpec arrangement;
        if (composer.shouldExecute(fullDirty & 1, (0x12492493 & fullDirty) != 306783378)) {
            composer.startDefaults();
            int finalDirty;
            // When skipping with valid defaults, the caller's values are kept and the defaulted
            // slots are cleared from the dirty bits.
            if ((changed & 1) != 0 && !composer.getDefaultsInvalid()) {
                composer.skipToGroupEnd();
                if ((defaults & 2) != 0) {
                    fullDirty &= ~0x70;
                }
                arrangement = verticalArrangement;
                flingBehavior = fling;
                finalDirty = ((defaults & 0x10) != 0 ? fullDirty & ~0xe000 : fullDirty) & 0xf1c7ffff;
                overscroll = overscrollEffect;
            } else {
                if ((defaults & 2) != 0) {
                    // A defaulted scroll state is remembered here, so it persists across
                    // recompositions instead of resetting on each pass.
                    state = RememberUtils.rememberScrollBehavior(0, composer, 3);
                    fullDirty &= ~0x70;
                }
                // Defaulted padding becomes zero on all four sides.
                padding = paddingDefault != 0 ? new ContentPadding(0.0F, 0.0F, 0.0F, 0.0F) : padding;
                if ((defaults & 0x10) != 0) {
                    alignment = AlignmentDefaults.START;
                    fullDirty &= ~0xe000;
                }
                arrangement = MaterialDefaults.TOP;
                DecaySpec decay = DecayDefaults.rememberDecay(composer);
                boolean decayChanged = composer.changed(decay);
                Object remembered = composer.rememberedValue();
                // The fling behaviour is rebuilt only when the remembered decay spec changes, so
                // the same instance is kept across recompositions otherwise.
                if (decayChanged || remembered == SentinelValue.EMPTY) {
                    remembered = new DefaultFlingBehavior(decay);
                    composer.updateRememberedValue(remembered);
                }
                flingBehavior = (DefaultFlingBehavior) remembered;
                overscroll = ThemeAccess.rememberOverscroll(composer);
                finalDirty = fullDirty & 0xf1c7ffff;
                userScrollEnabled = true;
            }
            composer.endDefaults();
            // The true argument selects vertical layout; the column passes its arrangement and
            // alignment in the first pair of slots and null for the row-only slots.
            LazyListCore.LazyList(modifier, state, padding, true, flingBehavior, userScrollEnabled, overscroll, arrangement, alignment, null, null, composeFunction, composer,
                    0x30180c00 | (finalDirty & 0xe | 0x6000 | finalDirty & 0x70 | finalDirty & 0x380), finalDirty >> 12 & 0xe | finalDirty >> 18 & 0x1c00,
                    6400);
        } else {
            composer.skipToGroupEnd();
            overscroll = overscrollEffect;
            arrangement = verticalArrangement;
            flingBehavior = fling;
        }
        RecomposeScopeImpl scope = composer.endRestartGroup();
        if (scope != null) {
            // The trailing byte 0 tells the shared ContentUpdater to restart this function as a
            // column.
            scope.block = new ContentUpdater(modifier, state, padding, alignment, arrangement, flingBehavior, userScrollEnabled, overscroll, composeFunction, changed, defaults, (byte) 0);
        }
    }

    public static final void LazyRow(Modifier modifier, ScrollBehavior scrollBehavior, ContentPadding contentPadding,
            RowAlignment verticalAlignment, RowArrangement horizontalArrangement, DefaultFlingBehavior fling,
            boolean userScrollEnabled, OverscrollEffect overscrollEffect, ComposeFunction composeFunction, ComposerImpl composer,
            int changed, int defaults) {
        composer.startRestartGroup(-1884325601);
        // Bit 1 of defaults marks a defaulted modifier, which the defaults branch replaces with
        // the empty modifier.
        int modifierDefault = defaults & 1;
        int dirty;
        Modifier resolvedModifier;
        if (modifierDefault != 0) {
            dirty = changed | 6;
            resolvedModifier = modifier;
        } else if ((changed & 6) == 0) {
            resolvedModifier = modifier;
            dirty = (composer.changed(modifier) ? 4 : 2) | changed;
        } else {
            resolvedModifier = modifier;
            dirty = changed;
        }
        int dirtyWithState = dirty | 0x10;
        int paddingDefault = defaults & 4;
        ContentPadding padding;
        if (paddingDefault != 0) {
            dirtyWithState = dirty | 0x190;
            padding = contentPadding;
        } else if ((changed & 0x180) == 0) {
            padding = contentPadding;
            dirtyWithState |= composer.changed(contentPadding) ? 256 : 128;
        } else {
            padding = contentPadding;
        }
        int fullDirty = dirtyWithState | 0x2cb0c00 | (composer.changedInstance(composeFunction) ? 536870912 : 268435456);
        OverscrollEffect overscroll;
        RowArrangement arrangement;
        ScrollBehavior state;
        DefaultFlingBehavior flingBehavior;
        if (composer.shouldExecute(fullDirty & 1, (0x12492493 & fullDirty) != 306783378)) {
            composer.startDefaults();
            int finalDirty;
            if ((changed & 1) != 0 && !composer.getDefaultsInvalid()) {
                composer.skipToGroupEnd();
                arrangement = horizontalArrangement;
                overscroll = overscrollEffect;
                finalDirty = fullDirty & 0xf1c7ff8f;
                state = scrollBehavior;
                flingBehavior = fling;
            } else {
                // Computes this row's defaults: the empty modifier when bit 1 is set, a remembered
                // scroll state, zero padding when bit 4 is set and START arrangement.
                resolvedModifier = modifierDefault != 0 ? ModifierCompanion.INSTANCE : resolvedModifier;
                state = RememberUtils.rememberScrollBehavior(0, composer, 3);
                if (paddingDefault != 0) {
                    padding = new ContentPadding(0.0F, 0.0F, 0.0F, 0.0F);
                }
                arrangement = MaterialDefaults.START;
                DecaySpec decay = DecayDefaults.rememberDecay(composer);
                boolean decayChanged = composer.changed(decay);
                Object remembered = composer.rememberedValue();
                if (decayChanged || remembered == SentinelValue.EMPTY) {
                    remembered = new DefaultFlingBehavior(decay);
                    composer.updateRememberedValue(remembered);
                }
                flingBehavior = (DefaultFlingBehavior) remembered;
                overscroll = ThemeAccess.rememberOverscroll(composer);
                finalDirty = fullDirty & 0xf1c7ff8f;
                userScrollEnabled = true;
            }
            composer.endDefaults();
            // Passes false for horizontal layout, nulls for the column-only slots, and the row
            // arrangement and vertical alignment in the later slots.
            LazyListCore.LazyList(resolvedModifier, state, padding, false, flingBehavior, userScrollEnabled, overscroll, null, null, arrangement, verticalAlignment, composeFunction, composer,
                    finalDirty & 0xe | 0x6000 | finalDirty & 0x380 | 0x180c00, 0x1b0 | finalDirty >> 18 & 0x1c00, 1792);
        } else {
            composer.skipToGroupEnd();
            arrangement = horizontalArrangement;
            flingBehavior = fling;
            overscroll = overscrollEffect;
            state = scrollBehavior;
        }
        RecomposeScopeImpl scope = composer.endRestartGroup();
        if (scope != null) {
            // The trailing byte 1 tells the shared ContentUpdater to restart this function as a
            // row.
            scope.block = new ContentUpdater(resolvedModifier, state, padding, verticalAlignment, arrangement, flingBehavior, userScrollEnabled, overscroll, composeFunction, changed, defaults, (byte) 1);
        }
    }

    // Positions the sticky header items that belong at the top of the visible range.
    public static final List placeStickyHeaders(MeasureSpec measureSpec, int firstIndex, int lastIndex, ArrayList items,
            IntArrayList headerIndexes, int beforeContentPadding, int layoutWidth, int layoutHeight, boolean isVertical,
            ComposeFunction itemProvider) {
        // Returns an empty list when there is no measure spec, no visible item or no header index,
        // so callers never need to check for null.
        if (measureSpec != null && !items.isEmpty()) {
            int headerCount = headerIndexes.size;
            if (headerCount != 0) {
                IntArrayList stickyIndexes;
                if (lastIndex - firstIndex >= 0 && headerCount != 0) {
                    IntRange range = RangeFactory.until(0, headerCount);
                    int current = range.first;
                    int last = range.last;
                    int headerIndex = -1;
                    if (current <= last) {
                        // Walks the header indexes until one exceeds firstIndex; with ascending
                        // indexes this keeps the nearest header at or before the first visible
                        // item. headerIndex stays -1 when even the first header comes later.
                        for (; headerIndexes.get(current) <= firstIndex; current++) {
                            headerIndex = headerIndexes.get(current);
                            if (current == last) {
                                break;
                            }
                        }
                    }
                    if (headerIndex == -1) {
                        stickyIndexes = EmptyIntSet.EMPTY;
                    } else {
                        IntArrayList emptyList = EmptyIntSet.EMPTY;
                        stickyIndexes = new IntArrayList(1);
                        stickyIndexes.add(headerIndex);
                    }
                } else {
                    stickyIndexes = EmptyIntSet.EMPTY;
                }
                ArrayList result = new ArrayList<>();
                ArrayList headerItems = new ArrayList<>(items.size());
                int size = items.size();
                // Collects the visible items that are headers, so the header after the sticky one
                // can push it out of the way.
                for (int index = 0; index < size; index++) {
                    Object item = items.get(index);
                    int itemIndex = ((LazyLayoutItem) item).getIndex();
                    int[] content = headerIndexes.content;
                    int contentSize = headerIndexes.size;
                    for (int position = 0; position < contentSize; position++) {
                        if (content[position] == itemIndex) {
                            headerItems.add(item);
                            break;
                        }
                    }
                }
                int[] stickyContent = stickyIndexes.content;
                int stickySize = stickyIndexes.size;
                for (int index = 0; index < stickySize; index++) {
                    int headerIndex = stickyContent[index];
                    int itemCount = items.size();
                    int foundAt = 0;
                    int cursor = 0;
                    while (true) {
                        if (cursor >= itemCount) {
                            foundAt = -1;
                            break;
                        }
                        Object item = items.get(cursor);
                        cursor++;
                        if (((LazyLayoutItem) item).getIndex() == headerIndex) {
                            break;
                        }
                        foundAt++;
                    }
                    LazyLayoutItem header;
                    // A sticky header that has scrolled out of view is created through
                    // itemProvider. A visible one is removed from items so it is returned only
                    // here, not also placed among the scrolling items.
                    if (foundAt == -1) {
                        header = (LazyLayoutItem) itemProvider.invoke(headerIndex);
                    } else {
                        header = (LazyLayoutItem) items.remove(foundAt);
                    }
                    int headerSize = ItemSizes.mainAxisSize(header, isVertical);
                    int headerOffset;
                    if (foundAt == -1) {
                        headerOffset = Integer.MIN_VALUE;
                    } else {
                        long offset = header.getOffset(0);
                        // Item offsets pack x in the high 32 bits and y in the low, so the
                        // main-axis coordinate is the low half for vertical lists and the high
                        // half for horizontal ones.
                        headerOffset = (int) (isVertical ? offset & 0xffffffffL : offset >> 32);
                    }
                    int headerItemCount = headerItems.size();
                    int headerCursor = 0;
                    Object nextHeader;
                    // Takes the first visible header whose index differs from the sticky one; its
                    // offset limits how far down the sticky header may sit.
                    while (true) {
                        if (headerCursor >= headerItemCount) {
                            nextHeader = null;
                            break;
                        }
                        nextHeader = headerItems.get(headerCursor);
                        if (((LazyLayoutItem) nextHeader).getIndex() != headerIndex) {
                            break;
                        }
                        headerCursor++;
                    }
                    LazyLayoutItem next = (LazyLayoutItem) nextHeader;
                    int nextOffset;
                    if (next != null) {
                        long offset = next.getOffset(0);
                        nextOffset = (int) (isVertical ? offset & 0xffffffffL : offset >> 32);
                    } else {
                        nextOffset = Integer.MIN_VALUE;
                    }
                    int mainAxisOffset;
                    // The header sticks at the top edge, minus the leading content padding, and
                    // follows its own offset only while that is further down. It is then pushed up
                    // by the next header: with padding 0, header offset -30, size 50 and the next
                    // header at 40, max(0, -30) = 0 and then min(0, 40 - 50) = -10.
                    if (headerOffset == Integer.MIN_VALUE) {
                        mainAxisOffset = -beforeContentPadding;
                    } else {
                        mainAxisOffset = Math.max(-beforeContentPadding, headerOffset);
                    }
                    if (nextOffset != Integer.MIN_VALUE) {
                        mainAxisOffset = Math.min(mainAxisOffset, nextOffset - headerSize);
                    }
                    // Marks the header as not scrolling with the list before placing it at the
                    // computed main-axis offset.
                    header.markNonScrollable();
                    header.position(mainAxisOffset, 0, layoutWidth, layoutHeight);
                    result.add(header);
                }
                return result;
            }
        }
        return EmptyList.INSTANCE;
    }

    public static boolean equalsFloatBoxed(float f2, Float f3) {
        // A null box is never equal. Comparison uses float ==, so NaN never matches and 0.0 equals
        // -0.0.
        return f3 != null && f2 == f3.floatValue();
    }

    public static boolean objectsEqualNullSafe(Object o1, Object o2) {
        // Two nulls count as equal; otherwise the first argument's equals decides.
        if (o1 == null) {
            return o2 == null;
        }
        return o1.equals(o2);
    }

    /**
     * Double-precision version of the L* to grey conversion. It has no early clamp for L* out of
     * range; the XYZ result goes through XYZ_TO_SRGB and each channel is clamped to 0 to 255 by
     * linearToSrgbChannel. L* = 100 gives fy = 1, XYZ equal to the white point, linear RGB of
     * about 100, and opaque white.
     */
    public static int labLightnessToArgb(double lstar) {
        double fy = (lstar + 16.0) / 116.0;
        double yRelative = lstar > 8.0 ? fy * fy * fy : lstar / 903.2962962962963;
        double cubed = fy * fy * fy;
        if (!(cubed > 0.008856451679035631)) {
            // For the linear segment X and Z use L* / kappa, the same value used for Y.
            cubed = lstar / 903.2962962962963;
        }
        float[] whitePoint = D65_WHITE_POINT;
        double x = cubed * whitePoint[0];
        double y = yRelative * whitePoint[1];
        double z = cubed * whitePoint[2];
        double[][] matrix = XYZ_TO_SRGB;
        double[] row0 = matrix[0];
        double red0 = row0[0] * x;
        double red1 = row0[1] * y + red0;
        double red = row0[2] * z + red1;
        double[] row1 = matrix[1];
        double green0 = row1[0] * x;
        double green1 = row1[1] * y + green0;
        double green = row1[2] * z + green1;
        double[] row2 = matrix[2];
        double blue0 = row2[0] * x;
        double blue1 = row2[1] * y + blue0;
        double blue = row2[2] * z + blue1;
        // Alpha is forced to 0xFF, and each channel is masked to its byte before shifting into
        // ARGB order.
        return (linearToSrgbChannel(red) & 0xff) << 16 | 0xff000000 | (linearToSrgbChannel(green) & 0xff) << 8 | linearToSrgbChannel(blue) & 0xff;
    }

    public static String mapJavaToKotlinFqName(String fqName) {
        // Same keys as toKotlinSimpleName but returns fully qualified Kotlin names, with companion
        // objects mapped to their Companion paths and the collection interfaces placed under
        // kotlin.collections. Unknown names return null, so the two tables must gain new entries
        // together.
        switch (fqName.hashCode()) {
            case -2061550653:
                if (fqName.equals("kotlin.jvm.internal.DoubleCompanionObject")) {
                    return "kotlin.Double.Companion";
                }
                return null;
            case -2056817302:
                if (fqName.equals("java.lang.Integer")) {
                    return "kotlin.Int";
                }
                return null;
            case -2034166429:
                if (fqName.equals("java.lang.Cloneable")) {
                    return "kotlin.Cloneable";
                }
                return null;
            case -1979556166:
                if (fqName.equals("java.lang.annotation.Annotation")) {
                    return "kotlin.Annotation";
                }
                return null;
            case -1811142716:
                if (fqName.equals("kotlin.jvm.functions.Function10")) {
                    return "kotlin.Function10";
                }
                return null;
            case -1811142715:
                if (fqName.equals("kotlin.jvm.functions.Function11")) {
                    return "kotlin.Function11";
                }
                return null;
            case -1811142714:
                if (fqName.equals("kotlin.jvm.functions.Function12")) {
                    return "kotlin.Function12";
                }
                return null;
            case -1811142713:
                if (fqName.equals("kotlin.jvm.functions.Function13")) {
                    return "kotlin.Function13";
                }
                return null;
            case -1811142712:
                if (fqName.equals("kotlin.jvm.functions.Function14")) {
                    return "kotlin.Function14";
                }
                return null;
            case -1811142711:
                if (fqName.equals("kotlin.jvm.functions.Function15")) {
                    return "kotlin.Function15";
                }
                return null;
            case -1811142710:
                if (fqName.equals("kotlin.jvm.functions.Function16")) {
                    return "kotlin.Function16";
                }
                return null;
            case -1811142709:
                if (fqName.equals("kotlin.jvm.functions.Function17")) {
                    return "kotlin.Function17";
                }
                return null;
            case -1811142708:
                if (fqName.equals("kotlin.jvm.functions.Function18")) {
                    return "kotlin.Function18";
                }
                return null;
            case -1811142707:
                if (fqName.equals("kotlin.jvm.functions.Function19")) {
                    return "kotlin.Function19";
                }
                return null;
            case -1811142685:
                if (fqName.equals("kotlin.jvm.functions.Function20")) {
                    return "kotlin.Function20";
                }
                return null;
            case -1811142684:
                if (fqName.equals("kotlin.jvm.functions.Function21")) {
                    return "kotlin.Function21";
                }
                return null;
            case -1811142683:
                if (fqName.equals("kotlin.jvm.functions.Function22")) {
                    return "kotlin.Function22";
                }
                return null;
            case -1571515090:
                if (fqName.equals("java.lang.Comparable")) {
                    return "kotlin.Comparable";
                }
                return null;
            case -1383349348:
                if (fqName.equals("java.util.Map")) {
                    return "kotlin.collections.Map";
                }
                return null;
            case -1383343454:
                if (fqName.equals("java.util.Set")) {
                    return "kotlin.collections.Set";
                }
                return null;
            case -1325958191:
                if (fqName.equals("double")) {
                    return "kotlin.Double";
                }
                return null;
            case -1182275604:
                if (fqName.equals("kotlin.jvm.internal.ByteCompanionObject")) {
                    return "kotlin.Byte.Companion";
                }
                return null;
            case -1062240117:
                if (fqName.equals("java.lang.CharSequence")) {
                    return "kotlin.CharSequence";
                }
                return null;
            case -688322466:
                if (fqName.equals("java.util.Collection")) {
                    return "kotlin.collections.Collection";
                }
                return null;
            case -527879800:
                if (fqName.equals("java.lang.Float")) {
                    return "kotlin.Float";
                }
                return null;
            case -515992664:
                if (fqName.equals("java.lang.Short")) {
                    return "kotlin.Short";
                }
                return null;
            case -246476834:
                if (fqName.equals("kotlin.jvm.internal.CharCompanionObject")) {
                    return "kotlin.Char.Companion";
                }
                return null;
            case -207262728:
                if (fqName.equals("kotlin.jvm.internal.LongCompanionObject")) {
                    return "kotlin.Long.Companion";
                }
                return null;
            case -165139126:
                if (fqName.equals("java.util.Map$Entry")) {
                    return "kotlin.collections.Map.Entry";
                }
                return null;
            case 104431:
                if (fqName.equals("int")) {
                    return "kotlin.Int";
                }
                return null;
            case 3039496:
                if (fqName.equals("byte")) {
                    return "kotlin.Byte";
                }
                return null;
            case 3052374:
                if (fqName.equals("char")) {
                    return "kotlin.Char";
                }
                return null;
            case 3327612:
                if (fqName.equals("long")) {
                    return "kotlin.Long";
                }
                return null;
            case 64711720:
                if (fqName.equals("boolean")) {
                    return "kotlin.Boolean";
                }
                return null;
            case 65821278:
                if (fqName.equals("java.util.List")) {
                    return "kotlin.collections.List";
                }
                return null;
            case 77230534:
                if (fqName.equals("kotlin.jvm.internal.ShortCompanionObject")) {
                    return "kotlin.Short.Companion";
                }
                return null;
            case 97526364:
                if (fqName.equals("float")) {
                    return "kotlin.Float";
                }
                return null;
            case 109413500:
                if (fqName.equals("short")) {
                    return "kotlin.Short";
                }
                return null;
            case 155276373:
                if (fqName.equals("java.lang.Character")) {
                    return "kotlin.Char";
                }
                return null;
            case 226173651:
                if (fqName.equals("kotlin.jvm.internal.EnumCompanionObject")) {
                    return "kotlin.Enum.Companion";
                }
                return null;
            case 344809556:
                if (fqName.equals("java.lang.Boolean")) {
                    return "kotlin.Boolean";
                }
                return null;
            case 398507100:
                if (fqName.equals("java.lang.Byte")) {
                    return "kotlin.Byte";
                }
                return null;
            case 398585941:
                if (fqName.equals("java.lang.Enum")) {
                    return "kotlin.Enum";
                }
                return null;
            case 398795216:
                if (fqName.equals("java.lang.Long")) {
                    return "kotlin.Long";
                }
                return null;
            case 482629606:
                if (fqName.equals("kotlin.jvm.internal.FloatCompanionObject")) {
                    return "kotlin.Float.Companion";
                }
                return null;
            case 499831342:
                if (fqName.equals("java.util.Iterator")) {
                    return "kotlin.collections.Iterator";
                }
                return null;
            case 577341676:
                if (fqName.equals("java.util.ListIterator")) {
                    return "kotlin.collections.ListIterator";
                }
                return null;
            case 599019395:
                if (fqName.equals("kotlin.jvm.internal.StringCompanionObject")) {
                    return "kotlin.String.Companion";
                }
                return null;
            case 761287205:
                if (fqName.equals("java.lang.Double")) {
                    return "kotlin.Double";
                }
                return null;
            case 1052881309:
                if (fqName.equals("java.lang.Number")) {
                    return "kotlin.Number";
                }
                return null;
            case 1063877011:
                if (fqName.equals("java.lang.Object")) {
                    return "kotlin.Any";
                }
                return null;
            case 1195259493:
                if (fqName.equals("java.lang.String")) {
                    return "kotlin.String";
                }
                return null;
            case 1275614662:
                if (fqName.equals("java.lang.Iterable")) {
                    return "kotlin.collections.Iterable";
                }
                return null;
            case 1383693018:
                if (fqName.equals("kotlin.jvm.internal.BooleanCompanionObject")) {
                    return "kotlin.Boolean.Companion";
                }
                return null;
            case 1630335596:
                if (fqName.equals("java.lang.Throwable")) {
                    return "kotlin.Throwable";
                }
                return null;
            case 1877171123:
                if (fqName.equals("kotlin.jvm.internal.IntCompanionObject")) {
                    return "kotlin.Int.Companion";
                }
                return null;
            default:
                switch (fqName.hashCode()) {
                    case 80123371:
                        if (fqName.equals("kotlin.jvm.functions.Function0")) {
                            return "kotlin.Function0";
                        }
                        return null;
                    case 80123372:
                        if (fqName.equals("kotlin.jvm.functions.Function1")) {
                            return "kotlin.Function1";
                        }
                        return null;
                    case 80123373:
                        if (fqName.equals("kotlin.jvm.functions.Function2")) {
                            return "kotlin.Function2";
                        }
                        return null;
                    case 80123374:
                        if (fqName.equals("kotlin.jvm.functions.Function3")) {
                            return "kotlin.Function3";
                        }
                        return null;
                    case 80123375:
                        if (fqName.equals("kotlin.jvm.functions.Function4")) {
                            return "kotlin.Function4";
                        }
                        return null;
                    case 80123376:
                        if (fqName.equals("kotlin.jvm.functions.Function5")) {
                            return "kotlin.Function5";
                        }
                        return null;
                    case 80123377:
                        if (fqName.equals("kotlin.jvm.functions.Function6")) {
                            return "kotlin.Function6";
                        }
                        return null;
                    case 80123378:
                        if (fqName.equals("kotlin.jvm.functions.Function7")) {
                            return "kotlin.Function7";
                        }
                        return null;
                    case 80123379:
                        if (fqName.equals("kotlin.jvm.functions.Function8")) {
                            return "kotlin.Function8";
                        }
                        return null;
                    case 80123380:
                        if (fqName.equals("kotlin.jvm.functions.Function9")) {
                            return "kotlin.Function9";
                        }
                        return null;
                    default:
                        return null;
                }
        }
    }

    public static final Object collectSuspending(Flow flow, SuspendFunction suspendFunction, Continuation continuation) {
        // Wraps the flow in a ChannelFlow driven by the suspend function, fuses it with an empty
        // context and the SUSPEND overflow policy, then collects into a collector that discards
        // values.
        int capacity = CoroutineConstants.DEFAULT_CAPACITY;
        SuspendSource source = new SuspendSource(suspendFunction, null);
        EmptyCoroutineContext context = EmptyCoroutineContext.INSTANCE;
        BufferOverflow overflow = BufferOverflow.SUSPEND;
        Object collected = (new ChannelFlow(source, flow, context, -2, overflow)).fuse(context, 0, overflow).collect(EmptyCollector.INSTANCE, continuation);
        // Passes the COROUTINE_SUSPENDED marker through so the caller suspends; any completed
        // result is reported as Unit.
        Object result = (collected == CoroutineSuspendedMarker.COROUTINE_SUSPENDED ? collected : UnitValue.INSTANCE);
        return (result == CoroutineSuspendedMarker.COROUTINE_SUSPENDED ? result : UnitValue.INSTANCE);
    }

    /**
     * Returns exactly -1, 0 or 1, never the difference, so large values cannot overflow the way x
     * - y could.
     */
    public static int compareInts(int x, int y) {
        if (x < y) {
            return -1;
        }
        if (x == y) {
            return 0;
        }
        return 1;
    }

    public static int compareLongs(long x, long y) {
        if (x < y) {
            return -1;
        }
        if (x == y) {
            return 0;
        }
        return 1;
    }

    public static final boolean isPointInBounds(PointerTargetNode layoutNode, long point) {
        // A detached node or coordinator never contains a point, so detached nodes report false
        // instead of using an outdated position.
        if (layoutNode.node.isAttached) {
            LayoutNodeCoords coordinator = UiInternals.requireLayoutNode(layoutNode).nodes.outerCoordinator;
            if (coordinator.tail.isAttached) {
                // localToRoot of the origin gives the node's top-left corner in root coordinates,
                // packed as two floats; the size packs width in the high 32 bits and height in the
                // low as ints.
                long position = coordinator.localToRoot(0L);
                float left = Float.intBitsToFloat((int) (position >> 32));
                float top = Float.intBitsToFloat((int) (position & 0xFFFFFFFFL));
                long size = layoutNode.size;
                float bottom = (int) (size & 0xFFFFFFFFL) + top;
                float pointX = Float.intBitsToFloat((int) (point >> 32));
                // Every edge is inclusive. A node at (10, 20) with size 30x40 contains x from 10
                // to 40 and y from 20 to 60, so the point (40, 60) counts as inside.
                if (left <= pointX && pointX <= (int) (size >> 32) + left) {
                    float pointY = Float.intBitsToFloat((int) (point & 0xFFFFFFFFL));
                    if (top <= pointY) {
                        if (pointY <= bottom) {
                            return true;
                        }
                    }
                }
            }
        }
        return false;
    }

    public static final boolean rectContains(Rect2 rect, float x, float y) {
        // All four edges are inclusive, so points on the border count as contained.
        return x <= rect.right && rect.left <= x && y <= rect.bottom && rect.top <= y;
    }

    /**
     * Applies the sRGB transfer curve to a linear value on a 0 to 100 scale and rounds to a 0 to
     * 255 channel, clamping results outside that range. 100 gives 1.055 × 1 - 0.055 = 1 and then
     * 255; negative input clamps to 0.
     */
    public static int linearToSrgbChannel(double linear) {
        double normalized = linear / 100.0;
        int channel = (int) Math.round((normalized <= 0.0031308 ? normalized * 12.92 : Math.pow(normalized, 0.4166666666666667) * 1.055 - 0.055)
                * 255.0);
        if (channel < 0) {
            return 0;
        }
        if (channel > 255) {
            return 255;
        }
        return channel;
    }

    public static final Flow toSafeFlow(Flow flow) {
        // StateFlow instances and flows already wrapped are returned as they are, so repeated
        // calls never stack wrappers.
        if (flow instanceof StateFlow) {
            return flow;
        }
        return flow instanceof SafeCollectorWrapper ? flow : new SafeCollectorWrapper(flow);
    }

    public static Hysteria2Node parseJsonNode(String str) {
        try {
            // A null string parses as empty JSON, which throws and ends in the null return below.
            JSONObject jsonObject = new JSONObject(str != null ? str : "");
            String obfsType = jsonObject.optString("", "");
            Object companion = Hysteria2Node.Companion;
            String name = jsonObject.optString("name", "");
            String server = jsonObject.optString("server", "");
            String host = StringUtils.trim(server).toString();
            // Missing fields fall back to port 443 and a 30-second hop interval, and intervals
            // below 5 are raised to 5, as in the link parser.
            int port = jsonObject.optInt("port", 443);
            String rawPorts = jsonObject.optString("ports", "");
            // Hop ports get the same normalisation as links: spaces removed and ':' turned into
            // '-'.
            String hopPorts = StringExtensions.replace(rawPorts, " ", "").replace(':', '-');
            int rawHopInterval = jsonObject.optInt("hop_interval", 30);
            int hopInterval = rawHopInterval >= 5 ? rawHopInterval : 5;
            String password = jsonObject.optString("password", "");
            String peer = jsonObject.optString("", "");
            boolean insecure = jsonObject.optBoolean("insecure", false);
            // The obfs password is kept only when the type is empty or salamander, in any case,
            // matching the rule in parseNodeList.
            String obfsPassword = (obfsType.length() == 0 || obfsType.equalsIgnoreCase("salamander")) ? jsonObject.optString("obfs_password", "") : "";
            Hysteria2Node hysteria2Node = new Hysteria2Node(name, host, port, hopPorts, hopInterval, password, peer, insecure, obfsPassword, jsonObject.optString("pin_sha256", ""));
            // A node that fails isValid and any JSON error both end in null, so callers need only
            // a null check.
            if (hysteria2Node.isValid()) {
                return hysteria2Node;
            }
        } catch (Exception e) {
        }
        return null;
    }

    public static final String[] toStringArray(SetAccessor setAccessor) {
        // The holder's values must be a Collection of strings; any other accessor type fails with
        // ClassCastException.
        return (String[]) ((Collection) ((StringSetHolder) setAccessor).values).toArray(new String[0]);
    }

    public static Drawable loadDrawableCompat(Context context, int resId) {
        // Delegates to the shared DrawableManager instance, passing the context and resource id
        // unchanged.
        return DrawableManager.get().getDrawable(context, resId);
    }

    public static Set loadEmojiConsistencySet() {
        try {
            // Looks up the platform method by reflection so that the code still runs where the
            // class is absent; any failure in lookup or call lands in the catch and yields an
            // empty set.
            Object obj = Class.forName("android.text.EmojiConsistency").getMethod("getEmojiConsistencySet", null)
                    .invoke(null, null);
            if (obj == null) {
                return Collections.EMPTY_SET;
            }
            Set set = (Set) obj;
            Iterator iterator = set.iterator();
            // The set is returned only if every element is an int[]. The first element of another
            // type makes the loop exit, and the empty set is returned instead.
            do {
                if (!iterator.hasNext()) {
                    return set;
                }
            } while (iterator.next() instanceof int[]);
            set = Collections.EMPTY_SET;
            return set;
        } catch (Throwable e) {
            return Collections.EMPTY_SET;
        }
    }

    @Override
    public final int previous(int offset) {
        return findPrevious(offset);
    }

    @Override
    public final int next(int offset) {
        return findNext(offset);
    }

    @Override
    public final int nextWithFollower(int offset) {
        int next = findNext(offset);
        // Returns the next boundary only if a further boundary follows it; otherwise -1, the same
        // result as when no next boundary exists.
        if (next != -1 && findNext(next) != -1) {
            return next;
        }
        return -1;
    }

    @Override
    public final int previousWithPredecessor(int offset) {
        int previous = findPrevious(offset);
        // Mirror of nextWithFollower: the previous boundary is returned only when another boundary
        // comes before it.
        if (previous != -1 && findPrevious(previous) != -1) {
            return previous;
        }
        return -1;
    }

    /**
     * Subclasses return the boundary after offset, or -1 when there is none; the four query
     * methods above depend on that -1 convention.
     */
    public abstract int findNext(int offset);

    public abstract int findPrevious(int offset);

    // Rethrows a checked exception without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The unchecked cast is erased at runtime, so the original throwable escapes as it is,
        // without being wrapped; the declared RuntimeException return type only lets callers write
        // throw sneakyThrow(...).
        throw (T) thrown;
    }
}
