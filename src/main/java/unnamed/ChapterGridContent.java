/*
 * Builds the grid in two item calls: one header item, then one cell per entry of shown. The
 * captured values are a snapshot from the screen's composition. The view model's selecting and
 * selected states, however, are read in each cell, so picking chapters updates the cells directly.
 * A click goes either to the selection or to ReaderUiUtils.openChapter, chosen at click time.
 */
package unnamed;

import java.util.LinkedHashMap;
import java.util.List;
import java.util.Set;

/**
 * Content of the details screen's grid (fills a LazyGridScope): the header across the whole width
 * (DetailContent tag 1), then one cell per chapter of the group shown. A cell greys out a
 * chapter read and tells its download; a tap opens the reader there, or, while chapters are
 * being picked for download, picks or drops it.
 */
public final class ChapterGridContent implements lg0 {
    /**
     * The chapters of the current group, in the order the cells appear.
     */
    public final List shown;
    public final Chapter detail;
    public final List groupNames;
    public final String group;
    public final DetailViewModel viewModel;
    public final BookInfo comic;
    public final r71 sheetState;
    public final HistoryEntry lastRead;
    public final ScreenNavigator navigator;
    public final Set read;
    /**
     * Maps a chapter id to its DownloadTask; a missing entry means the chapter has no download.
     */
    public final LinkedHashMap downloads;

    public ChapterGridContent(List shown, Chapter detail, List groupNames, String group, DetailViewModel viewModel, BookInfo comic, r71 sheetState,
            HistoryEntry lastRead, ScreenNavigator navigator, Set read, LinkedHashMap downloads) {
        this.shown = shown;
        this.detail = detail;
        this.groupNames = groupNames;
        this.group = group;
        this.viewModel = viewModel;
        this.comic = comic;
        this.sheetState = sheetState;
        this.lastRead = lastRead;
        this.navigator = navigator;
        this.read = read;
        this.downloads = downloads;
    }

    @Override
    public Object h(Object scopeArg) {
        wx0 scope = (wx0) scopeArg;
        DetailContent header = new DetailContent(detail, groupNames, group, viewModel, comic, sheetState, lastRead, navigator);
        ItemRenderer headerItem = (itemScope, index, composer, changed) -> header.invoke(itemScope, composer, 0);
        // The header uses key "header" and its own content type, and the lambda returning
        // Integer.MAX_VALUE makes it span the whole row.
        scope.items(1, (ComposeFunction) i -> "header", (ComposeFunction) i -> Integer.MAX_VALUE, (ComposeFunction) i -> "header", headerItem);
        ItemRenderer cell = (itemScope, index, composerArg, changed) -> {
            Composer composer = (Composer) composerArg;
            Label chapter = (Label) shown.get(((Number) index).intValue());
            cell(composer, chapter);
            return UnitValue.INSTANCE;
        };
        // Cells are keyed by chapter id, so their state follows a chapter when the list changes;
        // the null span leaves each cell at the default width.
        scope.items(shown.size(), (ComposeFunction) i -> ((Label) shown.get(((Number) i).intValue())).id, null, (ComposeFunction) i -> "chapter",
                cell);
        return UnitValue.INSTANCE;
    }

    private void cell(Composer composer, Label chapter) {
        ColorPalette colors = ThemeAccess.colors(composer);
        boolean selecting = (Boolean) viewModel.selecting.getValue();
        // A chapter counts as picked only while selecting, so a leftover selection set does not
        // tint cells after selection mode ends.
        boolean picked = selecting && ((Set) viewModel.selected.getValue()).contains(chapter.id);
        boolean current = lastRead != null && chapter.id.equals(lastRead.chapterId);
        // selecting is read again at click time, so a tap follows the mode current then rather
        // than the mode at composition.
        EffectBlock onClick = () -> {
            if ((Boolean) viewModel.selecting.getValue()) {
                viewModel.toggleSelected(chapter.id);
            } else {
                ReaderUiUtils.openChapter(detail, lastRead, navigator, viewModel, chapter);
            }
            return UnitValue.INSTANCE;
        };
        // Background priority: picked first, then the last-read chapter, then the plain surface.
        long background = picked ? colors.primaryContainer : current ? colors.secondaryContainer : colors.surfaceVariant;
        ShapeDefaults.column(composer, Paddings.paddingHV(ClickModifiers.clickable(Backgrounds.background(SizeModifiers.fillMaxWidth, background,
                PlaceableMeasure.roundedShape), onClick), 8.0F, 8.0F), null, LayoutDefaults.centerHorizontally);
        // Chapters already read get the dimmer text colour.
        ShapeDefaults.text(composer, chapter.title, null, read.contains(chapter.id) ? colors.onSurfaceVariant : colors.onSurface,
                ThemeAccess.typography(composer).bodySmall, 1);
        DownloadTask task = (DownloadTask) downloads.get(chapter.id);
        if (task != null) {
            // The keyed replace group wraps the optional status text and must be closed by the
            // matching endGroup.
            composer.startReplaceGroup(-2066530437);
            // Completed and Failed each get a single symbol; any other status shows progress, for
            // example 3/12.
            String state = task.status == DownloadStatus.Completed ? "\u2713"
                    : task.status == DownloadStatus.Failed ? "\u2715" : "\u2193 " + task.downloaded + "/" + task.total;
            ShapeDefaults.text(composer, state, null, task.status == DownloadStatus.Failed ? colors.error : colors.primary,
                    ThemeAccess.typography(composer).labelSmall, 1);
            composer.endGroup(false);
        }
        // Closes the column opened by ShapeDefaults.column above.
        ShapeDefaults.end(composer);
    }
}
