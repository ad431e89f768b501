/*
 * Backs the switch-source dialog with one class whose kind byte picks the behavior: the search
 * button, the result list, the dialog's restart block or the webtoon tap. The button (kind 1) sets
 * busy. Then, on the IO dispatcher, it asks every other enabled source for the comic's title,
 * keeps the books whose space-free title matches exactly, publishes them to viewModel.candidates
 * and clears busy. The result list (kind 0) reads the same busy state to show a spinner, and it
 * lists the candidates held by the view model. The four object slots hold different things per
 * kind, so the constructor used must match the kind.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

import kotlinx.coroutines.CoroutineScope;

/**
 * The switch-source dialog and the webtoon tap. Slots (composer, changed): kind 1, the confirm
 * button, searches the other enabled sources for a comic of the same title ("搜索其他源"); kind 0,
 * the text, lists what was found (TaskDispatcher kind 11), a pick going to onConfirm. Kind 2
 * restarts ReaderUiUtils.switchSourceDialog. Kind 6 is the webtoon reader's tap (position,
 * continuation): it shows or hides the menu.
 */
public final class SharedLambda implements Combiner, SuspendFunction {
    /**
     * Slot meaning depends on kind: scope, comic, viewModel and busy for kind 1; for kind 0,
     * second is the view model, third onConfirm and fourth busy; for kind 2, the dialog's
     * arguments; for kind 6, third is the tap action.
     */
    public final Object first;
    public final Object second;
    public final Object third;
    public final Object fourth;
    /**
     * Only the restart path reads it, passing it back to switchSourceDialog with the low bit set.
     */
    public final int changed;
    public final byte kind;

    /**
     * Builds the search button (kind 1).
     */
    public SharedLambda(CoroutineScope scope, BookInfo comic, DetailViewModel viewModel, MutableState busy) {
        this(scope, comic, viewModel, busy, 0, (byte) 1);
    }

    /**
     * Used for kinds that need no changed mask, such as kind 0 and kind 6.
     */
    public SharedLambda(Object first, Object second, Object third, Object fourth, byte kind) {
        this(first, second, third, fourth, 0, kind);
    }

    /**
     * Builds the restart block (kind 2), carrying the dialog's arguments and its changed mask.
     */
    public SharedLambda(DetailViewModel viewModel, BookInfo comic, ComposeFunction onConfirm, EffectBlock onDismiss, int changed) {
        this(viewModel, comic, onConfirm, onDismiss, changed, (byte) 2);
    }

    private SharedLambda(Object first, Object second, Object third, Object fourth, int changed, byte kind) {
        this.first = first;
        this.second = second;
        this.third = third;
        this.fourth = fourth;
        this.changed = changed;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object a, Object b) {
        // Kind 6 ignores both arguments and only runs the action held in third; every other kind
        // forwards to apply.
        if (kind == 6) {
            ((EffectBlock) third).run();
            return kotlin.Unit.INSTANCE;
        }
        return apply(a, b);
    }

    @Override
    public Object apply(Object composerArg, Object changedArg) {
        switch (kind) {
            case 0:
                results((Composer) composerArg);
                break;
            case 1:
                searchButton((Composer) composerArg);
                break;
            // Kind 2, and any kind besides 0 and 1, recomposes the whole dialog with the saved
            // arguments.
            default:
                ReaderUiUtils.switchSourceDialog((DetailViewModel) first, (BookInfo) second, (ComposeFunction) third, (EffectBlock) fourth,
                        (UiComposer) composerArg, changed | 1);
                break;
        }
        return UnitValue.INSTANCE;
    }

    private void searchButton(Composer composer) {
        CoroutineScope scope = (CoroutineScope) first;
        BookInfo comic = (BookInfo) second;
        DetailViewModel viewModel = (DetailViewModel) third;
        MutableState busy = (MutableState) fourth;
        // The click marks busy first, which disables the button (enabled is the negation of busy)
        // until the search ends.
        EffectBlock onClick = () -> {
            busy.setValue(Boolean.TRUE);
            CoroutineHelper.launch(scope, DispatcherHolder.io, (s, continuation) -> {
                // Titles are compared with all spaces removed, so "One Piece" and "OnePiece"
                // match; the search itself still sends the original title.
                String title = comic.title.replace(" ", "");
                ArrayList found = new ArrayList<>();
                for (Object entry : SourceRegistry.getEnabledSources()) {
                    SourceEntry source = (SourceEntry) entry;
                    // Skips the comic's own source, so only alternatives are listed.
                    if (source.config.id.equals(comic.sourceId)) {
                        continue;
                    }
                    // Sources are searched one after another; a failure in one is swallowed so the
                    // rest still run.
                    try {
                        for (Object o : (List) source.engine.search(comic.title)) {
                            BookInfo book = (BookInfo) o;
                            if (book.title.replace(" ", "").equals(title)) {
                                found.add(book);
                            }
                        }
                    } catch (Exception e) {
                        // a source that fails shows nothing
                    }
                }
                // The candidate list is replaced only after every source has answered; busy is
                // then cleared, also when nothing matched and the list is empty.
                viewModel.candidates.setValue(found);
                busy.setValue(Boolean.FALSE);
                return kotlin.Unit.INSTANCE;
            }, 2);
            return UnitValue.INSTANCE;
        };
        Buttons.textButton(onClick, null, !(Boolean) busy.getValue(), null, null, null,
                LambdaUtils.rememberLambda(1339420512, new SourceActionLambda((byte) 8), composer), composer, 805306368, 506);
    }

    private void results(Composer composer) {
        DetailViewModel viewModel = (DetailViewModel) second;
        ComposeFunction onConfirm = (ComposeFunction) third;
        MutableState busy = (MutableState) fourth;
        ShapeDefaults.column(composer, SizeModifiers.fillMaxWidth, null, LayoutDefaults.centerHorizontally);
        // A spinner shows above the list while a search runs; the list still renders the current
        // candidates.
        if ((Boolean) busy.getValue()) {
            composer.startReplaceGroup(1339420513);
            ProgressIndicators.circular(null, 0L, 0.0F, 0L, 0, 0.0F, composer, 0, 63);
            composer.endGroup(false);
        }
        // A tapped candidate is passed straight to onConfirm.
        lg0 action = book -> onConfirm.invoke(book);
        TaskDispatcher items = new TaskDispatcher(viewModel, action, (byte) 11);
        // The list height is fixed at 320, so the dialog keeps a bounded size however many
        // candidates come back.
        Checks.lazyColumn(SizeModifiers.height(SizeModifiers.fillMaxWidth, 320.0F), null, null, null, null, null, true, null,
                (ComposeFunction) items::h, composer, 0, 2);
        ShapeDefaults.end(composer);
    }
}
