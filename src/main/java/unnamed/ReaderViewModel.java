/*
 * Holds the reader's state as Compose states and loads chapters on a scope of its own, which
 * onCleared cancels. open either shows pages already in loadedPages or starts an IO job that calls
 * loadChapter and hands the result to show, which clamps the page and then updates chapter, page,
 * error, loading, pages and scrollTarget together. The requested field lets only the latest open
 * change those states, so an older load that ends late cannot overwrite a newer one.
 * recordPosition turns what is shown into history entries and read marks.
 */
package unnamed;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.Job;
import kotlinx.coroutines.JobKt;

/**
 * View model of the reader (other files call it LibraryViewModel): the pages of the chapter read,
 * the chapter and page, and the pages of chapters loaded ahead. A chapter's pages come from the
 * downloads when they are there, else from its source, else from the first alternate source that
 * lists a chapter of the same title.
 */
public final class ReaderViewModel extends BaseViewModel implements ComicSource {
    public final ReaderScreenKey screenKey;
    /** The comic's details the chapters come from. */
    public final Chapter book;
    /** The PagesResult shown, or null before the first chapter loaded. */
    public final MutableState pages = StateFactory.mutableStateOf(null);
    /** Message of the failed load, or null. */
    public final MutableState error = StateFactory.mutableStateOf(null);
    public final MutableState loading = StateFactory.mutableStateOf(Boolean.FALSE);
    /** A message to show once. */
    public final MutableState message = StateFactory.mutableStateOf(null);
    /** Index of the page shown. */
    public final IntStateHolder page;
    /** Index of the chapter read. */
    public final IntStateHolder chapter;
    /** Page the pager or list is to move to (changed on a load or a jump). */
    public final IntStateHolder scrollTarget;
    public final PageCursor cursor;
    public final PageCursor pageGroup;
    /** Pages by chapter index, of the chapters loaded so far (the next one is loaded ahead). */
    public final Map<Integer, PagesResult> loadedPages = new ConcurrentHashMap<>();
    public volatile Job prefetchJob;
    /**
     * The scope's default dispatcher is main; open passes the IO dispatcher explicitly for its
     * loads.
     */
    public final CoroutineScope scope = CoroutineScopeKt.CoroutineScope(JobKt.Job(null).plus(DispatcherHolder.main));
    /** The chapter the last load asked for; the result of an older load is dropped. */
    private volatile int requested;

    public ReaderViewModel(ReaderScreenKey key) {
        this.screenKey = key;
        this.book = key.detail;
        this.page = new IntStateHolder(Math.max(0, key.page));
        this.chapter = new IntStateHolder(Math.max(0, key.chapterIndex));
        this.scrollTarget = new IntStateHolder(Math.max(0, key.page));
        this.cursor = new PageCursor(page);
        this.pageGroup = new PageCursor(chapter);
        this.requested = chapter.getIntValue();
    }

    /** The comic read: that of the pages shown (maybe an alternate source's), else the opened one. */
    public BookInfo comic() {
        PagesResult result = (PagesResult) pages.getValue();
        return result != null ? result.item : book.info;
    }

    /**
     * Opens the chapter at the page (defaults bit 1: page 0). Pages loaded ahead show at once;
     * otherwise they are loaded, the pages of the chapter before staying shown meanwhile.
     */
    public static void jumpToChapter(ReaderViewModel vm, int chapter, int page, int defaults) {
        // With defaults 2, as the bar buttons pass, the page argument is ignored and the chapter
        // opens at page 0.
        if ((defaults & 2) != 0) {
            page = 0;
        }
        vm.open(chapter, page);
    }

    public void open(int index, int pageIndex) {
        // An index outside the chapter list does nothing: no state changes, and requested keeps
        // the last valid request.
        if (index < 0 || index >= book.chapters.size()) {
            return;
        }
        // requested is set first, so a load still running for another chapter sees the mismatch
        // and leaves the states alone.
        requested = index;
        PagesResult ahead = loadedPages.get(index);
        if (ahead != null) {
            show(index, ahead, pageIndex);
            return;
        }
        chapter.setIntValue(index);
        page.setIntValue(Math.max(0, pageIndex));
        loading.setValue(Boolean.TRUE);
        error.setValue(null);
        final int target = index;
        final int targetPage = Math.max(0, pageIndex);
        // The result is cached in loadedPages even when a newer request has made it stale, so
        // going back to that chapter needs no second load.
        CoroutineHelper.launch(scope, DispatcherHolder.io, (s, continuation) -> {
            try {
                PagesResult result = loadChapter(target);
                loadedPages.put(target, result);
                // Every state write here checks requested == target, so only the latest request's
                // success, error or end of loading shows.
                if (requested == target) {
                    show(target, result, targetPage);
                }
            } catch (Exception e) {
                if (requested == target) {
                    error.setValue(PolicyKind.errorMessage(e));
                }
            } finally {
                if (requested == target) {
                    loading.setValue(Boolean.FALSE);
                }
            }
            return kotlin.Unit.INSTANCE;
        }, 2);
    }

    /** Loads the chapter the model stands at (the reload of a failed load). */
    public void reload() {
        open(chapter.getIntValue(), page.getIntValue());
    }

    private void show(int index, PagesResult result, int pageIndex) {
        // Clamping: 30 pages and pageIndex 40 give 29, pageIndex -3 gives 0, and an empty list
        // gives 0.
        int last = Math.max(0, result.pages.size() - 1);
        int target = Math.min(Math.max(0, pageIndex), last);
        chapter.setIntValue(index);
        page.setIntValue(target);
        error.setValue(null);
        loading.setValue(Boolean.FALSE);
        pages.setValue(result);
        // scrollTarget gets the clamped page, so the pager or list moves to a page that exists.
        scrollTarget.setIntValue(target);
    }

    /**
     * The pages of the chapter (blocking): downloaded files first, then the source, then the
     * alternates. Throws the source's error when none has the chapter.
     */
    public PagesResult loadChapter(int index) {
        Label label = book.chapters.get(index);
        BookInfo info = book.info;
        // Downloads come first, so a completed download is used instead of a network fetch.
        PagesResult offline = downloaded(info, label);
        if (offline != null) {
            return offline;
        }
        try {
            return fetch(info, label, null);
        } catch (Exception e) {
            // Alternates are tried in list order, and a failure or a missing chapter moves on to
            // the next; the first hit carries the original sourceId as its switchedFrom.
            for (Object alternate : screenKey.alternates) {
                try {
                    PagesResult result = fromAlternate((String) alternate, label, info.sourceId);
                    if (result != null) {
                        return result;
                    }
                } catch (Exception ignored) {
                    // the next alternate is tried
                }
            }
            // When no alternate can serve the chapter, the source's own exception propagates, so
            // the error shown is the source's.
            throw e;
        }
    }

    /** The pages on the device when the chapter's download is Completed, else null. */
    private static PagesResult downloaded(BookInfo info, Label label) {
        try {
            String key = info.sourceId + ":" + info.id + ":" + label.id;
            if (((List<?>) DownloadCache.tasksFlow.getValue()).stream()
                    .noneMatch(t -> ((DownloadTask) t).getKey().equals(key) && ((DownloadTask) t).status == DownloadStatus.Completed)) {
                return null;
            }
            File dir = DownloadCache.INSTANCE.chapterDir(info.sourceId, info.id, label.id);
            // Only files matching the download cache's image name pattern are kept; listFiles
            // returns null when the directory is missing or cannot be read.
            File[] files = dir.listFiles((d, name) -> DownloadCache.INSTANCE.getImageNamePattern().matches(name));
            if (files == null || files.length == 0) {
                return null;
            }
            // Files sort by path name, so pages come out in reading order only when their names
            // sort that way, as zero-padded numbers do.
            Arrays.sort(files);
            ArrayList list = new ArrayList<>();
            for (File file : files) {
                list.add(new PageInfo(file.toURI().toString(), Collections.emptyMap()));
            }
            return new PagesResult(list, info, label, null, 8);
        } catch (Exception e) {
            return null;
        }
    }

    private static PagesResult fetch(BookInfo info, Label label, String switchedFrom) {
        MangaApi engine = SourceRegistry.findEngine(info.sourceId);
        // With no engine for the sourceId a SourceException is thrown, which loadChapter answers
        // by trying the alternates; an empty URL list below is treated the same way.
        if (engine == null) {
            throw new SourceException("片源 " + info.sourceId + " 已停用");
        }
        List urls = engine.fetchImageUrls(info.id, label.id);
        if (urls.isEmpty()) {
            throw new SourceException("章节没有图片");
        }
        ArrayList list = new ArrayList<>(urls.size());
        for (Object url : urls) {
            list.add(new PageInfo((String) url, (Map) engine.getImageHeaders((String) url)));
        }
        return new PagesResult(list, info, label, switchedFrom, switchedFrom == null ? 24 : 16);
    }

    /** The chapter of the same title in the alternate source ("sourceId:id"), or null. */
    private static PagesResult fromAlternate(String key, Label label, String from) {
        // Keys without a colon, or starting with one, yield null; the split is at the first colon,
        // so src:a:b gives source src and id a:b.
        int colon = key.indexOf(':');
        if (colon <= 0) {
            return null;
        }
        BookInfo info = new BookInfo(key.substring(0, colon), key.substring(colon + 1), "", "", "", "", 32);
        // The alternate comic's chapters are matched to the wanted one by exact title, and the
        // first match wins.
        Chapter detail = PolicyKind.loadBook(info);
        for (Label other : detail.chapters) {
            if (other.title.equals(label.title)) {
                return fetch(detail.info, other, from);
            }
        }
        return null;
    }

    /**
     * Last position written to history, kept only in this model, so an unchanged position is not
     * written twice.
     */
    private String lastRecorded;

    /**
     * Puts the position read into the history (when it moved since the last time) and marks the
     * chapter read once its last page shows.
     */
    public void recordPosition() {
        PagesResult result = (PagesResult) pages.getValue();
        if (result == null || result.pages.isEmpty()) {
            return;
        }
        int index = chapter.getIntValue();
        int at = Math.min(page.getIntValue(), result.pages.size() - 1);
        String position = result.item.key() + "/" + result.chapter.id + "/" + at;
        // Example: calls every second while page 3 shows write one entry, and another only when
        // the page moves to 4.
        if (position.equals(lastRecorded)) {
            return;
        }
        lastRecorded = position;
        CacheStore.recordHistory(new HistoryEntry(result.item, result.chapter.id, result.chapter.title, index, at,
                result.pages.size(), System.currentTimeMillis(), new ArrayList<>(screenKey.alternates)));
        // The read mark uses the opened comic's key and chapter id from book, even when the pages
        // shown come from an alternate source.
        if (at >= result.pages.size() - 1) {
            CacheStore.markRead(book.info.key(), book.chapters.get(index).id);
        }
    }

    @Override
    protected void onCleared() {
        // Cancels the model's scope and with it the jobs launched on it.
        CoroutineScopeKt.cancel(scope, null);
    }
}
