/*
 * Composable bar that draws only while a detail is loaded and the view model is selecting. The
 * pick buttons replace viewModel.selected with sets of chapter ids, and the stop button reuses
 * DetailAction kind 2. The download button copies the picked chapters into DownloadCache's task
 * list, saves the index, starts pending work and then leaves selection mode.
 */
package unnamed;

import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

/**
 * Bottom bar of the details screen (kind 1; composer, changed), shown while chapters are picked
 * for download: pick all ("全选"), pick the unread ones ("选未读"), stop ("取消"), and queue the
 * picked chapters in the downloads.
 */
public final class DetailBottomBar implements Combiner {
    public final DetailViewModel viewModel;
    public final Chapter detail;
    public final Set read;
    public final ComposeFunction showMessage;
    public final byte kind;

    public DetailBottomBar(DetailViewModel viewModel, Chapter detail, Set read, ComposeFunction showMessage, byte kind) {
        this.viewModel = viewModel;
        this.detail = detail;
        this.read = read;
        this.showMessage = showMessage;
        this.kind = kind;
    }

    @Override
    public Object apply(Object composerArg, Object changed) {
        Composer composer = (Composer) composerArg;
        // Returning early draws nothing, so the bar disappears as soon as selection ends and never
        // shows before the detail arrives.
        if (detail == null || !(Boolean) viewModel.selecting.getValue()) {
            return UnitValue.INSTANCE;
        }
        // picked is read once per composition. The button's count, its enabled state and the set
        // it enqueues therefore all match what was drawn.
        Set picked = (Set) viewModel.selected.getValue();
        ShapeDefaults.row(composer, Paddings.paddingHV(Buttons.navigationBarsPadding(Backgrounds.background(SizeModifiers.fillMaxWidth,
                ThemeAccess.colors(composer).surfaceContainerHigh, Paddings.rectangleShape)), 8.0F, 4.0F), null, LayoutDefaults.centerVertically);
        Buttons.textButton((EffectBlock) () -> {
            // A LinkedHashSet keeps chapter order and collapses any repeated id.
            Set all = new LinkedHashSet<>();
            for (Label chapter : detail.chapters) {
                all.add(chapter.id);
            }
            viewModel.selected.setValue(all);
            return UnitValue.INSTANCE;
        }, null, true, null, null, null, LambdaUtils.rememberLambda(-584027649, new SourceActionLambda((byte) 5), composer), composer, 805306368, 506);
        Buttons.textButton((EffectBlock) () -> {
            Set unread = new LinkedHashSet<>();
            for (Label chapter : detail.chapters) {
                // Ids found in read are skipped. With chapters 1 to 5 and 1 and 2 read, the
                // selection becomes 3, 4 and 5.
                if (!read.contains(chapter.id)) {
                    unread.add(chapter.id);
                }
            }
            viewModel.selected.setValue(unread);
            return UnitValue.INSTANCE;
        }, null, true, null, null, null, LambdaUtils.rememberLambda(-584027650, new SourceActionLambda((byte) 6), composer), composer, 805306368, 506);
        Buttons.textButton(new DetailAction(viewModel, (byte) 2), null, true, null, null, null,
                LambdaUtils.rememberLambda(-584027651, new SourceActionLambda((byte) 7), composer), composer, 805306368, 506);
        // The weighted box separates the three text buttons from the download button that follows.
        ShapeDefaults.box(composer, new WeightModifier(1.0F, true), null);
        ShapeDefaults.end(composer);
        // The button is disabled while picked is empty. Enqueuing happens before selection is
        // cleared, using the set captured when the bar was drawn.
        Buttons.button((EffectBlock) () -> {
            enqueue(picked);
            viewModel.selecting.setValue(Boolean.FALSE);
            viewModel.selected.setValue(EmptySet.INSTANCE);
            return UnitValue.INSTANCE;
        }, null, !picked.isEmpty(), null, null, null, null, null,
                ShapeDefaults.label(composer, -584027652, "\u4e0b\u8f7d " + picked.size()), composer, 805306368, 506);
        ShapeDefaults.end(composer);
        return UnitValue.INSTANCE;
    }

    /** Queues the picked chapters not queued yet (in chapter order) and starts the downloads. */
    private void enqueue(Set picked) {
        BookInfo info = detail.info;
        // The current list is copied rather than changed in place, and a new list object is then
        // set on tasksFlow.
        List current = (List) DownloadCache.tasksFlow.getValue();
        // queued starts with the keys of existing tasks. A chapter already in the list is
        // therefore not added twice, and a repeated id within this pass is dropped the same way.
        Set<String> queued = new LinkedHashSet<>();
        for (Object task : current) {
            queued.add(((DownloadTask) task).getKey());
        }
        ArrayList tasks = new ArrayList<>(current);
        // Every task made in one call shares this timestamp.
        long now = System.currentTimeMillis();
        // order counts picked chapters only, and it is incremented even for a task that is then
        // dropped as a duplicate. Picking chapters 2 and 5 of 5 gives them orders 0 and 1.
        int order = 0;
        for (Label chapter : detail.chapters) {
            if (!picked.contains(chapter.id)) {
                continue;
            }
            DownloadTask task = new DownloadTask(info.sourceId, info.id, info.title, info.coverUrl, chapter.id, chapter.title, order++,
                    DownloadStatus.Queued, 0, 0, "", now);
            if (queued.add(task.getKey())) {
                tasks.add(task);
            }
        }
        DownloadCache.tasksFlow.setValue(tasks);
        // The index is saved and pending downloads are started only after the new list has been
        // set.
        DownloadCache.INSTANCE.saveIndex();
        DownloadCache.INSTANCE.startPending();
    }
}
