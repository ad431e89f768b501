/*
 * Renders the app's Compose UI through one Combiner: the kind byte picks the content, and three
 * untyped fields carry that kind's inputs. Kind 0 builds the root. It remembers a navigator, a
 * model store and a toast function, provides them as composition locals, and lets the back stack's
 * top choose between a full screen and the tab layout. Each tab is a private static composable
 * that reads shared holders (HomeSourceState, CacheStore, DownloadCache, SettingsPrefs) and writes
 * through their methods. Every ShapeDefaults container opened needs a matching ShapeDefaults.end,
 * and every started group needs its endGroup, in nested order.
 */
package unnamed;

import android.widget.Toast;

import dev.bridavex.manhua.MainActivity;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import kotlinx.coroutines.CoroutineScope;

/**
 * Merged composable lambdas (composer, changed). Kind 0: the app's root content, which
 * MainActivity sets: it provides the navigator, the message function and the view models, shows
 * the screen on top of the back stack (details, reader, source manager) or else the main tabs
 * (home, search, shelf, history, downloads, settings), and takes the back key while a screen is
 * open. Kind 3: the text of the proxy import dialog (the field, the error, a spinner while
 * importing). Kind 4: the content of AppUtils.renderContainer. Kinds 1 and 2: the two
 * ComposableSingletons ReaderUiUtils keeps, which draw nothing.
 */
public final class ContentLambda implements Combiner {
    /**
     * Tab labels in tab-index order. The null at index 2 marks the shelf tab, whose label
     * ShelfCountCombiner draws from the updated count instead of plain text. The array's length
     * sets how many tabs the bottom row shows.
     */
    private static final String[] TABS = {"\u9996\u9875", "\u641c\u7d22", null, "\u5386\u53f2", "\u4e0b\u8f7d", "\u8bbe\u7f6e"};

    /**
     * What these hold depends on kind. For kind 0, first is the MainActivity. For kind 3, the
     * three are the text, error and importing states. For kind 4, they are a Modifier, a state
     * that may hold an extra modifier, and the content lambda.
     */
    public final Object first;
    public final Object second;
    public final Object third;
    public final byte kind;

    public ContentLambda(byte kind) {
        this(null, null, null, kind);
    }

    public ContentLambda(MainActivity activity, byte kind) {
        this(activity, null, null, kind);
    }

    public ContentLambda(Modifier modifier, MutableState modifierState, ComposableLambda content) {
        this(modifier, modifierState, content, (byte) 4);
    }

    /**
     * All other constructors route here, and any slot they don't pass stays null.
     */
    public ContentLambda(Object first, Object second, Object third, byte kind) {
        this.first = first;
        this.second = second;
        this.third = third;
        this.kind = kind;
    }

    @Override
    public Object apply(Object composerArg, Object changed) {
        Composer composer = (Composer) composerArg;
        switch (kind) {
            case 0:
                root((MainActivity) first, composer);
                break;
            case 3:
                importText(composer);
                break;
            case 4: {
                // Kind 4 starts from the given modifier, or from the empty companion when that is
                // null. It appends the state's value only when it is a Modifier, and ignores any
                // other value. The content lambda is invoked inside the box with changed 0, and
                // the box is closed after it.
                Object extra = ((StateValue) second).getValue();
                Modifier modifier = first != null ? (Modifier) first : ModifierCompanion.INSTANCE;
                ShapeDefaults.box(composer, extra instanceof Modifier ? modifier.then(extra) : modifier, null);
                ((kotlin.jvm.functions.Function2) third).invoke(composer, 0);
                ShapeDefaults.end(composer);
                break;
            }
            default:
                break;
        }
        return UnitValue.INSTANCE;
    }

    // ---- the root

    private static void root(MainActivity activity, Composer composer) {
        // remember with false keeps one navigator, one model store and one message function for
        // the life of this composition, so recomposition does not reset the back stack.
        ScreenNavigator navigator = (ScreenNavigator) ShapeDefaults.remember(composer, false, ScreenNavigator::new);
        ScreenModelStore models = (ScreenModelStore) ShapeDefaults.remember(composer, false, ScreenModelStore::new);
        // The message function shows any value as a short Toast. String.valueOf means a null
        // message prints as "null".
        ComposeFunction showMessage = (ComposeFunction) ShapeDefaults.remember(composer, false, () -> (ComposeFunction) message -> {
            Toast.makeText(activity, String.valueOf(message), Toast.LENGTH_SHORT).show();
            return UnitValue.INSTANCE;
        });
        SettingsScreenKey settingsKey = (SettingsScreenKey) ShapeDefaults.remember(composer, false,
                () -> new SettingsScreenKey(activity.updateManager));
        // While the root stays composed, the activity's back key pops the navigator. The disposer
        // clears backHandler, so back no longer reaches this navigator once the root leaves
        // composition.
        EffectUtils.disposableEffectOnce(navigator, (ComposeFunction) scope -> {
            activity.backHandler = navigator::pop;
            return (Disposable) () -> activity.backHandler = null;
        }, composer);
        // The back stack is copied, so later changes to navigator.backStack do not alter the list
        // that retain received.
        models.retain(new ArrayList<>(navigator.backStack));
        // The three locals apply to everything composed until endProviding below, so screens reach
        // the navigator, message function and model store without parameters.
        composer.startProviding(AppLocals.navigator.provides(navigator), AppLocals.showMessage.provides(showMessage),
                AppLocals.modelStore.provides(models));
        Object top = navigator.top();
        // Keying the group on the top entry makes each new screen key start a fresh group, so
        // state remembered by one screen is not reused by the next.
        composer.startKeyGroup(top);
        if (top instanceof DetailScreenKey) {
            ReaderUiUtils.detailScreen((DetailScreenKey) top, (UiComposer) composer, 0);
        } else if (top instanceof ReaderScreenKey) {
            ReaderUiUtils.readerScreen((ReaderScreenKey) top, (UiComposer) composer, 0);
        } else if (top == ScreenNavigator.SOURCE_MANAGER) {
            ReaderUiUtils.sourceManagerScreen(0, (UiComposer) composer);
        } else {
            tabs(navigator, settingsKey, composer);
        }
        // The key group closes first, then the provided locals, in reverse of the order they were
        // opened.
        composer.endGroup(false);
        composer.endProviding();
    }

    /** The main tabs: the one chosen above the row of tab names. */
    private static void tabs(ScreenNavigator navigator, SettingsScreenKey settingsKey, Composer composer) {
        // Values 0 to 4 select their own tab, and any other value shows settings.
        int tab = ((Number) navigator.tab.getValue()).intValue();
        ColorPalette colors = ThemeAccess.colors(composer);
        // Opens the outer column that the last ShapeDefaults.end in this method closes. The
        // reconnecting banner sits at its top.
        ShapeDefaults.column(composer, Buttons.safeDrawingPadding(Backgrounds.background(SizeModifiers.fillMaxSize, colors.background,
                Paddings.rectangleShape)), null, null);
        AppUtils.reconnectingBanner(0, composer);
        // The weighted box takes all the height the tab row leaves, so the chosen tab fills the
        // space between the banner and the row.
        ShapeDefaults.box(composer, new WeightModifier(1.0F, true).then(SizeModifiers.fillMaxWidth), null);
        // The group key changes with the tab, so switching tabs replaces the whole group instead
        // of matching the old tab's slots. For example, tab 3 uses -1876369997.
        composer.startReplaceGroup(-1876370000 + tab);
        switch (tab) {
            case 0:
                AppUtils.sourceSelectionPanel(0, composer);
                break;
            case 1:
                searchTab(navigator, composer);
                break;
            case 2:
                shelfTab(navigator, composer);
                break;
            case 3:
                historyTab(navigator, composer);
                break;
            case 4:
                downloadsTab(navigator, composer);
                break;
            default:
                settingsTab(settingsKey, composer);
                break;
        }
        composer.endGroup(false);
        ShapeDefaults.end(composer);
        // Counts the favourites flagged updated, for the shelf label. Collecting the favourites as
        // state means a change to them recomposes the tab row.
        List favorites = (List) StateUtils.collectAsState(CacheStore.favorites, composer).getValue();
        int count = 0;
        for (Object o : favorites) {
            if (((BookSource) o).updated) {
                count++;
            }
        }
        // An effectively final copy of count, which the label lambda needs.
        int updated = count;
        ShapeDefaults.row(composer, Backgrounds.background(SizeModifiers.fillMaxWidth, colors.surfaceContainerHigh, Paddings.rectangleShape), null,
                LayoutDefaults.centerVertically);
        for (int i = 0; i < TABS.length; i++) {
            // index copies i because the click lambda needs a final value. A click writes
            // navigator.tab, and the next composition shows that tab.
            int index = i;
            EffectBlock onClick = () -> {
                navigator.tab.setValue(index);
                return UnitValue.INSTANCE;
            };
            ShapeDefaults.box(composer, Paddings.paddingHV(ClickModifiers.clickable(new WeightModifier(1.0F, true), onClick), 4.0F, 12.0F),
                    LayoutDefaults.center);
            // The selected tab is tinted primary, the others onSurfaceVariant.
            long color = i == tab ? colors.primary : colors.onSurfaceVariant;
            if (TABS[i] == null) {
                // The counter label and the plain text label use different replace-group keys, so
                // their slots are never mixed.
                composer.startReplaceGroup(-1876370100);
                ThemeAccess.withContent(composer, color, ThemeAccess.typography(composer).labelLarge,
                        () -> new ShelfCountCombiner(updated).apply(composer, 0));
                composer.endGroup(false);
            } else {
                composer.startReplaceGroup(-1876370101);
                ShapeDefaults.text(composer, TABS[i], null, color, ThemeAccess.typography(composer).labelLarge, 1);
                composer.endGroup(false);
            }
            ShapeDefaults.end(composer);
        }
        // Closes the tab row, then the outer column opened at the top of this method.
        ShapeDefaults.end(composer);
        ShapeDefaults.end(composer);
    }

    /** Search: the query, the past queries while there are no results, the results grouped by comic. */
    private static void searchTab(ScreenNavigator navigator, Composer composer) {
        // The coroutine scope and the field's state are remembered once. The field starts from
        // HomeSourceState.searchQuery whenever the search tab enters composition again.
        CoroutineScope scope = (CoroutineScope) ShapeDefaults.remember(composer, false, () -> EffectUtils.rememberCoroutineScope(composer));
        MutableState input = (MutableState) ShapeDefaults.remember(composer, false,
                () -> StateFactory.mutableStateOf(HomeSourceState.searchQuery.getValue()));
        // Results, the pending count and the errors are read from HomeSourceState on every
        // recomposition. HomeSourceState.search does the searching.
        List results = (List) HomeSourceState.searchResults.getValue();
        int pending = ((Number) HomeSourceState.searchPending.getValue()).intValue();
        List errors = (List) HomeSourceState.searchErrors.getValue();
        ShapeDefaults.column(composer, SizeModifiers.fillMaxSize, null, null);
        ShapeDefaults.row(composer, Paddings.paddingHV(SizeModifiers.fillMaxWidth, 12.0F, 8.0F), ShapeDefaults.spaced(8.0F), LayoutDefaults.centerVertically);
        UiInternals.outlinedTextField((String) input.getValue(), (ComposeFunction) value -> {
            input.setValue(value);
            return UnitValue.INSTANCE;
        }, new WeightModifier(1.0F, true), true, null, null, true, 1, composer, 0);
        EffectBlock onSearch = () -> {
            HomeSourceState.search(scope, (String) input.getValue());
            return UnitValue.INSTANCE;
        };
        // The button is enabled only when the trimmed input is non-empty, so a query of only
        // spaces cannot be searched.
        Buttons.button(onSearch, null, ((String) input.getValue()).trim().length() > 0, null, null, null, null, null,
                ShapeDefaults.label(composer, -1330251447, TABS[1]), composer, 805306368, 506);
        ShapeDefaults.end(composer);
        // Past queries show only when there are no results and nothing is pending. Otherwise the
        // grid shows the results, a pending row and the errors.
        if (results.isEmpty() && pending == 0) {
            composer.startReplaceGroup(-1330251448);
            List queries = (List) StateUtils.collectAsState(SettingsPrefs.searchHistory, composer).getValue();
            if (!queries.isEmpty()) {
                composer.startReplaceGroup(-1330251449);
                ShapeDefaults.column(composer, Paddings.paddingHV(SizeModifiers.fillMaxWidth, 12.0F, 0.0F), ShapeDefaults.spaced(4.0F), null);
                for (Object query : queries) {
                    // Each past query is keyed by its own text. A tap puts it back in the field
                    // and searches it again.
                    composer.startKeyGroup(query);
                    EffectBlock again = () -> {
                        input.setValue(query);
                        HomeSourceState.search(scope, (String) query);
                        return UnitValue.INSTANCE;
                    };
                    ShapeDefaults.text(composer, (String) query, Paddings.paddingHV(ClickModifiers.clickable(SizeModifiers.fillMaxWidth, again),
                            4.0F, 8.0F), 0L, ThemeAccess.typography(composer).bodyMedium, 1);
                    composer.endGroup(false);
                }
                // Clearing passes a new empty list to HomeSourceState.saveQueries.
                Buttons.textButton((EffectBlock) () -> {
                    HomeSourceState.saveQueries(new ArrayList<>());
                    return UnitValue.INSTANCE;
                }, null, true, null, null, null, LambdaUtils.rememberLambda(-1330251450, new SourceActionLambda((byte) 27), composer), composer,
                        805306368, 506);
                ShapeDefaults.end(composer);
                composer.endGroup(false);
            }
            composer.endGroup(false);
        } else {
            composer.startReplaceGroup(-1330251451);
            lg0 content = scopeArg -> {
                wx0 scope2 = (wx0) scopeArg;
                // Result cells are keyed by their primary comic's key and drawn by a PageListItems
                // of kind 3.
                scope2.items(results.size(), (ComposeFunction) i -> ((BookGroup) results.get(((Number) i).intValue())).primary.key(), null, null,
                        new PageListItems(results, navigator, (byte) 3));
                // The pending row and every error row share fullLine, a span function that returns
                // Integer.MAX_VALUE for any index.
                ComposeFunction fullLine = i -> Integer.MAX_VALUE;
                if (pending > 0) {
                    // A single pending row, drawn by a SourceActionLambda of kind 28, is added
                    // only while pending is above 0.
                    scope2.items(1, (ComposeFunction) i -> "pending", fullLine, null, (ItemRenderer) (itemScope, index, c, ch) ->
                            new SourceActionLambda((byte) 28).invoke(itemScope, c, 0));
                }
                // Each error gets its own unkeyed row, in the theme's error colour.
                for (Object error : errors) {
                    scope2.items(1, null, fullLine, null, (ItemRenderer) (itemScope, index, c, ch) -> {
                        ShapeDefaults.text((Composer) c, (String) error, null, ThemeAccess.colors((Composer) c).error,
                                ThemeAccess.typography((Composer) c).bodySmall, 2);
                        return UnitValue.INSTANCE;
                    });
                }
                return UnitValue.INSTANCE;
            };
            // The grid fills the height left under the search row, with 8.0 spacing in both
            // directions and 12.0 padding on every side except the top.
            b41.h(new pi0(104.0F), new WeightModifier(1.0F, true).then(SizeModifiers.fillMaxWidth), null,
                    new ContentPadding(12.0F, 0.0F, 12.0F, 12.0F), ShapeDefaults.spaced(8.0F), ShapeDefaults.spaced(8.0F), null, true, null, content,
                    composer, 0, 4);
            composer.endGroup(false);
        }
        ShapeDefaults.end(composer);
    }

    /**
     * Shelf: the favourites, those with new chapters first (marked), then by the time last read.
     * The refresh box checks them all for new chapters; they are also checked by themselves at
     * most every three hours (ComicCoroutine's last stage).
     */
    private static void shelfTab(ScreenNavigator navigator, Composer composer) {
        // The checking state and a ComicCoroutine are remembered once. launchedEffect is keyed on
        // that same object, so recomposition does not start the check again.
        CoroutineScope scope = (CoroutineScope) ShapeDefaults.remember(composer, false, () -> EffectUtils.rememberCoroutineScope(composer));
        MutableState checking = (MutableState) ShapeDefaults.remember(composer, false, () -> StateFactory.mutableStateOf(Boolean.FALSE));
        Object check = ShapeDefaults.remember(composer, false, () -> new ComicCoroutine(scope, (ValueState) checking, null, null));
        EffectUtils.launchedEffect(check, composer, UnitValue.INSTANCE);
        // The favourites are copied before sorting, so the collected list itself is never
        // reordered.
        List favorites = new ArrayList<>((List) StateUtils.collectAsState(CacheStore.favorites, composer).getValue());
        // Collecting history ties the shelf to it, so a change in history recomposes the shelf and
        // sorts the favourites again.
        StateUtils.collectAsState(CacheStore.history, composer);
        TransformLambda recent = new TransformLambda((byte) 24);
        // Updated favourites come first, and ties compare the Long that a TransformLambda of kind
        // 24 returns for each, ascending. For example, an updated favourite with 5 sorts before a
        // non-updated one with 1, and two non-updated ones with 3 and 7 put 3 first.
        Collections.sort(favorites, (a, b) -> {
            BookSource x = (BookSource) a;
            BookSource y = (BookSource) b;
            if (x.updated != y.updated) {
                return x.updated ? -1 : 1;
            }
            return Long.compare((Long) recent.transform(x), (Long) recent.transform(y));
        });
        // Pulling the refresh box starts a full check through FavoriteUpdater with the same
        // checking state, and that state also drives the box's refreshing flag.
        EffectBlock onRefresh = () -> {
            FavoriteUpdater.checkFavorites(scope, (ValueState) checking, null, true);
            return UnitValue.INSTANCE;
        };
        // The grid is the refresh box's content, remembered under a fixed key.
        TriFunction grid = (boxScope, c, ch) -> {
            lg0 content = scopeArg -> {
                ItemRenderer card = (itemScope, index, c2, ch2) -> {
                    BookSource favorite = (BookSource) favorites.get(((Number) index).intValue());
                    EffectBlock open = () -> {
                        navigator.push(new DetailScreenKey(favorite.info, favorite.alternate));
                        return UnitValue.INSTANCE;
                    };
                    // A card passes the latest chapter name only when it is non-empty, and a
                    // marker string only for updated favourites. A tap opens the details with the
                    // favourite's alternate.
                    ShapeDefaults.bookCard(favorite.info, open, null, null, favorite.latest.length() > 0 ? favorite.latest : null,
                            favorite.updated ? "\u25cf" : null, (Composer) c2, 0, 12);
                    return UnitValue.INSTANCE;
                };
                ((wx0) scopeArg).items(favorites.size(), new n7(new TransformLambda((byte) 26), favorites, (byte) 6), null, null, card);
                return UnitValue.INSTANCE;
            };
            b41.h(new pi0(104.0F), SizeModifiers.fillMaxSize, null, new ContentPadding(12.0F, 12.0F, 12.0F, 12.0F), ShapeDefaults.spaced(8.0F),
                    ShapeDefaults.spaced(8.0F), null, true, null, content, (Composer) c, 0, 4);
            return UnitValue.INSTANCE;
        };
        StateFactory.refreshBox((Boolean) checking.getValue(), onRefresh, SizeModifiers.fillMaxSize, null, null, null,
                LambdaUtils.rememberLambda(-1545327281, grid, composer), composer, 0);
    }

    /** History: the comics read, last first; "清空" empties it. */
    private static void historyTab(ScreenNavigator navigator, Composer composer) {
        // The clear button is enabled only while history has entries, and the list fills the
        // weighted height below it.
        List history = (List) StateUtils.collectAsState(CacheStore.history, composer).getValue();
        ShapeDefaults.column(composer, SizeModifiers.fillMaxSize, null, null);
        ShapeDefaults.row(composer, Paddings.paddingHV(SizeModifiers.fillMaxWidth, 8.0F, 0.0F), null, LayoutDefaults.centerVertically);
        // This empty weighted box pushes the clear button to the right end of the row.
        ShapeDefaults.box(composer, new WeightModifier(1.0F, true), null);
        ShapeDefaults.end(composer);
        Buttons.textButton((EffectBlock) () -> {
            CacheStore.clearHistory();
            return UnitValue.INSTANCE;
        }, null, !history.isEmpty(), null, null, null, LambdaUtils.rememberLambda(-98134537, new SourceActionLambda((byte) 27), composer), composer,
                805306368, 506);
        ShapeDefaults.end(composer);
        // Rows are drawn by a PageListItems of kind 0 over the same history snapshot.
        lg0 content = scopeArg -> {
            ((wx0) scopeArg).items(history.size(), new n7(new TransformLambda((byte) 25), history, (byte) 6), null,
                    new PageListItems(history, navigator, (byte) 0));
            return UnitValue.INSTANCE;
        };
        Checks.lazyColumn(new WeightModifier(1.0F, true).then(SizeModifiers.fillMaxWidth), null, null, null, null, null, true, null, content,
                composer, 0, 0);
        ShapeDefaults.end(composer);
    }

    /** Downloads: every chapter queued, with its progress and its actions; pause or go on with all. */
    private static void downloadsTab(ScreenNavigator navigator, Composer composer) {
        // Both bulk buttons act on the task list collected in this composition, and both are
        // enabled whenever it is non-empty.
        List tasks = (List) StateUtils.collectAsState(DownloadCache.tasks, composer).getValue();
        ShapeDefaults.column(composer, SizeModifiers.fillMaxSize, null, null);
        ShapeDefaults.row(composer, Paddings.paddingHV(SizeModifiers.fillMaxWidth, 8.0F, 0.0F), null, LayoutDefaults.centerVertically);
        ShapeDefaults.box(composer, new WeightModifier(1.0F, true), null);
        ShapeDefaults.end(composer);
        // Pause-all cancels every running or queued task and leaves paused, failed and completed
        // tasks alone.
        Buttons.textButton((EffectBlock) () -> {
            for (Object o : tasks) {
                DownloadTask task = (DownloadTask) o;
                if (task.status == DownloadStatus.Running || task.status == DownloadStatus.Queued) {
                    DownloadCache.INSTANCE.cancelTask(task.getKey());
                }
            }
            return UnitValue.INSTANCE;
        }, null, !tasks.isEmpty(), null, null, null, LambdaUtils.rememberLambda(1410231905, new SourceActionLambda((byte) 10), composer), composer,
                805306368, 506);
        // Resume-all requeues the paused and failed tasks, then calls startPending once after the
        // loop rather than once per task.
        Buttons.textButton((EffectBlock) () -> {
            for (Object o : tasks) {
                DownloadTask task = (DownloadTask) o;
                if (task.status == DownloadStatus.Paused || task.status == DownloadStatus.Failed) {
                    resume(task);
                }
            }
            DownloadCache.INSTANCE.startPending();
            return UnitValue.INSTANCE;
        }, null, !tasks.isEmpty(), null, null, null, LambdaUtils.rememberLambda(1410231906, new SourceActionLambda((byte) 11), composer), composer,
                805306368, 506);
        ShapeDefaults.end(composer);
        // Rows are keyed by task key, so a row keeps its state as tasks are added or removed.
        lg0 content = scopeArg -> {
            ItemRenderer row = (itemScope, index, c, ch) -> {
                downloadRow(navigator, (DownloadTask) tasks.get(((Number) index).intValue()), (Composer) c);
                return UnitValue.INSTANCE;
            };
            ((wx0) scopeArg).items(tasks.size(), (ComposeFunction) i -> ((DownloadTask) tasks.get(((Number) i).intValue())).getKey(), null, row);
            return UnitValue.INSTANCE;
        };
        Checks.lazyColumn(new WeightModifier(1.0F, true).then(SizeModifiers.fillMaxWidth), null, null, null, null, null, true, null, content,
                composer, 0, 0);
        ShapeDefaults.end(composer);
    }

    private static void resume(DownloadTask task) {
        // Requeues the task through DownloadTask.copy: status Queued, two zero values and an empty
        // string. updateTask applies the change to the task with the same key.
        DownloadCache.INSTANCE.updateTask(task.getKey(),
                (kotlin.jvm.functions.Function1<DownloadTask, DownloadTask>) t -> DownloadTask.copy(t, DownloadStatus.Queued, 0, 0, "", 768));
    }

    /** A chapter of the downloads: a tap on a finished one reads it from the device. */
    private static void downloadRow(ScreenNavigator navigator, DownloadTask task, Composer composer) {
        ColorPalette colors = ThemeAccess.colors(composer);
        EffectBlock onOpen = () -> {
            // Looks the chapter up by id in the cached details. The reader opens only for a
            // completed task whose chapter is found. For example, with chapters [c1, c2, c3] and
            // chapterId c2, the reader opens at index 1. Every other case opens the comic's
            // details.
            Chapter details = CacheStore.loadDetails(task.comicKey());
            int index = -1;
            if (details != null) {
                for (int i = 0; i < details.chapters.size(); i++) {
                    if (details.chapters.get(i).id.equals(task.chapterId)) {
                        index = i;
                        break;
                    }
                }
            }
            if (index >= 0 && task.status == DownloadStatus.Completed) {
                navigator.push(new ReaderScreenKey(details, null, index, 0, true));
            } else {
                navigator.push(new DetailScreenKey(bookOf(task), null));
            }
            return UnitValue.INSTANCE;
        };
        ShapeDefaults.row(composer, Paddings.paddingHV(ClickModifiers.clickable(SizeModifiers.fillMaxWidth, onOpen), 12.0F, 8.0F), null,
                LayoutDefaults.centerVertically);
        ShapeDefaults.coverImage(task.cover, task.sourceId, SizeModifiers.height(SizeModifiers.width(ModifierCompanion.INSTANCE, 42.0F), 56.0F),
                composer, 0);
        ShapeDefaults.column(composer, Paddings.paddingSides(new WeightModifier(1.0F, true), 12.0F, 0.0F, 0.0F, 14), null, null);
        ShapeDefaults.text(composer, task.comicTitle, null, 0L, ThemeAccess.typography(composer).bodyMedium, 1);
        // The line is the chapter name, then downloaded/total, then the status word, so 12 of 30
        // reads "name · 12/30 · word". STATES is indexed by ordinal, so it needs one word per
        // DownloadStatus, in enum order.
        String progress = task.chapterName + " \u00b7 " + task.downloaded + "/" + task.total + " \u00b7 " + STATES[task.status.ordinal()];
        ShapeDefaults.text(composer, progress, null, colors.primary, ThemeAccess.typography(composer).bodySmall, 1);
        // A failed task's error line appears only when the message is non-empty.
        if (task.status == DownloadStatus.Failed && task.error.length() > 0) {
            composer.startReplaceGroup(-1216470097);
            ShapeDefaults.text(composer, task.error, null, colors.error, ThemeAccess.typography(composer).labelSmall, 2);
            composer.endGroup(false);
        }
        ShapeDefaults.end(composer);
        // The group key changes with the status, so the action button's slot is replaced when the
        // status changes.
        composer.startReplaceGroup(-1216470098 - task.status.ordinal());
        // Running or queued tasks get cancel, completed tasks a button that opens the details, and
        // paused or failed tasks a resume that also starts pending downloads.
        if (task.status == DownloadStatus.Running || task.status == DownloadStatus.Queued) {
            Buttons.textButton((EffectBlock) () -> {
                DownloadCache.INSTANCE.cancelTask(task.getKey());
                return UnitValue.INSTANCE;
            }, null, true, null, null, null, LambdaUtils.rememberLambda(-1216470099, new SourceActionLambda((byte) 15), composer), composer,
                    805306368, 506);
        } else if (task.status != DownloadStatus.Completed) {
            Buttons.textButton((EffectBlock) () -> {
                resume(task);
                DownloadCache.INSTANCE.startPending();
                return UnitValue.INSTANCE;
            }, null, true, null, null, null, LambdaUtils.rememberLambda(-1216470100, new SourceActionLambda((byte) 16), composer), composer,
                    805306368, 506);
        } else {
            Buttons.textButton((EffectBlock) () -> {
                navigator.push(new DetailScreenKey(bookOf(task), null));
                return UnitValue.INSTANCE;
            }, null, true, null, null, null, LambdaUtils.rememberLambda(-1216470101, new SourceActionLambda((byte) 14), composer), composer,
                    805306368, 506);
        }
        composer.endGroup(false);
        // The remove button is shown for every status.
        Buttons.textButton((EffectBlock) () -> {
            DownloadCache.INSTANCE.removeTask(task.getKey());
            return UnitValue.INSTANCE;
        }, null, true, null, null, null, LambdaUtils.rememberLambda(-1216470102, new SourceActionLambda((byte) 12), composer), composer,
                805306368, 506);
        ShapeDefaults.end(composer);
    }

    /** The downloads row's word for each DownloadStatus, in its order. */
    private static final String[] STATES = {"\u7b49\u5f85\u4e2d", "\u4e0b\u8f7d\u4e2d", "\u5df2\u6682\u505c", "\u5df2\u5b8c\u6210", "\u5931\u8d25"};

    private static BookInfo bookOf(DownloadTask task) {
        // Builds a BookInfo from only the task's source, id, title and cover, with the other two
        // strings empty.
        return new BookInfo(task.sourceId, task.comicId, task.comicTitle, task.cover, "", "", 32);
    }

    /** Settings: the built-in proxy's section above the settings screen. */
    private static void settingsTab(SettingsScreenKey key, Composer composer) {
        // The proxy panel sits in a padded column at the top, and the settings screen fills the
        // weighted box below it. The three ends close the box and then both columns.
        ShapeDefaults.column(composer, SizeModifiers.fillMaxSize, null, null);
        ShapeDefaults.column(composer, Paddings.paddingSides(SizeModifiers.fillMaxWidth, 16.0F, 16.0F, 16.0F, 0.0F, 0), null, null);
        AppUtils.proxySettingsPanel(0, composer);
        ShapeDefaults.end(composer);
        ShapeDefaults.box(composer, new WeightModifier(1.0F, true).then(SizeModifiers.fillMaxWidth), null);
        ReaderUiUtils.settingsScreen(key, (UiComposer) composer, 0);
        ShapeDefaults.end(composer);
        ShapeDefaults.end(composer);
    }

    // ---- kind 3

    /** The proxy import dialog's text: a field for a subscription URL or share links, the error, a spinner while importing. */
    private void importText(Composer composer) {
        // The fields are cast to MutableState, so a kind 3 instance must be built with the text,
        // error and importing states in that order.
        MutableState text = (MutableState) first;
        MutableState error = (MutableState) second;
        MutableState importing = (MutableState) third;
        ShapeDefaults.column(composer, SizeModifiers.fillMaxWidth, ShapeDefaults.spaced(8.0F), null);
        // The field is editable only while importing holds false.
        UiInternals.outlinedTextField((String) text.getValue(), (ComposeFunction) value -> {
            text.setValue(value);
            return UnitValue.INSTANCE;
        }, SizeModifiers.fillMaxWidth, !(Boolean) importing.getValue(), null, null, false, 6, composer, 0);
        String message = (String) error.getValue();
        // A null error shows nothing, and any non-null message, even an empty one, gets a text
        // row.
        if (message != null) {
            composer.startReplaceGroup(1514192905);
            ShapeDefaults.text(composer, message, null, ThemeAccess.colors(composer).error, ThemeAccess.typography(composer).bodySmall, 0);
            composer.endGroup(false);
        }
        if ((Boolean) importing.getValue()) {
            composer.startReplaceGroup(1514192906);
            ProgressIndicators.circular(null, 0L, 0.0F, 0L, 0, 0.0F, composer, 0, 63);
            composer.endGroup(false);
        }
        ShapeDefaults.end(composer);
    }
}
