/*
 * Draws one horizontal row, centred vertically, across the full safe-drawing width: a back button,
 * the title, a reload button and a favourite toggle. The row is opened by ShapeDefaults.row and
 * closed by ShapeDefaults.end, and the children are emitted between them, so their order on screen
 * follows the order of the calls. isFavorite, detail and comicKey are fixed when this object is
 * built. The star and its click therefore reflect the composition that built it.
 */
package unnamed;

/** Top bar of the details screen (composer, changed): back, the title, reload, and the favourite star. */
public final class DetailTopBar implements Combiner {
    public final BookInfo comic;
    public final ScreenNavigator navigator;
    public final DetailViewModel viewModel;
    public final Chapter detail;
    public final boolean isFavorite;
    public final String comicKey;
    public final ComposeFunction showMessage;

    public DetailTopBar(BookInfo comic, ScreenNavigator navigator, DetailViewModel viewModel, Chapter detail, boolean isFavorite, String comicKey,
            ComposeFunction showMessage) {
        this.comic = comic;
        this.navigator = navigator;
        this.viewModel = viewModel;
        this.detail = detail;
        this.isFavorite = isFavorite;
        this.comicKey = comicKey;
        this.showMessage = showMessage;
    }

    @Override
    public Object apply(Object composerArg, Object changed) {
        Composer composer = (Composer) composerArg;
        ShapeDefaults.row(composer, Paddings.paddingHV(Buttons.safeDrawingPadding(SizeModifiers.fillMaxWidth), 4.0F, 4.0F), null,
                LayoutDefaults.centerVertically);
        IconButtons.iconButton(new NavigationLambda(navigator, (byte) 3), null, true, null, null,
                LambdaUtils.rememberLambda(-1865312593, new NetworkLabel("\u2190"), composer), composer, 1572864, 58);
        // Weight 1 with fill takes all the width the buttons leave, pushing the reload and star
        // buttons to the row's end.
        ShapeDefaults.text(composer, comic.title, new WeightModifier(1.0F, true), 0L, ThemeAccess.typography(composer).titleLarge, 1);
        // Reload stays disabled while the model's loading state is true, so a second load cannot
        // be started from here during one.
        IconButtons.iconButton(new DetailAction(viewModel, (byte) 4), null, !(Boolean) viewModel.loading.getValue(), null, null,
                LambdaUtils.rememberLambda(-1865312594, new NetworkLabel("\u21bb"), composer), composer, 1572864, 58);
        EffectBlock onFavorite = () -> {
            if (isFavorite) {
                CacheStore.removeFavorite(comicKey);
            } else {
                // Adding stores the details shown and the model's alternates, so the favourite
                // keeps the keys of the comic's other sources.
                CacheStore.putFavorite(comic, detail, viewModel.alternates());
            }
            return UnitValue.INSTANCE;
        };
        IconButtons.iconButton(onFavorite, null, true, null, null,
                LambdaUtils.rememberLambda(-1865312595, new NetworkLabel(isFavorite ? "\u2605" : "\u2606"), composer), composer, 1572864, 58);
        ShapeDefaults.end(composer);
        return UnitValue.INSTANCE;
    }
}
