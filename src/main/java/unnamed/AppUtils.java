/*
 * Gathers static helpers for a Compose-based reader UI: remembered-slot helpers (disposableEffect,
 * launchedEffect, rememberViewBinding), composable panels for source selection and proxy settings,
 * layout geometry, coroutine-context merging, collection and text utilities, certificate pin
 * hashing and a size-capped HTTP text fetch. The composable methods read and write the composer's
 * remembered slots in a fixed sequence, so the order of rememberedValue calls inside each method
 * must stay the same from one recomposition to the next. Panels get their data by collecting
 * app-wide flows and shared state (source registry, history, per-source feed states, proxy service
 * flags) and pass remembered lambdas to child composables. Query checks send parse and evaluation
 * failures to logCompatWarning, which prints to standard error with at most two caller frames.
 * Subclasses supply getIntervals, from which getKey and getContentType map a global item index
 * into its interval.
 */
package unnamed;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Build;
import android.view.View;
import android.widget.EdgeEffect;

import dev.bridavex.manhua.R;

import java.io.IOException;
import java.io.PrintStream;
import java.nio.charset.Charset;
import java.security.cert.X509Certificate;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.function.Function;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.CoroutineScope;

public abstract class AppUtils {

    /**
     * Mutable and not set in the static initializer, so it is null until other code assigns it.
     */
    public static SharedCache sharedCache;
    /**
     * Classes whose frames logCompatWarning skips when it looks for the caller; the loop there
     * walks indexes 0 to 4, so the bound must change if this array grows or shrinks.
     */
    public static final Class[] stackFilterClasses;
    public static final Bias minusOne;
    public static final Bias one;
    public static final ScrimLambda defaultSize;
    /**
     * Created once in the static block and shared by every caller, so each reference points to the
     * same lambda instance.
     */
    public static final ComposableLambda primaryContent;
    public static final ComposableLambda secondaryContent;
    public static final Object lock;
    public static final EmptyMarker emptyState;
    /**
     * contentColor below is set to this same role, so both fields always name one colour role.
     */
    public static final ColorRole onSurfaceVariant;
    /**
     * Alpha applied to content drawn in a disabled state.
     */
    public static final float disabledAlpha;
    public static final ColorRole contentColor;
    public static final ColorRole outlineVariant;
    public static final AccessibilityKey testTagsKey;
    public static final AccessibilityKey accessibilityClassNameKey;
    public static final AccessibilityKey credentialRequestKey;
    public static final EmptyElement emptyModifier;
    /**
     * Each Saver pairs two lambdas: the first turns a value into a savable form and the second
     * restores it, so the two for any one saver must stay in matching order.
     */
    public static final Saver floatSaver;
    public static final Saver intSaver;
    public static final Saver dpSaver;
    public static final Saver sizeSaver;
    public static final Saver offsetSaver;
    public static final Saver rectSaver;
    public static final Saver colorSaver;
    public static final Saver sizeFSaver;
    public static final Saver intOffsetSaver;

    static {
        // Listed order does not matter for matching, but the count must stay five to match the
        // loop bound in logCompatWarning.
        stackFilterClasses = new Class[]{AppUtils.class, Flows.class, Buttons.class, SelectorCompat.class, ElementCompat.class};
        minusOne = new Bias(-1.0F);
        one = new Bias(1.0F);
        defaultSize = new ScrimLambda((byte) 16);
        PrimaryContentBody primaryBody = new PrimaryContentBody();
        primaryContent = new ComposableLambda(-1571120048, false, primaryBody);
        SecondaryContentBody secondaryBody = new SecondaryContentBody((byte) 0);
        secondaryContent = new ComposableLambda(-1455401925, false, secondaryBody);
        lock = new Object();
        emptyState = new EmptyMarker();
        onSurfaceVariant = ColorRole.OnSurfaceVariant;
        disabledAlpha = 0.38F;
        contentColor = onSurfaceVariant;
        outlineVariant = ColorRole.OutlineVariant;
        // Each semantics key gets a name, a flag and a merge policy; the same name string
        // identifies the key when semantics are read back.
        testTagsKey = new AccessibilityKey("TestTagsAsResourceId", false, new KeyMergePolicy((byte) 2));
        ColorSupplier classNameMergePolicy = new ColorSupplier((byte) 24);
        accessibilityClassNameKey = new AccessibilityKey("AccessibilityClassName", true, classNameMergePolicy);
        credentialRequestKey = new AccessibilityKey("CredentialRequest", false, new KeyMergePolicy((byte) 3));
        emptyModifier = new EmptyElement();
        floatSaver = new Saver(new SaverLambda((byte) 19), new GeometrySaverLambda((byte) 6));
        intSaver = new Saver(new SaverLambda((byte) 20), new SaverLambda((byte) 21));
        dpSaver = new Saver(new SaverLambda((byte) 22), new SaverLambda((byte) 23));
        sizeSaver = new Saver(new SaverLambda((byte) 24), new SaverLambda((byte) 25));
        offsetSaver = new Saver(new SaverLambda((byte) 26), new SaverLambda((byte) 27));
        rectSaver = new Saver(new SaverLambda((byte) 28), new SaverLambda((byte) 29));
        colorSaver = new Saver(new GeometrySaverLambda((byte) 0), new GeometrySaverLambda((byte) 1));
        sizeFSaver = new Saver(new GeometrySaverLambda((byte) 2), new GeometrySaverLambda((byte) 3));
        intOffsetSaver = new Saver(new GeometrySaverLambda((byte) 4), new GeometrySaverLambda((byte) 5));
    }

    /**
     * A property value equal to readOnlyMarker rules the node out even if text actions are
     * present; otherwise the node counts as editable when it exposes either the set-text or the
     * insert-text action.
     */
    public static final boolean isEditableNode(SemanticsNode node) {
        AccessibilityKey propertyKey = SemanticsProperties.editableProperty;
        SemanticsConfig config = node.config;
        Object value = config.getOrNull(propertyKey);
        return !ColorUtils.objectsEqualNullSafe(value, MaterialDefaults.readOnlyMarker)
                && (config.contains(SemanticsActions.setTextAction) || config.contains(SemanticsActions.insertTextAction));
    }

    public static final Modifier createSubcomposeNode(SubcomposeState state, SubcomposeHost host, boolean z, SubcomposeSlot subcomposeSlot) {
        return new SubcomposeModifier(state, host, z, subcomposeSlot);
    }

    public static final Modifier ensureResolved(Composer composer, Modifier modifier) {
        // Fast path: when every element already passes the predicate there is nothing to resolve,
        // and the same modifier instance is returned with no group opened.
        if (modifier.all(new PredicateLambda((byte) 3))) {
            return modifier;
        }
        // The group is opened only on the slow path, so the composer sees this group on some
        // passes and not others; the fold rebuilds the chain starting from the empty companion
        // modifier, letting FoldLambda replace elements using the composer.
        composer.startGroup(1219399079, 0, null, null);
        Modifier modifier2 = (Modifier) modifier.foldIn(new FoldLambda(composer, (byte) 5), ModifierCompanion.instance);
        composer.endGroup(false);
        return modifier2;
    }

    /**
     * Wraps ensureResolved in its own replace group so that its optional inner group never shifts
     * the slot positions of whatever the caller composes next.
     */
    public static final Modifier ensureResolvedScoped(Composer composer, Modifier modifier) {
        composer.startReplaceGroup(439770924);
        Modifier modifier2 = ensureResolved(composer, modifier);
        composer.endGroup(false);
        return modifier2;
    }

    /**
     * The scope's context is merged with the given one first; the default dispatcher is then added
     * only when the merged result is not that dispatcher itself and holds no element under
     * interceptorKey, so an explicit dispatcher from either side is kept.
     */
    public static final CoroutineContext resolveContext(CoroutineScope scope, CoroutineContext context) {
        CoroutineContext resolved = mergeContexts(scope.getCoroutineContext(), context, true);
        kotlinx.coroutines.CoroutineDispatcher defaultDispatcher = DispatcherHolder.defaultDispatcher;
        return resolved != defaultDispatcher && resolved.get(MaterialDefaults.interceptorKey) == null
                ? resolved.plus(defaultDispatcher) : resolved;
    }

    /**
     * On API 31 and later the edge effect reports how much of the pull it actually used; on older
     * versions onPull has no return value, so the full requested pull is reported as consumed.
     */
    public static float onPullCompat(EdgeEffect edge, float pull, float refDy) {
        if (Build.VERSION.SDK_INT >= 31) {
            return EdgeEffectApi31.onPullDistance(edge, pull, refDy);
        } else {
            edge.onPull(pull, refDy);
            return pull;
        }
    }

    /**
     * Opens the reader, resuming at the entry's position, when the book's cached details list
     * a chapter whose id equals the entry's chapterId. If the details are not cached or the
     * chapter is not listed, the book's details open instead.
     */
    public static final void openHistoryEntry(ScreenNavigator navigator, HistoryEntry entry) {
        TaskList backStack = navigator.backStack;
        BookInfo book = entry.book;
        Chapter details = CacheStore.loadDetails(book.getId());
        int chapterIndex = -1;
        if (details != null) {
            List chapters = details.chapters;
            if (chapters != null) {
                int indexCounter = 0;
                // The first chapter with a matching id wins; chapterIndex is its position within
                // details.chapters, not the chapter id, and stays -1 when the list is null or
                // nothing matches.
                for (Label chapter : (List<Label>) chapters) {
                    if (ColorUtils.objectsEqualNullSafe(chapter.id, entry.chapterId)) {
                        chapterIndex = indexCounter;
                        break;
                    }
                    indexCounter++;
                }
            }
        }
        if (details != null && chapterIndex >= 0) {
            backStack.add(new ReaderScreenKey(details, entry.alternate, chapterIndex, entry.page, false));
            return;
        }
        backStack.add(new DetailScreenKey(book, entry.alternate));
    }

    /**
     * Returns "sha256/" followed by the padded Base64 of the SHA-256 digest of the certificate's
     * encoded public key; the key bytes are range-checked and copied whole before hashing.
     */
    public static String computePinHash(X509Certificate cert) {
        StringBuilder sb = new StringBuilder("sha256/");
        byte[] encodedData = cert.getPublicKey().getEncoded();
        int byteCount = encodedData.length;
        OutlinedTextFieldImpl.checkOffsetAndCount(encodedData.length, 0L, byteCount);
        Extensions.resolveEndOffset(byteCount, encodedData.length);
        byte[] copy = Arrays.copyOfRange(encodedData, 0, byteCount);
        ByteData byteString = new ByteData(copy);
        ByteData sha256 = byteString.digest("SHA-256");
        byte[] data = sha256.data;
        byte[] table = Base64Alphabet.standard;
        // Base64-encode the digest with padding
        byte[] encodedOutput = new byte[((data.length + 2) / 3) << 2];
        int remainder = data.length % 3;
        int blockEnd = data.length - remainder;
        int out = 0;
        // Each full 3-byte block splits its 24 bits into four 6-bit indexes into the alphabet
        // table; & 255 strips sign extension from Java's signed bytes.
        for (int in = 0; in < blockEnd; ) {
            byte b0 = data[in], b1 = data[in + 1], b2 = data[in + 2];
            encodedOutput[out++] = table[(b0 & 255) >> 2];
            encodedOutput[out++] = table[((b0 & 3) << 4) | ((b1 & 255) >> 4)];
            encodedOutput[out++] = table[((b1 & 15) << 2) | ((b2 & 255) >> 6)];
            encodedOutput[out++] = table[b2 & 63];
            in += 3;
        }
        int left = data.length - blockEnd;
        // For a 32-byte digest, 32 % 3 = 2, so the left == 2 branch runs and the 44-character
        // result ends in a single padding character.
        if (left == 1) {
            byte b0 = data[blockEnd];
            encodedOutput[out++] = table[(b0 & 255) >> 2];
            encodedOutput[out++] = table[(b0 & 3) << 4];
            // 61 is the ASCII '=' used as Base64 padding.
            encodedOutput[out++] = 61;
            encodedOutput[out++] = 61;
        } else if (left == 2) {
            byte b0 = data[blockEnd], b1 = data[blockEnd + 1];
            encodedOutput[out++] = table[(b0 & 255) >> 2];
            encodedOutput[out++] = table[((b0 & 3) << 4) | ((b1 & 255) >> 4)];
            encodedOutput[out++] = table[(b1 & 15) << 2];
            encodedOutput[out++] = 61;
        }
        Charset charset = Charsets.UTF_8;
        String encoded = new String(encodedOutput, charset);
        return sb.append(encoded).toString();
    }

    /**
     * Two remembered slots are used in fixed order: the binding, rebuilt whenever the consumed
     * local View changes, and the update lambda, rebuilt whenever the binding instance changes;
     * the binding then keys a disposable effect that runs that lambda.
     */
    public static final ViewBindingState rememberViewBinding(EffectBlock eagerPost, Composer composer, int changed) {
        View view = (View) composer.consume(AndroidLocals.localView);
        boolean changedParent = composer.changed(view);
        Object cached = composer.rememberedValue();
        SentinelValue sentinel = ComposerSentinels.empty;
        if (changedParent || cached == sentinel) {
            cached = new ViewBindingState(view, null, eagerPost);
            composer.updateRememberedValue(cached);
        }
        ViewBindingState binding = (ViewBindingState) cached;
        boolean changedBinding = composer.changedInstance(binding);
        Object storedUpdate = composer.rememberedValue();
        if (changedBinding || storedUpdate == sentinel) {
            storedUpdate = new BindingUpdateLambda(binding, (byte) 3);
            composer.updateRememberedValue(storedUpdate);
        }
        disposableEffect(binding, (ComposeFunction) storedUpdate, composer);
        return binding;
    }

    public static final String objectIdString(Object obj) {
        Class<?> clazz = obj.getClass();
        // getSimpleName is empty for anonymous classes, so the full binary name is used for them.
        String className = clazz.isAnonymousClass() ? obj.getClass().getName() : obj.getClass().getSimpleName();
        // Formats the identity hash as lower-case hex padded to at least seven digits, so a hash
        // of 0x1a2b becomes "0001a2b".
        String label = String.format("%07x", Arrays.copyOf(new Object[]{Integer.valueOf(System.identityHashCode(obj))}, 1));
        return Strings.concat(className, "@", label);
    }

    /**
     * Lists of size 0 and 1 map to a shared empty list and a singleton; larger lists are copied
     * into a new ArrayList before wrapping, so later changes to the source do not show through the
     * result.
     */
    public static final List unmodifiableListCopy(List source) {
        switch (source.size()) {
            case 0:
                return EmptyList.INSTANCE;
            case 1:
                Object element = ListUtils.first(source);
                return Collections.singletonList(element);
            default:
                ArrayList<Object> copy = new ArrayList<>(source);
                return Collections.unmodifiableList(copy);
        }
    }

    /**
     * Larger maps are copied into a LinkedHashMap first, so the result keeps the source's
     * iteration order and is detached from later changes to the source.
     */
    public static final Map unmodifiableMapCopy(Map sourceMap) {
        switch (sourceMap.size()) {
            case 0:
                return IoDispatcher.INSTANCE;
            case 1:
                Object theEntry = ListUtils.firstElement((Iterable) sourceMap.entrySet());
                Map.Entry entry = (Map.Entry) theEntry;
                return Collections.singletonMap(entry.getKey(), entry.getValue());
            default:
                LinkedHashMap<Object, Object> insertionOrdered = new LinkedHashMap<>(sourceMap);
                return Collections.unmodifiableMap(insertionOrdered);
        }
    }

    /**
     * Text of up to 5000 chars comes back as the same instance; longer text is cut to 5000 chars,
     * or to 4999 when chars 4999 and 5000 form a surrogate pair, so the result never ends with a
     * lone high surrogate.
     */
    public static final CharSequence truncateToLimit(CharSequence text) {
        if (text.length() <= 5000) {
            return text;
        } else {
            int surrogate1 = text.charAt(4999);
            // Avoid cutting a surrogate pair in half
            return Character.isHighSurrogate((char) surrogate1) && Character.isLowSurrogate(text.charAt(5000))
                    ? StringUtils.take(text, 4999) : StringUtils.take(text, 5000);
        }
    }

    /**
     * Only acts when the continuation is a stack frame and the context carries an element under
     * undispatchedKey; it then climbs caller frames until it reaches a FrameBoundary or runs out,
     * stopping at the first ThreadContextHolder, which receives the context and job and is
     * returned; in every other case the result is null.
     */
    public static final ThreadContextHolder updateUndispatchedCompletion(Continuation continuation, CoroutineContext context, Object job) {
        boolean isFrame = continuation instanceof StackFrame;
        ThreadContextHolder result = null;
        if (isFrame && context.get(ContextMarkers.undispatchedKey) != null) {
            StackFrame frame = (StackFrame) continuation;
            while (!(frame instanceof FrameBoundary)) {
                frame = frame.callerFrame();
                if (frame == null) {
                    break;
                }
                if (frame instanceof ThreadContextHolder) {
                    result = (ThreadContextHolder) frame;
                    break;
                }
            }
            if (result != null) {
                result.saveContext(context, job);
            }
            return result;
        }
        return result;
    }

    /**
     * Both bounds must be positive and minLines must not exceed maxLines; for example (3, 2) fails
     * the second check, while (2, 2) passes.
     */
    public static final void validateLineRange(int minLines, int maxLines) {
        if (minLines <= 0 || maxLines <= 0) {
            Preconditions.throwIllegalArgument("both minLines " + minLines + " and maxLines " + maxLines + " must be greater than zero");
        }
        if (minLines <= maxLines) {
            return;
        } else {
            Preconditions.throwIllegalArgument("minLines " + minLines + " must be less than or equal to maxLines " + maxLines);
        }
    }

    public static void logCompatWarning(String widgetName, String query, String description) {
        // The borrowed builder must be released through releaseToString below, which also produces
        // the text printed.
        StringBuilder warning = BuilderPool.borrow();
        String message = Strings.builderOf("jsoup query compat: ", widgetName, "(\"", query, "\"): ").append(description).toString();
        LayoutNodeUtils.prepareBuilder(warning);
        warning.append(message);
        Throwable throwable = new Throwable();
        StackTraceElement[] stackTrace = throwable.getStackTrace();
        int framesAppended = 0;
        // Frames from the classes in stackFilterClasses (and their nested classes, via the "$"
        // prefix) are skipped only until the first frame is appended; after that, frames are taken
        // as they come, up to two.
        for (StackTraceElement stackFrame : stackTrace) {
            if (framesAppended == 0) {
                // Skip frames that belong to the compat helpers themselves
                String frameClass = stackFrame.getClassName();
                boolean skip = false;
                int filterIdx = 0;
                while (true) {
                    if (filterIdx < 5) {
                        String filterName = stackFilterClasses[filterIdx].getName();
                        if (frameClass.equals(filterName) || frameClass.startsWith(filterName.concat("$"))) {
                            skip = true;
                            break;
                        }
                        filterIdx++;
                        continue;
                    }
                    break;
                }
                if (skip) {
                    continue;
                }
            }
            warning.append("; ");
            warning.append("at ");
            warning.append(stackFrame);
            framesAppended++;
            if (framesAppended == 2) {
                break;
            }
        }
        // The finished warning is copied into a second borrowed builder before printing, and both
        // builders are released back to the pool.
        PrintStream err = System.err;
        String withCause = BuilderPool.releaseToString(warning);
        StringBuilder toAppend = BuilderPool.borrow();
        BuilderPool.appendTo(toAppend, withCause, false);
        err.println(BuilderPool.releaseToString(toAppend));
    }

    public static final Stroke createStroke(float width, long color) {
        return new Stroke(width, new SolidBrush(color));
    }

    public static Scale unitScale() {
        return new Scale(1.0F, 1.0F);
    }

    /**
     * The EffectHolder is recreated, and so replaces the old one in the slot, only when the key
     * changes or the slot is still empty; otherwise the stored holder and its original effect are
     * kept.
     */
    public static final void disposableEffect(Object key, ComposeFunction effect, Composer composer) {
        boolean changed = composer.changed(key);
        Object stored = composer.rememberedValue();
        if (changed || stored == ComposerSentinels.empty) {
            stored = new EffectHolder(effect);
            composer.updateRememberedValue(stored);
        }
        EffectHolder holder = (EffectHolder) stored;
    }

    /**
     * Same as the single-key form, with the two change checks combined by | so both keys are
     * always compared and each records its new value in the composer.
     */
    public static final void disposableEffect(Object key1, Object key2, ComposeFunction effect, Composer composer) {
        boolean changed = composer.changed(key1) | composer.changed(key2);
        Object stored = composer.rememberedValue();
        if (changed || stored == ComposerSentinels.empty) {
            stored = new EffectHolder(effect);
            composer.updateRememberedValue(stored);
        }
        EffectHolder holder = (EffectHolder) stored;
    }

    /**
     * The body runs only when shouldExecute allows it; otherwise the whole group is skipped, and
     * in both cases the restart group is closed and a restart lambda carrying the same changed
     * flags is registered for recomposition.
     */
    public static final void sourceSelectionPanel(int changed, Composer composer) {
        composer.startRestartGroup(983743287);
        boolean refreshing = true;
        RecomposeScope scope;
        IndexedLambda restart;
        if (composer.shouldExecute(changed & 1, changed != 0)) {
            ScreenNavigator navigator = (ScreenNavigator) composer.consume(AppLocals.navigator);
            Object scopeObj = composer.rememberedValue();
            SentinelValue sentinel = ComposerSentinels.empty;
            // The coroutine scope is remembered once per composition, so launched work stays tied
            // to this panel's lifetime.
            if (scopeObj == sentinel) {
                scopeObj = createCompositionScope(composer);
                composer.updateRememberedValue(scopeObj);
            }
            CoroutineScope coroutineScope = (CoroutineScope) scopeObj;
            // Only sources flagged enabled are considered for display and for choosing the active
            // source.
            Iterable sources = (List) FlowBuilder.collectAsState(SourceRegistry.sourcesFlow, composer).getValue();
            ArrayList enabledSources = new ArrayList<>();
            for (Object source : sources) {
                if (((SourceEntry) source).enabled) {
                    enabledSources.add(source);
                }
            }
            MutableState history = FlowBuilder.collectAsState(CacheStore.history, composer);
            // With no enabled sources a message is shown and the method returns early, but it
            // still closes the restart group and registers the restart lambda so the group
            // structure stays balanced.
            if (enabledSources.isEmpty()) {
                composer.startReplaceGroup(2134679396);
                UiHelpers.emptyMessage("\u6ca1\u6709\u542f\u7528\u7684\u7247\u6e90\uff0c\u53bb\u300c\u8bbe\u7f6e \u2192 \u7247\u6e90\u7ba1\u7406\u300d\u6253\u5f00",
                        null, null, composer, 54, 4);
                composer.endGroup(false);
                scope = composer.endRestartGroup();
                if (scope != null) {
                    restart = new IndexedLambda(changed, (byte) 24);
                    scope.updateScope = restart;
                    return;
                }
                return;
            }
            // An empty replace group stands in this position so the group layout matches the
            // branch above.
            composer.startReplaceGroup(2134747627);
            composer.endGroup(false);

            // Prefer the currently selected source if it is still enabled
            String sourceKey = (String) HomeSourceState.selectedSource.getValue();
            boolean found = false;
            for (Object entry : enabledSources) {
                if (ColorUtils.objectsEqualNullSafe(((SourceEntry) entry).config.id, sourceKey)) {
                    found = true;
                    break;
                }
            }
            if (!found) {
                sourceKey = null;
            }

            if (sourceKey == null) {
                // Fall back to the saved home source, then to the first enabled source
                SharedPreferences sharedPreferences = SettingsPrefs.prefs;
                // A missing preference falls back to the empty string, and an id not among the
                // enabled sources is discarded in the same way as a stale selection.
                sourceKey = "";
                String saved = sharedPreferences.getString("home_source", "");
                if (saved != null) {
                    sourceKey = saved;
                }
                boolean savedFound = false;
                for (Object entry : enabledSources) {
                    if (ColorUtils.objectsEqualNullSafe(((SourceEntry) entry).config.id, sourceKey)) {
                        savedFound = true;
                        break;
                    }
                }
                if (!savedFound) {
                    sourceKey = null;
                }
                if (sourceKey == null) {
                    // enabledSources is non-empty at this point, because the empty case returned
                    // above, so first always has an element to return.
                    sourceKey = ((SourceEntry) ListUtils.first(enabledSources)).config.id;
                }
            }

            // Feed states live in a shared map keyed by source id; a missing entry is created and
            // stored, so switching back to a source reuses its earlier feed.
            StateMap feedStates = HomeSourceState.feedStates;
            Object feedObj = feedStates.get(sourceKey);
            if (feedObj == null) {
                feedObj = new FeedState();
                feedStates.put(sourceKey, feedObj);
            }
            FeedState feed = (FeedState) feedObj;

            // The load task is recreated when the source, its feed or the scope changes.
            // launchedEffect then relaunches it whenever sourceKey changes.
            boolean loadChanged = composer.changed(sourceKey) | composer.changed(feed) | composer.changedInstance(coroutineScope);
            Object loadObj = composer.rememberedValue();
            if (loadChanged || loadObj == sentinel) {
                ComicCoroutine loadTask = new ComicCoroutine(sourceKey, feed, coroutineScope, null, (byte) 0);
                composer.updateRememberedValue(loadTask);
                loadObj = loadTask;
            }
            launchedEffect((SuspendFunction) loadObj, composer, sourceKey);

            // The derived state is rebuilt only when the feed instance changes; its Boolean value
            // is then read here so that it can key the load-more effect.
            boolean feedChanged = composer.changed(feed);
            Object derivedObj = composer.rememberedValue();
            if (feedChanged || derivedObj == sentinel) {
                derivedObj = ObjectPools.derivedStateOf(new DerivedLambda(feed, (byte) 18));
                composer.updateRememberedValue(derivedObj);
            }
            StateHolder loadMoreState = (StateHolder) derivedObj;
            Boolean loadMoreValue = (Boolean) loadMoreState.getValue();

            boolean moreChanged = composer.changed(loadMoreState) | composer.changed(feed)
                    | composer.changedInstance(coroutineScope) | composer.changed(sourceKey);
            Object moreObj = composer.rememberedValue();
            if (moreChanged || moreObj == sentinel) {
                // Keyed on the derived state, feed, scope and source, so the load-more task is
                // recreated when any of them changes and relaunched when the derived value or
                // source changes.
                moreObj = new LoadMoreCoroutine(feed, coroutineScope, sourceKey, loadMoreState, null);
                composer.updateRememberedValue(moreObj);
            }
            launchedEffect(loadMoreValue, sourceKey, (SuspendFunction) moreObj, composer);

            // The refresh indicator shows only while the first page is loading over existing
            // items: for example, loading page 2 or loading into an empty list leaves refreshing
            // false.
            if (!(Boolean) feed.loading.getValue() || feed.items.isEmpty() || ((Number) feed.page.getValue()).intValue() > 1) {
                refreshing = false;
            }
            // The refresh action is keyed only on scope and source, since it needs no other
            // captured values.
            boolean refreshChanged = composer.changedInstance(coroutineScope) | composer.changed(sourceKey);
            Object refreshObj = composer.rememberedValue();
            if (refreshChanged || refreshObj == sentinel) {
                refreshObj = new ActionLambda(coroutineScope, sourceKey, (byte) 20);
                composer.updateRememberedValue(refreshObj);
            }
            StateFactory.refreshBox(refreshing, (EffectBlock) refreshObj, SizeModifiers.fillSize, null, null, null,
                    Flows.composableLambda(-742344943,
                            new SourcePanelContent(feed, navigator, history, enabledSources, sourceKey, coroutineScope), composer),
                    composer, 1573248);
        } else {
            composer.skipToGroupEnd();
        }
        scope = composer.endRestartGroup();
        if (scope == null) {
            return;
        }
        restart = new IndexedLambda(changed, (byte) 24);
        scope.updateScope = restart;
    }

    /**
     * Keeps one LaunchedTask per slot built with the composer's coroutine context; it is
     * recreated, and so restarts with the new callback, only when the key changes.
     */
    public static final void launchedEffect(SuspendFunction callback, Composer composer, Object key) {
        CoroutineContext context = composer.applyCoroutineContext;
        boolean changed = composer.changed(key);
        Object existing = composer.rememberedValue();
        if (changed || existing == ComposerSentinels.empty) {
            existing = new LaunchedTask(context, callback);
            composer.updateRememberedValue(existing);
        }
        LaunchedTask task = (LaunchedTask) existing;
    }

    /**
     * Two-key form; either key changing recreates the task.
     */
    public static final void launchedEffect(Object first, Object second, SuspendFunction callback, Composer composer) {
        CoroutineContext context = composer.applyCoroutineContext;
        boolean changed = composer.changed(first) | composer.changed(second);
        Object existing = composer.rememberedValue();
        if (changed || existing == ComposerSentinels.empty) {
            existing = new LaunchedTask(context, callback);
            composer.updateRememberedValue(existing);
        }
        LaunchedTask task = (LaunchedTask) existing;
    }

    /**
     * Bits 1 to 3 (mask 6) of changed describe the modifier and bits 4 to 6 (mask 48) the content;
     * when the caller has not settled them, 4 or 32 marks changed and 2 or 16 marks the same.
     */
    public static final void renderContainer(Modifier modifier, ComposableLambda content, Composer composer, int changed) {
        composer.startRestartGroup(2064964257);
        int changedIn;
        if ((changed & 6) == 0) {
            changedIn = (composer.changed(modifier) ? 4 : 2) | changed;
        } else {
            changedIn = changed;
        }
        if ((changed & 48) == 0) {
            changedIn |= composer.changedInstance(content) ? 32 : 16;
        }
        // (changedIn & 19) == 18 means both parameters are known unchanged and no forced run was
        // requested, so the body is skipped; any changed bit makes it run.
        if (composer.shouldExecute(changedIn & 1, (changedIn & 19) != 18)) {
            // The impl takes three parameters: the modifier bits pass through with mask 14, 48
            // marks its fixed null middle argument, and the content bits move up three places into
            // its third slot, so 32 becomes 256 and 16 becomes 128.
            renderContainerImpl(modifier, content, composer, (changedIn & 14) | 48 | ((changedIn << 3) & 896));
        } else {
            composer.skipToGroupEnd();
        }
        RecomposeScope scopeUpdate = composer.endRestartGroup();
        if (scopeUpdate != null) {
            scopeUpdate.updateScope = new ContainerRestart(modifier, content, changed, (byte) 0);
        }
    }

    public static final void renderContainerImpl(Modifier modifier, ComposableLambda content, Composer composer, int changed) {
        composer.startRestartGroup(771959668);
        int changedIn;
        if ((changed & 6) == 0) {
            changedIn = (composer.changed(modifier) ? 4 : 2) | changed;
        } else {
            changedIn = changed;
        }
        // The middle parameter slot is always compared against null, matching the constant null
        // passed by renderContainer.
        if ((changed & 48) == 0) {
            changedIn |= composer.changedInstance(null) ? 32 : 16;
        }
        if ((changed & 384) == 0) {
            changedIn |= composer.changedInstance(content) ? 256 : 128;
        }
        // 147 covers the force bit and the "same" bits of all three parameters; only when all
        // three are known unchanged ((changedIn & 147) == 146) is the body skipped.
        if (composer.shouldExecute(changedIn & 1, (changedIn & 147) != 146)) {
            Object modifierStateObj = composer.rememberedValue();
            SentinelValue sentinel = ComposerSentinels.empty;
            // Both remembered values use only the sentinel check, so the mutable state and the
            // lambda reading it are created once and live for the whole composition, in this fixed
            // slot order.
            if (modifierStateObj == sentinel) {
                SnapshotMutableState initialState = new SnapshotMutableState(null, MaterialDefaults.structuralPolicy);
                composer.updateRememberedValue(initialState);
                modifierStateObj = initialState;
            }
            MutableState modifierState = (MutableState) modifierStateObj;
            Object contentFactoryObj = composer.rememberedValue();
            if (contentFactoryObj == sentinel) {
                contentFactoryObj = new StateLambda(modifierState, (byte) 0);
                composer.updateRememberedValue(contentFactoryObj);
            }
            // The lambda reading modifierState is handed to the view binding, and the binding is
            // then exposed to the content through bindingLocal, so nested content can reach the
            // same binding.
            ViewBindingState viewBinding = rememberViewBinding((EffectBlock) contentFactoryObj, composer, 0);
            PlaceableMeasure.provide(LocalBindings.bindingLocal.provides(viewBinding),
                    Flows.composableLambda(-291176396, new ContentLambda(modifier, modifierState, content), composer), composer, 56);
        } else {
            composer.skipToGroupEnd();
        }
        RecomposeScope scopeUpdate = composer.endRestartGroup();
        if (scopeUpdate != null) {
            scopeUpdate.updateScope = new ContainerRestart(modifier, content, changed, (byte) 1);
        }
    }

    public static final void reconnectingBanner(int changed, Composer composer) {
        composer.startRestartGroup(-2104248803);
        RecomposeScope scope;
        ProxyRestart restart;
        // The panel returns early unless the proxy is enabled and its state is Failed; the early
        // path still closes the restart group and registers a restart lambda.
        if (composer.shouldExecute(changed & 1, changed != 0)) {
            StateHolder enabled = FlowBuilder.collectAsState(Hysteria2Service.enabled, composer);
            StateHolder state = FlowBuilder.collectAsState(Hysteria2Service.state, composer);
            // Only shown while the proxy is switched on but has failed
            if (!(Boolean) enabled.getValue() || (ProxyState) state.getValue() != ProxyState.Failed) {
                scope = composer.endRestartGroup();
                if (scope != null) {
                    restart = new ProxyRestart(changed, (byte) 2);
                    scope.updateScope = restart;
                    return;
                }
                return;
            }
            String text = FlowBuilder.stringResource(R.string.proxy_reconnecting, composer);
            LocalKey colorsLocal = ColorLocals.localColors;
            long textColor = ((AppColors) composer.consume(colorsLocal)).bannerContent;
            TextStyleSpec style = ((AppTypography) composer.consume(TypographyLocals.localTypography)).bodyStyle;
            Modifier background = Surfaces.background(SizeModifiers.fillWidth, ((AppColors) composer.consume(colorsLocal)).bannerBackground,
                    PlaceableMeasure.roundedShape);
            // The click handler has no captured values, so it is remembered once without keys.
            Object clickObj = composer.rememberedValue();
            if (clickObj == ComposerSentinels.empty) {
                clickObj = new NoArgLambda((byte) 23);
                composer.updateRememberedValue(clickObj);
            }
            // The click modifier wraps the background before padding is applied, so the whole
            // padded banner area takes the click.
            TextComposables.text(text,
                    PlaceableMeasure.padding(Extensions.clickable(background, false, null, (EffectBlock) clickObj, 15), 16.0F, 6.0F),
                    textColor, 0L, null, 0L, null, 0L, 0, false, 0, 0, style, composer, 0, 0, 131064);
        } else {
            composer.skipToGroupEnd();
        }
        scope = composer.endRestartGroup();
        if (scope == null) {
            return;
        }
        restart = new ProxyRestart(changed, (byte) 3);
        scope.updateScope = restart;
    }

    /**
     * Four values (URL text, importing flag, error, scope) are remembered on first composition
     * in this order and never re-keyed, so the order must stay fixed.
     */
    public static final void importDialog(ComposeFunction onDone, Composer composer, int changed) {
        composer.startRestartGroup(-64578693);
        // Bit 0 forces execution; otherwise the body is skipped only when the low two bits equal
        // 2, meaning onDone is known unchanged.
        if (composer.shouldExecute(changed & 1, (changed & 3) != 2)) {
            Object textObj = composer.rememberedValue();
            SentinelValue sentinel = ComposerSentinels.empty;
            if (textObj == sentinel) {
                textObj = StateFactory.mutableStateOf("");
                composer.updateRememberedValue(textObj);
            }
            MutableState urlText = (MutableState) textObj;
            Object importingObj = composer.rememberedValue();
            if (importingObj == sentinel) {
                importingObj = StateFactory.mutableStateOf(Boolean.FALSE);
                composer.updateRememberedValue(importingObj);
            }
            MutableState importing = (MutableState) importingObj;
            Object errorObj = composer.rememberedValue();
            if (errorObj == sentinel) {
                errorObj = StateFactory.mutableStateOf(null);
                composer.updateRememberedValue(errorObj);
            }
            MutableState error = (MutableState) errorObj;
            Object scopeObj = composer.rememberedValue();
            if (scopeObj == sentinel) {
                scopeObj = createCompositionScope(composer);
                composer.updateRememberedValue(scopeObj);
            }
            CoroutineScope coroutineScope = (CoroutineScope) scopeObj;
            // Both messages are resolved here during composition and handed to the confirm
            // content, which can then report outcome text without reading resources itself.
            String successText = FlowBuilder.stringResource(R.string.proxy_import_ok, composer);
            String invalidUrlText = FlowBuilder.stringResource(R.string.proxy_import_bad, composer);
            // The dismiss action captures onDone and the importing flag; it is remembered once, so
            // a new onDone passed later is not picked up by this lambda.
            Object dismissArg = composer.rememberedValue();
            if (dismissArg == sentinel) {
                dismissArg = new ActionLambda(onDone, importing, (byte) 26);
                composer.updateRememberedValue(dismissArg);
            }
            Surfaces.alertDialog((EffectBlock) dismissArg,
                    Flows.composableLambda(155227075,
                            new ImportConfirmContent(coroutineScope, onDone, importing, urlText, error, invalidUrlText, successText), composer),
                    null,
                    Flows.composableLambda(-1878166971, new CollectAction(onDone, importing, (byte) 19), composer),
                    ProxySlots.dialogTitle,
                    Flows.composableLambda(1514192904, new ContentLambda(urlText, error, importing, (byte) 3), composer),
                    null, 0L, 0L, 0L, 0L, null, composer, 1772592, 0, 16276);
        } else {
            composer.skipToGroupEnd();
        }
        RecomposeScope scopeUpdate = composer.endRestartGroup();
        if (scopeUpdate != null) {
            scopeUpdate.updateScope = new ImportDialogRestart(onDone, changed);
        }
    }

    public static final void proxySettingsPanel(int changed, Composer composer) {
        // Hoisted because the failed state is compared in both the status text and the status
        // colour choice.
        ProxyState failed = ProxyState.Failed;
        composer.startRestartGroup(1540182643);
        if (composer.shouldExecute(changed & 1, changed != 0)) {
            MutableState enabled = FlowBuilder.collectAsState(Hysteria2Service.enabled, composer);
            StateHolder state = FlowBuilder.collectAsState(Hysteria2Service.state, composer);
            StateHolder node = FlowBuilder.collectAsState(Hysteria2Service.node, composer);
            Object importObj = composer.rememberedValue();
            SentinelValue sentinel = ComposerSentinels.empty;
            if (importObj == sentinel) {
                importObj = StateFactory.mutableStateOf(Boolean.FALSE);
                composer.updateRememberedValue(importObj);
            }
            MutableState showImport = (MutableState) importObj;
            Object messageObj = composer.rememberedValue();
            if (messageObj == sentinel) {
                messageObj = StateFactory.mutableStateOf(null);
                composer.updateRememberedValue(messageObj);
            }
            MutableState message = (MutableState) messageObj;
            TextComposables.text(FlowBuilder.stringResource(R.string.proxy_title, composer), null, 0L, 0L, null, 0L, null, 0L, 0,
                    false, 0, 0, FlowUtils.typography(composer).titleStyle, composer, 0, 0, 131070);
            ModifierCompanion base = ModifierCompanion.instance;
            FillModifier fillWidth = SizeModifiers.fillWidth;
            // The row click lambda is rebuilt whenever the collected enabled state object changes.
            boolean enabledChanged = composer.changed(enabled);
            Object toggleObj = composer.rememberedValue();
            if (enabledChanged || toggleObj == sentinel) {
                toggleObj = new StateLambda(enabled, (byte) 12);
                composer.updateRememberedValue(toggleObj);
            }
            Modifier rowModifier = PlaceableMeasure.paddingDefault(
                    Extensions.clickable(fillWidth, false, null, (EffectBlock) toggleObj, 15), 0.0F, 4.0F, 1);
            VerticalAlignment centerVertically = MaterialDefaults.centerVertically;
            HorizontalArrangement start = UiHelpers.startArrangement;

            // Row: switch label and status on the left, toggle on the right
            RowMeasurePolicy rowPolicy = Rows.measurePolicy(start, centerVertically, composer, 48);
            int keyHash = Long.hashCode(composer.compoundKeyHash);
            LocalMap localMap = composer.currentLocalMap();
            Modifier resolvedRow = ensureResolvedScoped(composer, rowModifier);
            NodeFactory nodeFactory = NodeFactories.layoutNode;
            // Every layout node follows the same sequence: start the node, create it when
            // inserting or reuse it otherwise, then set measure policy, local map, key hash and
            // modifier; the matching endGroup(true) closes the node, so the set calls and the
            // closing call must stay paired.
            composer.startNode();
            if (composer.inserting) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            NodeSetter setMeasurePolicy = MaterialDefaults.setMeasurePolicy;
            FlowBuilder.setNodeProperty(setMeasurePolicy, composer, rowPolicy);
            NodeSetter setLocalMap = MaterialDefaults.setLocalMap;
            FlowBuilder.setNodeProperty(setLocalMap, composer, localMap);
            Integer keyHashValue = keyHash;
            NodeSetter setKeyHash = MaterialDefaults.setCompositeKeyHash;
            FlowBuilder.setNodeProperty(setKeyHash, composer, keyHashValue);
            FlowBuilder.updateReuseState(composer);
            NodeSetter setModifier = MaterialDefaults.setModifier;
            FlowBuilder.setNodeProperty(setModifier, composer, resolvedRow);

            // Weight 1 with fill true makes the text column take all row width left over after the
            // switch.
            WeightModifier weight = new WeightModifier(1.0F, true);
            ColumnMeasurePolicy columnPolicy = Columns.measurePolicy(UiHelpers.topArrangement, MaterialDefaults.startAlignment, composer, 0);
            int keyHash1 = Long.hashCode(composer.compoundKeyHash);
            LocalMap localMap1 = composer.currentLocalMap();
            Modifier resolvedColumn = ensureResolvedScoped(composer, weight);
            composer.startNode();
            if (composer.inserting) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            FlowBuilder.setNodeProperty(setMeasurePolicy, composer, columnPolicy);
            FlowBuilder.setNodeProperty(setLocalMap, composer, localMap1);
            Strings.setKeyHash(keyHash1, composer, setKeyHash, composer);
            FlowBuilder.setNodeProperty(setModifier, composer, resolvedColumn);
            String switchText = FlowBuilder.stringResource(R.string.proxy_switch, composer);
            TextComposables.text(switchText, null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 262142);
            int statusRes;
            // Status resolves as off when disabled, otherwise ready, failed, or starting for any
            // other state; for example enabled with state Failed picks the failed text.
            if (!(Boolean) enabled.getValue()) {
                statusRes = R.string.proxy_status_off;
            } else if ((ProxyState) state.getValue() == ProxyState.Ready) {
                statusRes = R.string.proxy_status_ready;
            } else {
                statusRes = (ProxyState) state.getValue() == failed ? R.string.proxy_status_failed : R.string.proxy_status_starting;
            }
            String statusText = FlowBuilder.stringResource(statusRes, composer);
            TextStyleSpec statusStyle = FlowUtils.typography(composer).bodyStyle;
            long statusColor;
            // The colour choice mirrors the failed case above, and each branch opens its own
            // replace group key so the composer can tell the two apart.
            if ((Boolean) enabled.getValue() && (ProxyState) state.getValue() == failed) {
                composer.startReplaceGroup(1415008830);
                statusColor = FlowUtils.colors(composer).error;
            } else {
                composer.startReplaceGroup(1415010025);
                statusColor = FlowUtils.colors(composer).mutedText;
            }
            composer.endGroup(false);
            TextComposables.text(statusText, null, statusColor, 0L, null, 0L, null, 0L, 0, false, 0, 0, statusStyle, composer, 0, 0, 131066);
            // Closes the text column node; the switch that follows sits directly in the row.
            composer.endGroup(true);
            boolean isEnabled = (Boolean) enabled.getValue();
            Object switchObj = composer.rememberedValue();
            if (switchObj == sentinel) {
                switchObj = new ToggleLambda((byte) 22);
                composer.updateRememberedValue(switchObj);
            }
            Switches.toggle(isEnabled, (ComposeFunction) switchObj, null, false, null, composer, 48);
            // Closes the row node opened for the switch line.
            composer.endGroup(true);

            String nodeText;
            // A blank node value shows the none text; otherwise the node name is shown with a
            // default suffix added only when there are no user nodes.
            if (StringUtils.isBlank((String) node.getValue())) {
                composer.startReplaceGroup(-1648149573);
                nodeText = FlowBuilder.stringResource(R.string.proxy_node_none, composer);
                composer.endGroup(false);
            } else {
                composer.startReplaceGroup(-1648147755);
                String nodeLabel = FlowBuilder.stringResourceWithArgs(R.string.proxy_node, new Object[]{(String) node.getValue()}, composer);
                String suffix;
                if (Hysteria2Service.userNodes.isEmpty()) {
                    composer.startReplaceGroup(-1648145314);
                    suffix = FlowBuilder.stringResource(R.string.proxy_node_default, composer);
                    composer.endGroup(false);
                } else {
                    composer.startReplaceGroup(447150155);
                    composer.endGroup(false);
                    suffix = "";
                }
                nodeText = nodeLabel + suffix;
                composer.endGroup(false);
            }
            TextComposables.text(nodeText, null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, FlowUtils.typography(composer).bodyStyle,
                    composer, 0, 0, 131070);
            // The message slot is null until an action sets it, and nothing is drawn in that case;
            // both branches open a replace group, each with its own key, closed by the shared
            // endGroup below.
            String messageText = (String) message.getValue();
            if (messageText == null) {
                composer.startReplaceGroup(447224711);
            } else {
                composer.startReplaceGroup(447224712);
                TextStyleSpec messageStyle = FlowUtils.typography(composer).bodyStyle;
                TextComposables.text(messageText, null, FlowUtils.colors(composer).primary, 0L, null, 0L, null, 0L, 0, false, 0, 0,
                        messageStyle, composer, 0, 0, 131066);
            }
            composer.endGroup(false);

            // Row of action buttons
            RowMeasurePolicy buttonPolicy = Rows.measurePolicy(start, MaterialDefaults.topAlignment, composer, 0);
            int keyHash2 = Long.hashCode(composer.compoundKeyHash);
            LocalMap localMap2 = composer.currentLocalMap();
            Modifier resolvedButtons = ensureResolvedScoped(composer, base);
            composer.startNode();
            if (composer.inserting) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            FlowBuilder.setNodeProperty(setMeasurePolicy, composer, buttonPolicy);
            FlowBuilder.setNodeProperty(setLocalMap, composer, localMap2);
            Strings.setKeyHash(keyHash2, composer, setKeyHash, composer);
            FlowBuilder.setNodeProperty(setModifier, composer, resolvedButtons);
            Object openObj = composer.rememberedValue();
            if (openObj == sentinel) {
                openObj = new StateLambda(showImport, (byte) 13);
                composer.updateRememberedValue(openObj);
            }
            // The import button flips showImport through the remembered state lambda, which causes
            // the dialog below to appear.
            Buttons.textButton((EffectBlock) openObj, null, false, null, null, null, ProxySlots.importButton, composer, 805306374, 510);
            Object clearObj = composer.rememberedValue();
            if (clearObj == sentinel) {
                clearObj = new StateLambda(message, (byte) 14);
                composer.updateRememberedValue(clearObj);
            }
            // The clear button is enabled only while user nodes exist.
            Buttons.textButton((EffectBlock) clearObj, null, !Hysteria2Service.userNodes.isEmpty(), null, null, null, ProxySlots.clearButton,
                    composer, 805306374, 506);
            composer.endGroup(true);
            String noteText = FlowBuilder.stringResource(R.string.proxy_note, composer);
            TextStyleSpec noteStyle = FlowUtils.typography(composer).bodyStyle;
            TextComposables.text(noteText, null, FlowUtils.colors(composer).mutedText, 0L, null, 0L, null, 0L, 0, false, 0, 0,
                    noteStyle, composer, 0, 0, 131066);
            // When the dialog is open, its done callback gets both showImport and message, so
            // closing the dialog can hide it and set a message for the panel.
            if ((Boolean) showImport.getValue()) {
                composer.startReplaceGroup(-1648122104);
                Object dismissObj = composer.rememberedValue();
                if (dismissObj == sentinel) {
                    dismissObj = new DialogDismissLambda(showImport, message, (byte) 1);
                    composer.updateRememberedValue(dismissObj);
                }
                // 6 marks onDone as stable for importDialog, so its body can skip when nothing
                // else changed.
                importDialog((ComposeFunction) dismissObj, composer, 6);
            } else {
                composer.startReplaceGroup(447904015);
            }
            composer.endGroup(false);
        } else {
            composer.skipToGroupEnd();
        }
        RecomposeScope scopeUpdate = composer.endRestartGroup();
        if (scopeUpdate != null) {
            scopeUpdate.updateScope = new ProxyRestart(changed, (byte) 4);
        }
    }

    /**
     * The root's measure state is set to not-used before the block runs through runWithUsage with
     * 0.
     */
    public static final void resetScrollState(EffectBlock block, Composer composer) {
        MeasureState measureState = composer.applier.root.measureState;
        measureState.setUsage(UsageKinds.notUsed);
        StateFactory.runWithUsage(measureState, 0, block);
    }

    /**
     * A node with a parent gets its bounding box from the parent; a root node spans its own size,
     * with width in the high 32 bits and height in the low 32 bits, so a packed size of (100 <<
     * 32) | 50 gives a 100 by 50 rectangle at the origin.
     */
    public static final Rect2 boundsInRoot(Coordinates node) {
        Coordinates parent = node.parent();
        if (parent != null) {
            return parent.localBoundingBoxOf(node, true);
        } else {
            return new Rect2(0.0f, 0.0f, (int) (node.size() >> 32), (int) (node.size() & 4294967295L));
        }
    }

    public static final Rect2 boundsInWindow(Coordinates coordinates, boolean clip) {
        // Bounds are measured against the outermost coordinates found by findRootCoordinates, then
        // mapped to window space.
        Coordinates root = findRootCoordinates(coordinates);
        // Sizes are packed as width in the high 32 bits and height in the low 32 bits
        float width = (int) (root.size() >> 32);
        float height = (int) (root.size() & 0xffffffffL);
        Rect2 bounds = root.localBoundingBoxOf(coordinates, clip);
        float left = bounds.left;
        float clampedBottom = 0.0F;
        // With clip set, each edge is clamped into the root's size; for a root 100 wide, a left
        // edge of -5 becomes 0 and a right edge of 120 becomes 100.
        if (clip) {
            if (left < 0.0F) {
                left = 0.0F;
            }
            if (left > width) {
                left = width;
            }
        }
        float top = bounds.top;
        if (clip) {
            if (top < 0.0F) {
                top = 0.0F;
            }
            if (top > height) {
                top = height;
            }
        }
        float right = bounds.right;
        if (clip) {
            if (right < 0.0F) {
                right = 0.0F;
            }
            right = !(right > width) ? right : width;
        }
        float bottom = bounds.bottom;
        if (clip) {
            // A negative bottom is clamped to 0 through clampedBottom's initial value, then capped
            // at the root height.
            if (!(bottom < 0.0F)) {
                clampedBottom = bottom;
            }
            bottom = !(clampedBottom > height) ? clampedBottom : height;
        }
        // A rectangle clamped to zero width or height maps to Rect2.zero instead of to a single
        // line.
        if (left != right && top != bottom) {
            // Map the four corners (x in the high bits, y in the low bits) and take their bounding box
            long topLeft = root.localToWindow((long) Float.floatToRawIntBits(left) << 32 | Float.floatToRawIntBits(top) & 0xffffffffL);
            long topRight = root.localToWindow((long) Float.floatToRawIntBits(right) << 32 | Float.floatToRawIntBits(top) & 0xffffffffL);
            long bottomRight = root.localToWindow((long) Float.floatToRawIntBits(right) << 32 | Float.floatToRawIntBits(bottom) & 0xffffffffL);
            long bottomLeft = root.localToWindow((long) Float.floatToRawIntBits(left) << 32 | Float.floatToRawIntBits(bottom) & 0xffffffffL);
            float x0 = Float.intBitsToFloat((int) (topLeft >> 32));
            float x1 = Float.intBitsToFloat((int) (topRight >> 32));
            float x2 = Float.intBitsToFloat((int) (bottomLeft >> 32));
            float x3 = Float.intBitsToFloat((int) (bottomRight >> 32));
            float minX = Math.min(x0, Math.min(x1, Math.min(x2, x3)));
            float maxX = Math.max(x0, Math.max(x1, Math.max(x2, x3)));
            float y0 = Float.intBitsToFloat((int) (topLeft & 0xffffffffL));
            float y1 = Float.intBitsToFloat((int) (topRight & 0xffffffffL));
            float y2 = Float.intBitsToFloat((int) (bottomLeft & 0xffffffffL));
            float y3 = Float.intBitsToFloat((int) (bottomRight & 0xffffffffL));
            float minY = Math.min(y0, Math.min(y1, Math.min(y2, y3)));
            float maxY = Math.max(y0, Math.max(y1, Math.max(y2, y3)));
            return new Rect2(minX, minY, maxX, maxY);
        }
        return Rect2.zero;
    }

    /**
     * The query is parsed as an HTML document and handed to check; a non-null string from check is
     * logged as a warning, and a RuntimeException thrown by either step is logged with its message
     * and ends the check.
     */
    public static void checkQuery(String method, String query, Function check) {
        HtmlDocument document;
        try {
            document = HtmlParser.parse(query, true);
        } catch (RuntimeException e) {
            logCompatWarning(method, query, "web parse failed: " + e.getMessage());
            return;
        }
        String result;
        try {
            result = (String) check.apply(document);
        } catch (RuntimeException e) {
            logCompatWarning(method, query, "web evaluation failed: " + e.getMessage());
            return;
        }
        if (result != null) {
            logCompatWarning(method, query, result);
        }
    }

    public static Modifier drawWith(Modifier modifier, DrawBlock block) {
        return modifier.then(new DrawElement(block));
    }

    /**
     * Returns -1 when count equals skipCount; otherwise base plus step for each of count - 2 full
     * steps (at least zero) plus lastStep once when count is at least 2, rounded; for example base
     * 10, step 20, lastStep 5 and count 4 give 5 + 2 * 20 + 10 = 55, and count 1 gives just 10.
     */
    public static final int offsetFor(float base, float step, float lastStep, int count, int skipCount) {
        if (count == skipCount) {
            return -1;
        }
        int fullSteps = count - 2;
        int partialSteps = count - 1;
        return OutlinedTextFieldImpl.roundToInt(lastStep * (partialSteps <= 1 ? partialSteps : 1)
                + (step * (fullSteps < 0 ? 0 : fullSteps) + base));
    }

    /**
     * The scope runs on the composer's coroutine context, so work in it shares that context's
     * parent and dispatcher.
     */
    public static final CoroutineScope createCompositionScope(Composer composer) {
        CoroutineContext context = composer.applyCoroutineContext;
        return new CompositionScope(context);
    }

    public static final FontResolver createFontResolver(Context context) {
        LoaderLambda loader = new LoaderLambda((byte) 22);
        context.getApplicationContext();
        // Font weight adjustment is read only on API 31 and later; older versions use 0.
        int adjustment = Build.VERSION.SDK_INT >= 31 ? FontWeightHelper.instance.adjustment(context) : 0;
        WeightAdjuster adjuster = new WeightAdjuster(adjustment);
        return new FontResolver(loader, adjuster);
    }

    /**
     * Performs a blocking GET with a fixed User-Agent and returns the body as text; a
     * non-successful status, a missing body or a body over the limit throws IOException, and any
     * throwable reaches the caller unwrapped.
     */
    public static final String fetchText(String url) {
        try {
            HttpRequestBuilder builder = new HttpRequestBuilder((byte) 3);
            builder.url(url);
            builder.header("User-Agent", "comicreader");
            HttpRequest request = builder.build();
            HttpClient client = HttpClients.shared();
            HttpResponse response = new HttpCall(client, request).execute();
            String text;
            try {
                if (!response.isSuccessful()) {
                    throw new IOException("HTTP " + response.code);
                }
                HttpBody body = response.body;
                if (body == null) {
                    throw new IOException("empty");
                }
                // Read at most 1 MiB of the body
                text = StreamUtils.readLimited(body.stream(), body.encoding(), 1048576);
                if (text == null) {
                    throw new IOException("too large");
                }
            } catch (Throwable e) {
                // On failure the response is passed to closeFinally with the throwable before it
                // propagates; on success it is closed directly below after the text has been read.
                try {
                    throw e;
                } finally {
                    UiHelpers.closeFinally(response, e);
                }
            }
            response.close();
            return text;
        } catch (Throwable thrown) {
            // sneakyThrow throws the original throwable unchanged, checked exceptions included,
            // without wrapping it.
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Climbs parent links to the topmost coordinates; if that is a NodeCoordinator, it then
     * follows wrappedBy out to the outermost wrapper and returns that instead.
     */
    public static final Coordinates findRootCoordinates(Coordinates coordinates) {
        Coordinates parent = coordinates.parent();
        Coordinates current;
        while (true) {
            current = coordinates;
            coordinates = parent;
            if (coordinates == null) {
                break;
            }
            parent = coordinates.parent();
        }
        NodeCoordinator coordinator;
        if (current instanceof NodeCoordinator) {
            coordinator = (NodeCoordinator) current;
        } else {
            coordinator = null;
        }
        if (coordinator == null) {
            return current;
        }
        NodeCoordinator next = coordinator;
        while (true) {
            next = next.wrappedBy;
            if (next == null) {
                return coordinator;
            }
            coordinator = next;
        }
    }

    public static final CoroutineContext mergeContexts(CoroutineContext first, CoroutineContext second, boolean addNew) {
        Object original = second;
        Boolean no = Boolean.FALSE;
        // Both contexts are folded with the same lambda into a Boolean; when neither yields true,
        // a plain plus merges them with no copying.
        boolean firstHasCopyable = (Boolean) first.fold(no, new IndexedLambda((byte) 14));
        boolean secondHasCopyable = (Boolean) second.fold(no, new IndexedLambda((byte) 14));
        if (!firstHasCopyable && !secondHasCopyable) {
            return first.plus(second);
        }
        IndexedLambda copyOp = new IndexedLambda((byte) 15);
        EmptyCoroutineContext empty = EmptyCoroutineContext.INSTANCE;
        // Otherwise the first context is rebuilt by folding with copyOp from empty, and the second
        // is rebuilt with its own fold only when its flag was true, else used as given, before the
        // two are combined with plus.
        return ((CoroutineContext) first.fold(empty, copyOp)).plus(
                (CoroutineContext) (secondHasCopyable ? second.fold(empty, new IndexedLambda((byte) 16)) : original));
    }

    /**
     * Below API 31 an edge effect exposes no distance, so 0 is reported.
     */
    public static float getDistanceCompat(EdgeEffect edge) {
        if (Build.VERSION.SDK_INT >= 31) {
            return EdgeEffectApi31.getDistance(edge);
        }
        return 0.0F;
    }

    /**
     * The global index is turned into an index inside its interval; for an interval starting at
     * 10, index 13 becomes 3. When the interval has no key function, or it returns null, a
     * DefaultKey built from the global index is used.
     */
    public final Object getKey(int index) {
        Interval interval = getIntervals().get(index);
        int localIndex = index - interval.startIndex;
        ComposeFunction key = interval.value.getKey();
        if (key != null) {
            Object value = key.invoke(localIndex);
            if (value != null) {
                return value;
            }
        }
        return new DefaultKey(index);
    }

    /**
     * Uses the same interval lookup as getKey, but calls the interval's type function without a
     * null check.
     */
    public final Object getContentType(int index) {
        Interval interval = getIntervals().get(index);
        int localIndex = index - interval.startIndex;
        return interval.value.type().invoke(localIndex);
    }

    /**
     * Subclasses provide the interval list that getKey and getContentType search by global index.
     */
    public abstract IntervalList getIntervals();

    /**
     * The unchecked cast to T makes the compiler treat any throwable as unchecked here, so it is
     * rethrown as the same object without wrapping; the declared return type exists only so
     * callers can write throw sneakyThrow(e).
     */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
