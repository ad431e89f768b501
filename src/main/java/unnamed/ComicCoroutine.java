/*
 * Runs one of five coroutine bodies chosen by the stage byte: selecting a home source, starting
 * two loads, parsing a node list from a URL or text, prefetching reader pages and the next chapter
 * group, or a throttled favorites check. Each call to apply first clones the block through create,
 * copying the captured fields into a new instance bound to the completion. It then runs
 * invokeSuspend on that copy. The three Object fields hold different types per stage, so the
 * constructor used, create and invokeSuspend must agree on which field holds what.
 */
package unnamed;

import android.content.Context;
import android.content.SharedPreferences;

import java.util.ArrayList;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.Job;

public final class ComicCoroutine extends SuspendBlock implements Combiner {

    public final byte stage;
    public final Object context;      // 原始构造参数（不变）
    /**
     * Only stage 1 overwrites this after construction, storing the CoroutineScope passed to create
     * as value.
     */
    public Object statePointer; // 运行时状态指针
    public final Object taskState;

    @Override
    public Object apply(Object scope, Object cont) {
        CoroutineScope handle = (CoroutineScope) scope;
        Continuation completion = (Continuation) cont;
        // Stages 0, 3 and 4 discard the body's return value and yield Unit. Stages 1 and 2 return
        // it, so callers get the second launched Job or the parsed list.
        switch (stage) {
            case 0: ((ComicCoroutine)create(completion, handle)).invokeSuspend(UnitValue.INSTANCE); return UnitValue.INSTANCE;
            case 1: return ((ComicCoroutine)create(completion, handle)).invokeSuspend(UnitValue.INSTANCE);
            case 2: return ((ComicCoroutine)create(completion, handle)).invokeSuspend(UnitValue.INSTANCE);
            case 3: ((ComicCoroutine)create(completion, handle)).invokeSuspend(UnitValue.INSTANCE); return UnitValue.INSTANCE;
            default: ((ComicCoroutine)create(completion, handle)).invokeSuspend(UnitValue.INSTANCE); return UnitValue.INSTANCE;
        }
    }

    @Override
    public Continuation create(Continuation completion, Object value) {
        // Each copy passes the fields back in the same roles the original constructor assigned, so
        // invokeSuspend's casts still match.
        switch (stage) {
            case 0:
                return new ComicCoroutine((String)statePointer, (FeedState)context, (CoroutineScope)taskState, completion, (byte)0);
            case 1: {
                ComicCoroutine cc = new ComicCoroutine((ComicSource)context, (ReaderSettings)taskState, completion);
                // Stage 1 captures the incoming value as its scope, and invokeSuspend later
                // launches into it.
                cc.statePointer = value;
                return cc;
            }
            case 2:
                return new ComicCoroutine((String)statePointer, (String)context, (ValueState)taskState, completion, (byte)2);
            case 3:
                return new ComicCoroutine((ReaderViewModel)statePointer, (Context)context, (ValueState)taskState, completion, (byte)3);
            default:
                // Stage 4 goes through its own constructor, which stores scope in taskState, state
                // in statePointer and block in context.
                return new ComicCoroutine((CoroutineScope)taskState, (ValueState)statePointer, (Task)context, completion);
        }
    }

    @Override
    public Object invokeSuspend(Object r) {
        switch (stage) {
            case 0: {
                ResultUtils.throwOnFailure(r);
                StateHolder stateRef = HomeSourceState.stateRef;
                String key = (String)statePointer;
                // Records the chosen source key before the emptiness check, so it is set even when
                // no refresh follows.
                HomeSourceState.selectedSource.setValue(key);
                FeedState s = (FeedState)context;
                // 如果列表为空且未在加载，刷新一次
                if (s.items.isEmpty() && !((Boolean)s.loading.getValue()).booleanValue()) {
                    HomeSourceState.refresh((CoroutineScope)taskState, key, false);
                }
                return UnitValue.INSTANCE;
            }
            case 1: {
                ResultUtils.throwOnFailure(r);
                CoroutineScope sc = (CoroutineScope) statePointer;
                ComicSource obj = (ComicSource)context;
                ReaderSettings st = (ReaderSettings)taskState;
                // Starts two LoadBlocks, kinds 1 and 2, in the same scope. Only the second
                // launch's result is returned.
                CoroutineHelper.launch(sc, null, new LoadBlock(obj, st, null, (byte)1), 1);
                return CoroutineHelper.launch(sc, null, new LoadBlock(obj, st, null, (byte)2), 1);
            }
            case 2: {
                ResultUtils.throwOnFailure(r);
                // A non-null URL in statePointer wins over the inline text in context. Any
                // exception, from fetching or parsing, stores its message in taskState and yields
                // EmptyList instead of failing the coroutine.
                try {
                    if (((String)statePointer) != null) return ColorUtils.parseNodeList(AppUtils.fetchText((String)statePointer));
                    return ColorUtils.parseNodeList((String)context);
                } catch (Exception e) {
                    ((ValueState)taskState).setValue(e.getMessage());
                    return EmptyList.INSTANCE;
                }
            }
            case 3: {
                Context ctx = (Context) context;
                ResultUtils.throwOnFailure(r);
                ReaderViewModel viewModel = (ReaderViewModel) statePointer;
                PageCursor nav = viewModel.cursor;
                PagesResult pr = (PagesResult) viewModel.pages.getValue();
                if (pr != null) {
                    ArrayList pages = pr.pages;
                    ImageLoader loader = PageLoaders.forContext(ctx);
                    // The preload window runs from the page after the current one to preloadCount
                    // ahead, clipped to the last page. For example, current 5, preloadCount 3 and
                    // 20 pages give indexes 6 to 8; if the current page is the last one, nothing
                    // is requested.
                    int start = nav.currentIndex() + 1;
                    int maxIndex = Math.min(pages.size() - 1,
                        nav.currentIndex() + ((ReaderSettings)((ValueState)taskState).getValue()).preloadCount);
                    if (start <= maxIndex) {
                        do {
                            ImageRequest req = ThrowableUtils.buildRequest(ctx, (PageInfo)pages.get(start));
                            // Each request launches separately on the loader's scope with the
                            // dispatcher currently held by the loader.
                            CoroutineHelper.launchOn(loader.scope, (CoroutineContext)loader.holder.dispatcherRef.getValue(), new PrefetchBlock(loader, req, null, (byte)0), 2);
                            start++;
                        } while (start <= maxIndex);
                    }
                    // Within the last four pages, for example index 16 or later out of 20, the
                    // next chapter group is queued. This happens only if the group exists, is not
                    // already in loadedPages and no prefetch job is active, so a running prefetch
                    // is not duplicated.
                    if (nav.currentIndex() >= pages.size() - 4) {
                        TaskDispatcher callback = new TaskDispatcher(loader, ctx, (byte)29);
                        int nextGroup = viewModel.pageGroup.currentIndex() + 1;
                        if (nextGroup >= 0 && nextGroup < viewModel.book.chapters.size() && !viewModel.loadedPages.containsKey(nextGroup)) {
                            Job job = viewModel.prefetchJob;
                            if (job == null || !job.isActive()) {
                                // The Job is kept in prefetchJob so later calls can see whether it
                                // is still active.
                                viewModel.prefetchJob = CoroutineHelper.launch(viewModel.scope, null, new PrefetchLoader(viewModel, nextGroup, callback, null, (byte)1), 3);
                            }
                        }
                    }
                }
                return UnitValue.INSTANCE;
            }
            default: {
                // 收藏巡检
                ResultUtils.throwOnFailure(r);
                long t = System.currentTimeMillis();
                SharedPreferences sp = SettingsPrefs.prefs;
                if (sp == null) { ColorUtils.throwUninitializedProperty("sp"); throw null; }
                // Checks only when more than 10800000 ms (three hours) have passed since the
                // stored fav_check time. A missing key reads as 0, so the first run checks.
                if (t - sp.getLong("fav_check", 0L) > 10800000L) {
                    FavoriteUpdater.checkFavorites((CoroutineScope)taskState, (ValueState)statePointer, (Task)context, false);
                }
                return UnitValue.INSTANCE;
            }
        }
    }

    // 收藏巡检使用的构造（stage 4）
    public ComicCoroutine(CoroutineScope scope, ValueState state, Task block, Continuation c) {
        super(2, c);
        this.stage = (byte)4;
        this.taskState = scope;
        this.statePointer = state;
        this.context = block;
    }

    // stage 1 使用的构造
    public ComicCoroutine(ComicSource obj, ReaderSettings st, Continuation c) {
        super(2, c);
        this.stage = (byte)1;
        this.context = obj;
        this.taskState = st;
    }

    // 通用构造，由 st 指定 stage
    public ComicCoroutine(Object sp, Object ctx, Object ts, Continuation c, byte st) {
        // The arity 2 passed to SuspendBlock matches apply's two arguments, scope and
        // continuation.
        super(2, c);
        this.stage = st;
        this.statePointer = sp;
        this.context = ctx;
        this.taskState = ts;
    }
}
