/*
 * Draws one of the reader's two overlay bars as a three-argument composable: kind 1 selects the
 * top bar and any other kind the bottom bar. The first constructor supplies the navigator and the
 * flag that opens the chapter list, and the second supplies the reading-mode state. Both share
 * viewModel and the shown pages. Taps go to the navigator, the chapter-list flag or jumpToChapter,
 * and the mode switch updates both the state and SharedPreferences.
 */
package unnamed;

import android.content.SharedPreferences;

/**
 * The reader's menu bars (AnimatedVisibility content: scope, composer, changed). Kind 1, the top
 * bar: back, the comic's and the chapter's titles, and the button of the chapter list. The bottom
 * bar: the chapter before and after, and this comic's reading mode (webtoon or paged), which is
 * remembered per comic ("mode_" + its key).
 */
public final class ReaderBarContent implements TriFunction {
    /**
     * Bar background: alpha 0xCC over black, shifted into the high half like PaletteColors.
     */
    private static final long BAR = 0xCC000000L << 32;

    public final Object first;
    public final ReaderViewModel viewModel;
    public final Object pages;
    public final MutableState third;
    public final MutableState settings;
    public final byte kind;

    public ReaderBarContent(ScreenNavigator navigator, ReaderViewModel viewModel, PagesResult pages, MutableState showChapters, byte kind) {
        this.first = navigator;
        this.viewModel = viewModel;
        this.pages = pages;
        this.third = showChapters;
        this.settings = null;
        this.kind = kind;
    }

    /**
     * Constructor for the bottom bar: kind is fixed at 0, first stays null, and third holds the
     * reading mode instead of the chapter-list flag.
     */
    public ReaderBarContent(PagesResult pages, ReaderViewModel viewModel, MutableState mode, MutableState settings) {
        this.first = null;
        this.viewModel = viewModel;
        this.pages = pages;
        this.third = mode;
        this.settings = settings;
        this.kind = 0;
    }

    @Override
    public Object invoke(Object scope, Object composerArg, Object changed) {
        Composer composer = (Composer) composerArg;
        if (kind == 1) {
            topBar(composer);
        } else {
            bottomBar(composer);
        }
        return UnitValue.INSTANCE;
    }

    private void topBar(Composer composer) {
        ScreenNavigator navigator = (ScreenNavigator) first;
        PagesResult shown = (PagesResult) pages;
        ShapeDefaults.row(composer, Paddings.paddingHV(Buttons.safeDrawingPadding(Backgrounds.background(SizeModifiers.fillMaxWidth, BAR,
                Paddings.rectangleShape)), 4.0F, 4.0F), null, LayoutDefaults.centerVertically);
        IconButtons.iconButton((EffectBlock) () -> {
            navigator.pop();
            return UnitValue.INSTANCE;
        }, null, true, null, null, LambdaUtils.rememberLambda(1181806377, new NetworkLabel("\u2190"), composer), composer, 1572864, 58);
        ShapeDefaults.column(composer, new WeightModifier(1.0F, true), null, null);
        ShapeDefaults.text(composer, viewModel.comic().title, null, PaletteColors.white, ThemeAccess.typography(composer).titleSmall, 1);
        // With no pages loaded yet only the comic title shows; the replace group keeps this
        // optional text from shifting the slots that follow it.
        if (shown != null) {
            composer.startReplaceGroup(1181806378);
            ShapeDefaults.text(composer, shown.chapter.title, null, PaletteColors.white, ThemeAccess.typography(composer).bodySmall, 1);
            composer.endGroup(false);
        }
        ShapeDefaults.end(composer);
        // The chapter list is opened only by setting the shared flag; the bar does not draw the
        // list itself.
        Buttons.textButton((EffectBlock) () -> {
            third.setValue(Boolean.TRUE);
            return UnitValue.INSTANCE;
        }, null, true, null, null, null, ShapeDefaults.label(composer, 1181806379, "\u76ee\u5f55"), composer, 805306368, 506);
        ShapeDefaults.end(composer);
    }

    private void bottomBar(Composer composer) {
        int chapter = viewModel.chapter.getIntValue();
        int count = viewModel.book.chapters.size();
        ShapeDefaults.column(composer, Paddings.paddingHV(Buttons.navigationBarsPadding(Backgrounds.background(SizeModifiers.fillMaxWidth, BAR,
                Paddings.rectangleShape)), 12.0F, 4.0F), null, null);
        ShapeDefaults.row(composer, SizeModifiers.fillMaxWidth, null, LayoutDefaults.centerVertically);
        Buttons.textButton((EffectBlock) () -> {
            // The index is read again at tap time instead of using the captured chapter, so a tap
            // moves from where the model stands now; defaults 2 opens the new chapter at page 0.
            ReaderViewModel.jumpToChapter(viewModel, viewModel.chapter.getIntValue() - 1, 0, 2);
            return UnitValue.INSTANCE;
        }, null, chapter > 0, null, null, null, LambdaUtils.rememberLambda(-1710418001, new SourceActionLambda((byte) 23), composer), composer,
                805306368, 506);
        ShapeDefaults.box(composer, new WeightModifier(1.0F, true), LayoutDefaults.center);
        PagesResult shown = (PagesResult) pages;
        if (shown != null) {
            composer.startReplaceGroup(-1710418002);
            // One-based page over the total: index 4 with 20 pages reads 5/20.
            ShapeDefaults.text(composer, (viewModel.page.getIntValue() + 1) + "/" + shown.pages.size(), null, PaletteColors.white,
                    ThemeAccess.typography(composer).bodySmall, 1);
            composer.endGroup(false);
        }
        ShapeDefaults.end(composer);
        // Next is enabled only below the last index: with 10 chapters, chapter 9 disables it, just
        // as chapter 0 disables the previous button.
        Buttons.textButton((EffectBlock) () -> {
            ReaderViewModel.jumpToChapter(viewModel, viewModel.chapter.getIntValue() + 1, 0, 2);
            return UnitValue.INSTANCE;
        }, null, chapter < count - 1, null, null, null, LambdaUtils.rememberLambda(-1710418003, new SourceActionLambda((byte) 24), composer), composer,
                805306368, 506);
        ShapeDefaults.end(composer);
        // The switch is on only for Webtoon; any other value in third, null included, shows it
        // off.
        boolean webtoon = third.getValue() == ReadingMode.Webtoon;
        ShapeDefaults.row(composer, SizeModifiers.fillMaxWidth, null, LayoutDefaults.centerVertically);
        ShapeDefaults.text(composer, "\u6761\u6f2b\u6a21\u5f0f", new WeightModifier(1.0F, true), PaletteColors.white, null, 1);
        Switches.toggle(webtoon, (ComposeFunction) on -> {
            ReadingMode mode = (Boolean) on ? ReadingMode.Webtoon : ReadingMode.Paged;
            third.setValue(mode);
            SharedPreferences prefs = SettingsPrefs.prefs;
            // Without preferences the mode still changes in the state but is not saved.
            if (prefs != null) {
                // Stored as the enum's name under mode_ plus the key of the opened comic from
                // book, not of the comic shown.
                prefs.edit().putString("mode_" + viewModel.book.info.key(), mode.name()).apply();
            }
            return UnitValue.INSTANCE;
        }, null, true, null, composer, 0);
        ShapeDefaults.end(composer);
        ShapeDefaults.end(composer);
    }
}
