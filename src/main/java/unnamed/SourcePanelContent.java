/*
 * Builds the home feed's grid for one source. The grid holds a full-width chip row of enabled
 * sources, an optional full-width row of recent history, one cell per loaded book, and a
 * full-width footer for errors or loading. The remembered grid state is written to feed.grid on
 * each composition. The footer's retry calls HomeSourceState to choose between a first load and
 * the next page.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

import kotlinx.coroutines.CoroutineScope;

/**
 * Content of the home feed's refresh box (BoxScope, composer, changed): a grid of the source's
 * recent updates under the source chips (TaskDispatcher kind 16) and the "continue reading" row
 * of the history (kind 15), ending in the load state of the next page.
 */
public final class SourcePanelContent implements TriFunction {
    /**
     * Supplies the loaded items and the error and loading states, and receives the grid state.
     */
    public final FeedState feed;
    public final ScreenNavigator navigator;
    public final MutableState history;
    public final ArrayList enabledSources;
    /**
     * The source key used to name the source in errors and to refresh or page the feed.
     */
    public final String path;
    public final CoroutineScope scope;

    public SourcePanelContent(FeedState feed, ScreenNavigator navigator, MutableState history, ArrayList enabledSources, String path,
            CoroutineScope scope) {
        this.feed = feed;
        this.navigator = navigator;
        this.history = history;
        this.enabledSources = enabledSources;
        this.path = path;
        this.scope = scope;
    }

    @Override
    public Object invoke(Object boxScope, Object composerArg, Object changed) {
        Composer composer = (Composer) composerArg;
        ListState grid = ListStates.rememberListState(0, composer, 3);
        // Written on every composition, so feed.grid always points at the state this grid uses.
        feed.grid = grid;
        // A span of Integer.MAX_VALUE makes a header or footer fill the whole row, whatever the
        // column count.
        ComposeFunction fullLine = i -> Integer.MAX_VALUE;
        lg0 content = scopeArg -> {
            wx0 scope = (wx0) scopeArg;
            ItemRenderer chips = (itemScope, index, c, ch) -> {
                pr0.j(null, null, null, ShapeDefaults.spaced(8.0F), null, null, true, null, new TaskDispatcher(enabledSources, path, (byte) 16),
                        (Composer) c, 0, 39);
                return UnitValue.INSTANCE;
            };
            // The fixed keys "sources", "recent" and "state" keep these rows stable as the book
            // items change.
            scope.items(1, (ComposeFunction) i -> "sources", fullLine, null, chips);
            // The history row is added only when history has entries, so an empty history takes no
            // space.
            if (!((List) history.getValue()).isEmpty()) {
                ItemRenderer recent = (itemScope, index, c, ch) -> {
                    pr0.j(null, null, null, ShapeDefaults.spaced(8.0F), null, null, true, null, new TaskDispatcher(history, navigator, (byte) 15),
                            (Composer) c, 0, 39);
                    return UnitValue.INSTANCE;
                };
                scope.items(1, (ComposeFunction) i -> "recent", fullLine, null, recent);
            }
            // Books are keyed by BookInfo.key(), so each cell keeps its state when the list grows
            // or shifts; book cells use the default one-cell span.
            scope.items(feed.items.size(), (ComposeFunction) i -> ((BookInfo) feed.items.get(((Number) i).intValue())).key(), null, null,
                    new PageListItems(feed.items, navigator, (byte) 1));
            ItemRenderer footer = (itemScope, index, c, ch) -> {
                footer((Composer) c);
                return UnitValue.INSTANCE;
            };
            scope.items(1, (ComposeFunction) i -> "state", fullLine, null, footer);
            return UnitValue.INSTANCE;
        };
        b41.h(new pi0(104.0F), SizeModifiers.fillMaxSize, grid, new ContentPadding(12.0F, 12.0F, 12.0F, 12.0F), ShapeDefaults.spaced(8.0F),
                ShapeDefaults.spaced(8.0F), null, true, null, content, composer, 0, 0);
        return UnitValue.INSTANCE;
    }

    private void footer(Composer composer) {
        String error = (String) feed.error.getValue();
        if (error != null) {
            composer.startReplaceGroup(-1164580045);
            EffectBlock retry = () -> {
                // With nothing loaded, the error came from the first page, so retry refreshes;
                // otherwise it loads the next page again.
                if (feed.items.isEmpty()) {
                    HomeSourceState.refresh(scope, path, true);
                } else {
                    HomeSourceState.loadMore(scope, path);
                }
                return UnitValue.INSTANCE;
            };
            // The message puts the source's display name before the error text.
            ShapeDefaults.errorBox(SourceRegistry.getDisplayName(path) + "\uff1a" + error, retry, SizeModifiers.fillMaxWidth, composer, 0, 0);
            composer.endGroup(false);
        } else if ((Boolean) feed.loading.getValue()) {
            composer.startReplaceGroup(-1164580046);
            ShapeDefaults.loadingBox(SizeModifiers.height(SizeModifiers.fillMaxWidth, 96.0F), composer, 0, 0);
            composer.endGroup(false);
        } else {
            // Each branch has its own group key, so switching between error, loading and nothing
            // replaces the footer content instead of reusing it.
            composer.startReplaceGroup(-1164580047);
            composer.endGroup(false);
        }
    }
}
