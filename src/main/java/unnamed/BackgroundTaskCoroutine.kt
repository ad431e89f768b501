/*
 * Holds top-level suspend functions that each run one background job for a given object:
 * collecting flows, loading data on the IO dispatcher, animating an offset, cutting selected text
 * to the clipboard, or checking for an app update. Several hand their raw continuation to
 * callback-style helpers through suspendCoroutineUninterceptedOrReturn, so the helper may return
 * at once or resume later. Results go back by writing into the object's own fields, such as
 * detail, pages, error, loading or status. The functions share no state with each other.
 */
package unnamed

import dev.bridavex.manhua.MainActivity
import dev.bridavex.manhua.R
import dev.bridavex.manhua.download.DownloadService
import java.util.concurrent.CancellationException
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn

suspend fun runServiceHolderTask(holder: ServiceHolder) {
    // All three holders are created fresh on each call, so nothing they hold carries over from an
    // earlier run.
    val lastTask = ValueHolder()
    val lastProgress = ValueHolder()
    val lastActive = ValueHolder()
    holder.tasks.flow().collect(TaskCollector(lastTask, lastProgress, lastActive, holder, 2))
}

suspend fun runViewModelStateLoad(state: DetailViewModel) {
    try {
        // The cast expects the loader to resume with a Pair of chapter and page list; any other
        // shape throws, and the catch below turns that into an error message.
        val result = suspendCoroutineUninterceptedOrReturn<Any?> { CoroutineHelper.withContext(
            DispatcherHolder.io,
            ChapterLoader(state.source, state.currentItems(), StateCallback(state, 13), null, 8), it
        ) } as Pair<*, *>
        val chapter = result.first as Chapter
        val pages = result.second as List<*>
        state.detail.value = chapter
        state.pages.value = pages
        // The cache save runs after detail and pages are published but before loaded is set, so a
        // failed save leaves loaded false and sets an error while the new data is already visible.
        CacheStore.saveDetails(chapter)
        state.loaded = true
    } catch (e: Exception) {
        state.error.value = MathUtils.errorMessage(e)
    } finally {
        // The finally block clears the loading flag on every exit path, whether the load succeeds
        // or fails.
        state.loading.value = false
    }
}

suspend fun runDownloadServiceInit(service: DownloadService) {
    suspendCoroutineUninterceptedOrReturn<Any?> { ProviderFlow.collectLatest(DownloadCache.tasks, LibraryLoader(service, null, 2), it) }
}

suspend fun runDownloadTaskUpdate(task: DownloadTask) {
    DownloadCache.downloadTask(task)
}

suspend fun runSettingsStoreCheck(store: SettingsStore) {
    StoreUtils.refresh(store, null)
}

suspend fun runViewModelHolderAnimate(holder: ViewModelHolder) {
    // The offset is animated back to 0.
    FlowUtils2.animateTo(
        holder.offset as AnimatedValue,
        0f,
        AnimationHelpers.spring(0f, 400f, 0.5f, 1),
        true,
        FinishCallback(0)
    )
}

suspend fun runMainActivityUpdates(activity: MainActivity) {
    (activity.updateManager.state).collect(ActionLambda(activity, 2))
}

suspend fun runViewModelHolder2Progress(holder: ViewModelHolder2): Any? {
    return AnimationHelpers.coroutineScope(ProgressAction(holder.progress, null, 19))
}

suspend fun runReaderViewModelPositions(viewModel: ReaderViewModel) {
    val flow = ProviderFlow.toFlow(FlowBuilder.create(ReaderAction(viewModel, 4)))
    val collector = FlowCollector2(Serializer(23), flow, null)
    val wrapped = ResultUtils(collector, ActionLambda(viewModel, 4), null, 7)
    // Runs the block in a child scope bound to the calling coroutine
    suspendCoroutineUninterceptedOrReturn<Any?> { cont ->
        val scope = ScopedContinuation(cont, cont.context)
        CoroutineStarter.startUndispatched(scope, true, scope, wrapped)
    }
}

suspend fun runBookSourceCache(source: BookSource) {
    val result = try {
        // A missing engine, or any failure while fetching, ends the function without touching the
        // cache.
        val provider = SourceRegistry.findEngine(source.item.sourceId) ?: return
        FlowUtilsExt.runTask(ChapterAction(provider, source, 1))
    } catch (e: Exception) {
        return
    }
    // Cache write failures are swallowed, so this refresh never throws after a successful fetch.
    try {
        CacheStore.saveDetails(result as Chapter)
    } catch (e: Exception) {
    }
}

suspend fun runReaderViewModelLoad(viewModel: ReaderViewModel) {
    AnimationHelpers.coroutineScope(LibraryLoader(viewModel, null, 0))
}

suspend fun runReaderPresenterCut(presenter: ReaderPresenter) {
    // Text is cut only when the selection is not collapsed and the presenter is editable;
    // otherwise the text and the clipboard are left unchanged.
    val cutText: TextWrapper? = if (!FontWeightHolder.isCollapsed(presenter.textValue().selection) && presenter.isEditable()) {
        val selected = FlowUtils2.selectedText(presenter.textValue())
        val start = FlowUtils2.textBefore(presenter.textValue(), presenter.textValue().text.content.length)
        val end = FlowUtils2.textAfter(presenter.textValue(), presenter.textValue().text.content.length)
        val remaining = TextBuilder(start).also { it.append(end) }.build()
        // The caret collapses to the old selection start, so a selection from 3 to 7 leaves the
        // cursor at 3.
        val cursor = FontWeightHolder.start(presenter.textValue().selection)
        presenter.processor.update(ReaderPresenter.createValue(remaining, RangeUtils.range(cursor, cursor)))
        presenter.setHandleState(ReadingState.None)
        presenter.state.changed = true
        selected
    } else {
        null
    }
    // The edit above has already been applied when no clipboard exists, so the text is removed but
    // not copied.
    val destination = presenter.clipboard ?: return
    cutText?.let { (destination as ClipboardBridge).setContent(FlowUtilsExt.toClipEntry(it)) }
}

suspend fun runDetailViewModelRefresh(viewModel: DetailViewModel) {
    val seen = ValueHolder()
    suspendCoroutineUninterceptedOrReturn<Any?> { ObservableState.observe(viewModel.store.state, DispatcherHolder2(7, seen, viewModel, false), it) }
}

suspend fun runUpdateManagerCheck(manager: UpdateManager) {
    val status = manager.status
    try {
        // The check runs on the IO dispatcher and resumes with a nullable UpdateInfo; null is
        // reported as a failed check.
        val release = suspendCoroutineUninterceptedOrReturn<Any?> { CoroutineHelper.withContext(DispatcherHolder.io, UpdateCheck(manager, null, 0), it) } as UpdateInfo?
        when {
            release == null -> status.update(null, UpdateFailed(null, manager.getString(R.string.update_check_failed)))
            UpdateManager.isNewer(release) -> status.update(null, UpdateAvailable(release))
            else -> {
                status.update(null, UpdateLatest.INSTANCE)
                manager.events.show(manager.getString(R.string.update_latest, "1.0"))
            }
        }
    } catch (e: CancellationException) {
        // Cancellation is rethrown before the generic catch, so a cancelled check does not record
        // a failure status.
        throw e
    } catch (e: Exception) {
        status.update(null, UpdateFailed(null, manager.errorMessage(e, manager.getString(R.string.update_check_failed))))
    }
}
