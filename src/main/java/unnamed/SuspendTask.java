/*
 * A coroutine body whose kind selects one of six targets and the work done on it. f first calls p
 * to make a fresh instance bound to the given continuation, then runs that instance's r with
 * um2.a. p ignores its second argument and copies kind and target into the new instance. Every
 * branch of r passes the resumed value to d21.D before acting, and the work ranges from loading a
 * detail model, trimming a cache, deleting a chapter's files, popping a navigator and computing a
 * holder value to reloading reader pages.
 */
package unnamed;

import java.io.File;
import java.io.IOException;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.CoroutineScope;

public final class SuspendTask extends r92 implements pg0 {
    public final byte kind;
    public final Object target;

    public SuspendTask(Object target, Continuation continuation, byte kind) {
        super(2, continuation);
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final Object f(Object receiver, Object completion) {
        byte kind = this.kind;
        um2 unit = um2.a;
        CoroutineScope coroutineScope = (CoroutineScope) receiver;
        Continuation continuation = (Continuation) completion;
        // Only kinds 1 and 4 return what r produced; the other kinds discard it and return um2.a.
        switch (kind) {
            case 0:
                SuspendTask suspendTask = (SuspendTask) p(continuation, coroutineScope);
                unit = um2.a;
                suspendTask.r(unit);
                return unit;
            case 1:
                return ((SuspendTask) p(continuation, coroutineScope)).r(um2.a);
            case 2:
                SuspendTask suspendTask2 = (SuspendTask) p(continuation, coroutineScope);
                unit = um2.a;
                suspendTask2.r(unit);
                return unit;
            case 3:
                SuspendTask suspendTask3 = (SuspendTask) p(continuation, coroutineScope);
                unit = um2.a;
                suspendTask3.r(unit);
                return unit;
            case 4:
                return ((SuspendTask) p(continuation, coroutineScope)).r(um2.a);
            default:
                SuspendTask suspendTask4 = (SuspendTask) p(continuation, coroutineScope);
                unit = um2.a;
                suspendTask4.r(unit);
                return unit;
        }
    }

    @Override
    public final Continuation p(Continuation continuation, Object obj) {
        // Each branch casts target to the type its kind expects, so a target of the wrong type
        // fails here with a ClassCastException.
        Object target = this.target;
        switch (this.kind) {
            case 0:
                return new SuspendTask((DetailViewModel) target, continuation, (byte) 0);
            case 1:
                return new SuspendTask((i10) target, continuation, (byte) 1);
            case 2:
                return new SuspendTask((DownloadTask) target, continuation, (byte) 2);
            case 3:
                return new SuspendTask((ScreenNavigator) target, continuation, (byte) 3);
            case 4:
                return new SuspendTask((hk1) target, continuation, (byte) 4);
            default:
                return new SuspendTask((ReaderViewModel) target, continuation, (byte) 5);
        }
    }

    @Override
    public final Object r(Object obj) {
        boolean rewriteJournal;
        boolean deleted;
        boolean stillAllDeleted;
        switch (this.kind) {
            case 0:
                d21.D(obj);
                DetailViewModel detailViewModel = (DetailViewModel) this.target;
                // Skips load when the model is already marked loaded.
                if (!detailViewModel.loaded) {
                    detailViewModel.load();
                }
                return um2.a;
            case 1:
                d21.D(obj);
                i10 cache = (i10) this.target;
                // The work runs while holding cache.m, and only when cache.r is set and cache.s is
                // not.
                synchronized (cache.m) {
                    if (cache.r && !cache.s) {
                        try {
                            // lets the IOException handler compile for calls that do not declare it
                            if (false) {
                                throw (IOException) null;
                            }
                            cache.r();
                        } catch (IOException e) {
                            // A failure in cache.r() is recorded in cache.t and does not stop the
                            // journal check below.
                            cache.t = true;
                        }
                        try {
                            if (false) {
                                throw (IOException) null;
                            }
                            // cache.v() runs only once cache.o reaches 2000; at 1999 it is
                            // skipped.
                            if (cache.o >= 2000) {
                                rewriteJournal = true;
                            } else {
                                rewriteJournal = false;
                            }
                            if (rewriteJournal) {
                                cache.v();
                            }
                        } catch (IOException e2) {
                            // On failure cache.u is set and cache.p is replaced with a new yp1
                            // around a dh.
                            cache.u = true;
                            cache.p = new yp1(new dh());
                        }
                    }
                }
                return um2.a;
            case 2:
                d21.D(obj);
                DownloadCache downloadCache = DownloadCache.INSTANCE;
                DownloadTask task = (DownloadTask) this.target;
                File file = downloadCache.chapterDir(task.sourceId, task.comicId, task.chapterId);
                // Walks the directory returned for the task's source, comic and chapter ids, using
                // dc0.BOTTOM_UP order.
                jz walk = new jz(file, dc0.BOTTOM_UP, (byte) 1);
                bc0 iterator = new bc0(walk);
                boolean allDeleted = true;
                while (iterator.hasNext()) {
                    File file2 = (File) iterator.next();
                    // A file counts as deleted when delete() succeeds or it is already gone; one
                    // failure turns allDeleted false for good.
                    if (file2.delete() || !file2.exists()) {
                        deleted = true;
                    } else {
                        deleted = false;
                    }
                    if (!deleted) {
                        stillAllDeleted = false;
                    } else {
                        stillAllDeleted = allDeleted;
                    }
                    allDeleted = stillAllDeleted;
                }
                return um2.a;
            case 3:
                d21.D(obj);
                ((ScreenNavigator) this.target).pop();
                return um2.a;
            case 4:
                d21.D(obj);
                hk1 holder = (hk1) this.target;
                // Stores fc.c(b, c) in holder.f and also returns it as the result.
                return holder.f = fc.c(holder.b, holder.c);
            default:
                d21.D(obj);
                ReaderViewModel readerViewModel = (ReaderViewModel) this.target;
                // A reload starts only when no pages are present and no load is running, and it
                // reuses the current chapter and page.
                if (((PagesResult) readerViewModel.pages.getValue()) == null && !((Boolean) readerViewModel.loading.getValue()).booleanValue()) {
                    ReaderViewModel.jumpToChapter(readerViewModel, readerViewModel.chapter.getIntValue(), readerViewModel.page.getIntValue(), 4);
                }
                return um2.a;
        }
    }
}
