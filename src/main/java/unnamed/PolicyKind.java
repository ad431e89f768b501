/*
 * Shared implementation behind many interfaces, in which the kind byte picks the behavior for
 * arrangements, equality and toString. It also holds static helpers for hex and UTF-8 byte
 * strings, book detail loading and error messages. Each preset is a separate instance that differs
 * only in kind, and methods that do not switch on kind act the same for every instance. Two
 * composer-driven functions draw a drawable and a padded box, and each registers a lambda on its
 * recompose scope so it can run again with the same arguments.
 */
package unnamed;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.Intent;
import android.graphics.Point;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.inputmethodservice.InputMethodService;
import android.os.Build;
import android.view.Display;
import android.view.WindowManager;

import java.io.File;
import java.net.SocketTimeoutException;
import java.net.UnknownHostException;
import java.util.Collection;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Objects;

import javax.net.ssl.SSLSocket;

import org.json.JSONException;

public final class PolicyKind implements SocketAdapterFactory, EqualityPolicy, ArrangementPolicy, WindowSizeProvider, DrawPolicy, Shape {
    /**
     * Presets keyed by kind; only some of these values are matched by the switches below, and the
     * rest fall to each switch's default.
     */
    public static final PolicyKind Zero = new PolicyKind((byte) 0);
    public static final PolicyKind One = new PolicyKind((byte) 1);
    public static final PolicyKind Two = new PolicyKind((byte) 2);
    public static final PolicyKind Three = new PolicyKind((byte) 3);
    public static final PolicyKind ReferentialEquality = new PolicyKind((byte) 4);
    public static final PolicyKind Alternate = new PolicyKind((byte) 5);
    public static final PolicyKind Six = new PolicyKind((byte) 6);
    public static final PolicyKind Seven = new PolicyKind((byte) 7);
    public static final PolicyKind Eight = new PolicyKind((byte) 8);
    public static final ShapeSpec TagSeven = new ShapeSpec((byte) 7);
    public static final ShapeSpec TagEight = new ShapeSpec((byte) 8);
    public static final ShapeSpec TagNine = new ShapeSpec((byte) 9);
    public static final ShapeSpec TagTen = new ShapeSpec((byte) 10);
    public static final PolicyKind Start = new PolicyKind((byte) 10);
    public static final PolicyKind Eleven = new PolicyKind((byte) 11);
    public static final PolicyKind Twelve = new PolicyKind((byte) 12);
    public static final PolicyKind Thirteen = new PolicyKind((byte) 13);
    public static final ShapeSpec TagEleven = new ShapeSpec((byte) 11);
    public static final ShapeSpec TagTwelve = new ShapeSpec((byte) 12);
    public static final PolicyKind Fifteen = new PolicyKind((byte) 15);
    public static final PolicyKind Sixteen = new PolicyKind((byte) 16);
    public static final ShapeSpec TagSeventeen = new ShapeSpec((byte) 17);
    public static final PolicyKind Eighteen = new PolicyKind((byte) 18);

    public static final SentinelType Sentinel = new SentinelType();

    /**
     * Chooses the branch in toString, areEqual and the arrange methods: 26 gives center
     * arrangement, 4 identity equality and 5 never-equal.
     */
    public final byte kind;

    /**
     * Sets kind 28, which no switch here names, so every switch takes its default branch.
     */
    public PolicyKind() {
        kind = 28;
        new SizedMap(16);
        long[] emptyGroups = GroupTable.EMPTY;
        new ScratchList();
    }

    public PolicyKind(byte kind) {
        this.kind = kind;
    }

    @Override
    public final SocketAdapter getSocketAdapter(SSLSocket sslSocket) throws NoSuchMethodException {
        // Climbs the socket's class hierarchy until it finds a class simply named
        // OpenSSLSocketImpl and builds the adapter around it; reaching the top without one throws
        // an AssertionError naming the socket type.
        Class<?> socketClass = sslSocket.getClass();
        Class<?> openSslClass = socketClass;
        while (!openSslClass.getSimpleName().equals("OpenSSLSocketImpl")) {
            openSslClass = openSslClass.getSuperclass();
            if (openSslClass == null) {
                throw new AssertionError("No OpenSSLSocketImpl superclass of socket of type " + socketClass);
            }
        }
        return new OpenSslSocketAdapter(openSslClass);
    }

    @Override
    public final boolean isConscrypt(SSLSocket socket) {
        // Matches the socket's runtime class name against a fixed package prefix.
        return StringHelper.startsWith(socket.getClass().getName(), "com.google.android.gms.org.conscrypt.", false);
    }

    @Override
    public final float getSpacing() {
        // Every kind returns 0.
        switch (kind) {
            default:
                return 0.0f;
        }
    }

    @Override
    public final WindowMetrics computeWindowSize(Context context, DensityProvider densityProvider) {
        // When a non-wrapper is met, the walk falls back to the original context, so an
        // Application passed in ends up as itself.
        Context current = context;
        // Unwrap until an Activity or input method service is reached.
        while (true) {
            if (!(current instanceof ContextWrapper)) {
                current = context;
                break;
            }
            if (current instanceof Activity || current instanceof InputMethodService) {
                break;
            }
            ContextWrapper wrapper = (ContextWrapper) current;
            // Stops at a wrapper with no base context and keeps that wrapper.
            if (wrapper.getBaseContext() == null) {
                break;
            }
            current = wrapper.getBaseContext();
            current.getClass();
        }
        if (current instanceof Activity) {
            Activity activity = (Activity) current;
            WindowMetricsHolder.INSTANCE.getClass();
            int sdk = Build.VERSION.SDK_INT;
            // Bounds come from a calculator chosen by SDK level: 30 and up, 29, 28, and anything
            // older.
            Rect rect = (sdk >= 30 ? WindowMetricsCalculator.INSTANCE : sdk >= 29 ? FileStore.metricsV29 : sdk >= 28 ? FileStore.metricsV28 : FileStore.metricsV26).computeBounds(activity);
            WindowBounds bounds = new WindowBounds(rect);
            float density = densityProvider.density(activity);
            return new WindowMetrics(bounds, density);
        }
        // Contexts that are neither an InputMethodService nor an Application are rejected.
        if (!(current instanceof InputMethodService) && !(current instanceof Application)) {
            ContinuationUtils.invalidInput("Must provide a UiContext or Application Context");
            return null;
        }
        // Uses the default display's real size from the window service, with the rectangle
        // anchored at 0,0 and the density taken from the original context.
        Object systemService = context.getSystemService("window");
        systemService.getClass();
        Display defaultDisplay = ((WindowManager) systemService).getDefaultDisplay();
        defaultDisplay.getClass();
        Point point = new Point();
        defaultDisplay.getRealSize(point);
        Rect rect = new Rect(0, 0, point.x, point.y);
        float density = densityProvider.density(context);
        return new WindowMetrics(rect, density);
    }

    /**
     * Kind 26 places children centered and other kinds space them between; in right-to-left
     * layouts the helper gets true as its last argument.
     */
    @Override
    public final void arrangeHorizontally(LayoutScope scope, int totalSize, int[] sizes, LayoutDirection layoutDirection, int[] outPositions) {
        switch (kind) {
            case 26:
                if (layoutDirection == LayoutDirection.Ltr) {
                    ThrowableUtils.placeCenter(totalSize, sizes, outPositions, false);
                    return;
                } else {
                    ThrowableUtils.placeCenter(totalSize, sizes, outPositions, true);
                    return;
                }
            default:
                if (layoutDirection == LayoutDirection.Ltr) {
                    ThrowableUtils.placeSpaceBetween(totalSize, sizes, outPositions, false);
                    return;
                } else {
                    ThrowableUtils.placeSpaceBetween(totalSize, sizes, outPositions, true);
                    return;
                }
        }
    }

    @Override
    public final void arrangeVertically(LayoutScope scope, int totalSize, int[] sizes, int[] outPositions) {
        // Vertical placement ignores direction and always passes false.
        switch (kind) {
            case 26:
                ThrowableUtils.placeCenter(totalSize, sizes, outPositions, false);
                return;
            default:
                ThrowableUtils.placeSpaceBetween(totalSize, sizes, outPositions, false);
                return;
        }
    }

    public final void DrawDrawable(Drawable drawable, Composer composer, int changed) {
        // The dirty mask is 4 when the drawable instance changed and 2 otherwise, merged with the
        // caller's changed bits; the body is skipped when the composer allows it.
        composer.startRestartGroup(257732500);
        int dirty = (composer.changedInstance(drawable) ? 4 : 2) | changed;
        if (composer.shouldExecute(dirty & 1, (dirty & 3) != 2)) {
            Modifier modifier = ModifierFactory.fillWith(ModifierCompanion.INSTANCE, ThemeColors.defaultFill);
            boolean drawableChanged = composer.changedInstance(drawable);
            Object remembered = composer.rememberedValue();
            // The draw lambda is rebuilt only when the drawable instance changes or nothing was
            // remembered yet; otherwise recomposition reuses it.
            if (drawableChanged || remembered == ComposerSentinels.EMPTY) {
                remembered = new ModifierLambda(drawable, (byte) 28);
                composer.updateRememberedValue(remembered);
            }
            ContentHost.render(FlowUtils.withDrawing(modifier, (ComposeFunction) remembered), composer, 0);
        } else {
            composer.skipToGroupEnd();
        }
        RecomposeScope scope = composer.endRestartGroup();
        if (scope != null) {
            // Lets the scope run this call again with the same drawable and changed bits.
            scope.block = new DrawLambda((byte) 24, changed, this, drawable);
        }
    }

    public final void PaddedBox(Modifier modifier, float padding, float thickness, long color, VerticalAlignment alignment, Composer composer, int changed) {
        VerticalAlignment resolvedAlignment;
        composer.startRestartGroup(-1895596205);
        int dirty = changed | (composer.changed(modifier) ? 4 : 2) | 0x6580;
        if (composer.shouldExecute(dirty & 1, (dirty & 0x2493) != 9362)) {
            composer.startDefaults();
            // When bit 1 of changed is set and the defaults stay valid, the passed thickness,
            // color and alignment are used as given; otherwise all three come from DefaultSpacing,
            // replacing the caller's values.
            if ((changed & 1) != 0 && !composer.getDefaultsInvalid()) {
                composer.skipToGroupEnd();
                resolvedAlignment = alignment;
            } else {
                thickness = DefaultSpacing.thickness;
                color = ColorProvider.resolve(DefaultSpacing.colorToken, composer);
                resolvedAlignment = DefaultSpacing.shape;
            }
            composer.endDefaults();
            // Sets the height from thickness, adds padding in the first and third slots of
            // PaddingParams, then a background of the resolved color and alignment.
            CoroutineSuspend.layout(composer, FlowUtils.withBackground(ModifierFactory.height(modifier, thickness).then(new PaddingParams(padding, 0.0f, padding, 0.0f, false, 10)), color, resolvedAlignment));
        } else {
            composer.skipToGroupEnd();
            resolvedAlignment = alignment;
        }
        RecomposeScope scope = composer.endRestartGroup();
        if (scope != null) {
            // The scope captures the resolved alignment, but thickness and color as this call
            // holds them.
            scope.block = new PaddedBoxLambda(this, modifier, padding, thickness, color, resolvedAlignment, changed);
        }
    }

    @Override
    public final String toString() {
        // Kinds without a case print Object's default string.
        switch (kind) {
            case 4:
                return "ReferentialEqualityPolicy";
            case 10:
                return "Start";
            case 11:
                return "StructuralEqualityPolicy";
            case 26:
                return "Arrangement#Center";
            case 27:
                return "Arrangement#SpaceBetween";
            default:
                return super.toString();
        }
    }

    @Override
    public final boolean areEqual(Object obj, Object obj2) {
        switch (kind) {
            // Identity comparison, so two equal but distinct strings count as different.
            case 4:
                return obj == obj2;
            // Kind 5 reports every pair unequal, even an object compared with itself.
            case 5:
                return false;
            default:
                return ColorUtils.objectsEqualNullSafe(obj, obj2);
        }
    }

    /**
     * Returns true only when the result code is -1, Activity.RESULT_OK, and the grant results
     * extra holds at least one 0, PackageManager.PERMISSION_GRANTED. A missing intent, any other
     * code, or a missing or empty array gives false; for example [-1, 0] gives true.
     */
    public final Boolean parsePermissionResult(Intent intent, int i) {
        Boolean valueOf;
        if (intent == null || i != -1) {
            valueOf = Boolean.FALSE;
        } else {
            int[] intArrayExtra = intent.getIntArrayExtra("androidx.activity.result.contract.extra.PERMISSION_GRANT_RESULTS");
            boolean z = false;
            if (intArrayExtra != null) {
                int length = intArrayExtra.length;
                int i2 = 0;
                while (true) {
                    if (i2 >= length) {
                        break;
                    }
                    if (intArrayExtra[i2] == 0) {
                        z = true;
                        break;
                    }
                    i2++;
                }
            }
            valueOf = Boolean.valueOf(z);
        }
        return valueOf;
    }

    public static HexBytes fromHex(String hexString) {
        // Odd lengths are rejected through invalidArgument.
        if (hexString.length() % 2 == 0) {
            byte[] bArr = new byte[hexString.length() / 2];
            int length = bArr.length;
            for (int i = 0; i < length; i++) {
                int i2 = i << 1;
                // Each byte is the first char's digit value shifted left four bits plus the second
                // char's value, so values 1 and 15 give 16 + 15 = 31.
                bArr[i] = (byte) ((HexUtils.digitValue(hexString.charAt(i2 + 1)) + (HexUtils.digitValue(hexString.charAt(i2)) << 4)) & 255);
            }
            return new HexBytes(bArr);
        }
        ContinuationUtils.invalidArgument("Unexpected hex string: ".concat(hexString));
        return null;
    }

    public static HexBytes fromUtf8(String utf8String) {
        utf8String.getClass();
        byte[] bytes = Objects.requireNonNull(utf8String.getBytes(Charsets.UTF_8));
        HexBytes byteString = new HexBytes(bytes);
        // Stores the source string on the result next to its UTF-8 bytes.
        byteString.utf8 = utf8String;
        return byteString;
    }

    public static Chapter loadBook(BookInfo item) {
        try {
            item.getClass();
            // An unknown source ID ends in a SourceException naming that ID.
            MangaApi comicSource = SourceRegistry.findEngine(item.sourceId);
            if (comicSource != null) {
                Chapter detail = comicSource.getComicDetail(item.id);
                BookInfo info = detail.info;
                String title = info.title;
                // An empty fetched title falls back to the stored item's title, and the tags from
                // both sides are joined with duplicates removed.
                String newTitle = title.length() == 0 ? item.title : title;
                BookInfo book = BookInfo.copy(info, newTitle, ListUtils.distinct(ListUtils.plusAll(detail.info.tags, item.tags)), 59);
                String description = detail.description;
                String status = detail.status;
                List tags = detail.tags;
                List chapters = detail.chapters;
                description.getClass();
                status.getClass();
                tags.getClass();
                chapters.getClass();
                Chapter result = new Chapter(book, description, status, tags, chapters);
                // An empty chapter list throws before anything is cached or written.
                if (chapters.isEmpty()) {
                    throw new SourceException("没有章节");
                }
                String key = book.key();
                HashMap hashMap = CacheStore.detailsMemory;
                // Writes to the shared in-memory map hold its lock.
                synchronized (hashMap) {
                    hashMap.put(key, result);
                }
                // Persist only books that are favorites, already stored, or downloaded.
                Iterable bookSourcesAsSeq = (Iterable) CacheStore.favorites.getValue();
                boolean favorite = false;
                if (!(bookSourcesAsSeq instanceof Collection) || !((Collection) bookSourcesAsSeq).isEmpty()) {
                    Iterator it = bookSourcesAsSeq.iterator();
                    while (it.hasNext()) {
                        if (((BookSource) it.next()).item.key().equals(key)) {
                            favorite = true;
                            break;
                        }
                    }
                }
                // A download task with the same key is the last way to get the result written;
                // with none, the result is returned unsaved.
                if (!favorite && !CacheStore.detailsFile(key).isFile()) {
                    Iterable bookDownloadsAsSeq = (Iterable) DownloadCache.tasks.getValue();
                    if (bookDownloadsAsSeq instanceof Collection && ((Collection) bookDownloadsAsSeq).isEmpty()) {
                        return result;
                    }
                    Iterator it2 = bookDownloadsAsSeq.iterator();
                    while (true) {
                        if (!it2.hasNext()) {
                            return result;
                        }
                        if (((DownloadTask) it2.next()).comicKey().equals(key)) {
                            break;
                        }
                    }
                }
                FileStore fileStore = FileStore.INSTANCE;
                File file = CacheStore.detailsFile(key);
                // The file holds the JSON form of the full result.
                String json = JsonMapper.toJson(result).toString();
                json.getClass();
                fileStore.writeText(file, json);
                return result;
            }
            throw new SourceException(Strings.concat("片源 ", item.sourceId, " 已停用"));
        } catch (Throwable thrown) {
            // Any throwable, checked or not, is rethrown unchanged and unwrapped.
            throw sneakyThrow(thrown);
        }
    }

    public static String errorMessage(Exception e) {
        // Collects the throwables produced from e into a list, then checks types in a fixed
        // priority: proxy disconnect, source error, HTTP status, timeout, unknown host, JSON. A
        // type found anywhere in the list wins over later types, whatever its position.
        List<Throwable> causes = SequenceUtils.toList(SequenceUtils.generate(e, new OpcodeDispatcher((byte) 27)));
        for (Throwable cause : causes) {
            if (cause instanceof ProxyDisconnectedException) {
                return "代理未连接";
            }
        }
        for (Throwable cause : causes) {
            if (cause instanceof SourceException) {
                String message = cause.getMessage();
                // A source error without a message gets a fixed text.
                return message == null ? "片源出错" : message;
            }
        }
        for (Throwable cause : causes) {
            if (cause instanceof HttpException) {
                // The text ends with the HTTP status code.
                return Strings.concatInt("网站返回 ", ((HttpException) cause).code);
            }
        }
        for (Throwable cause : causes) {
            if (cause instanceof SocketTimeoutException) {
                return "连接超时";
            }
        }
        for (Throwable cause : causes) {
            if (cause instanceof UnknownHostException) {
                return "无法解析域名";
            }
        }
        for (Throwable cause : causes) {
            if (cause instanceof JSONException) {
                return "网站数据格式变了";
            }
        }
        String message = e.getMessage();
        if (message != null) {
            // With no matching type, the message passes through StringUtils.take with a limit of
            // 80, or the simple class name is used when the message is null.
            return StringUtils.take(message, 80);
        }
        return e.getClass().getSimpleName();
    }

    // Rethrows a checked exception without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // T is inferred as an unchecked type at the call site, so a checked exception needs no
        // throws clause; the RuntimeException return type only lets callers write throw.
        throw (T) thrown;
    }
}
