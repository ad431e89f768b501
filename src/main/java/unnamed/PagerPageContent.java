/*
 * Composes one page of the paged reader: a full-size box holding the zoomable image, overlaid by a
 * row of three equal-weight tap boxes. The side boxes call VolumeKeyHandler.turn with a direction
 * chosen from rightToLeft, and the middle box runs onToggleMenu. Every ShapeDefaults box or row
 * opened here is closed by a matching end, in nesting order.
 */
package unnamed;

import kotlinx.coroutines.CoroutineScope;

/**
 * A page of the paged reader (PagerScope, page, composer, changed): the image, with three tap
 * zones over it: the middle one shows or hides the menu, the outer ones turn the page (left is
 * forward when reading right to left).
 */
public final class PagerPageContent implements ItemRenderer {
    public final PagesResult pages;
    public final PagerStateImpl pagerState;
    public final TapTracker tracker;
    public final ReaderViewModel viewModel;
    public final CoroutineScope scope;
    public final boolean rightToLeft;
    public final EffectBlock onToggleMenu;

    public PagerPageContent(PagesResult pages, PagerStateImpl pagerState, TapTracker tracker, ReaderViewModel viewModel, CoroutineScope scope,
            boolean rightToLeft, EffectBlock onToggleMenu) {
        this.pages = pages;
        this.pagerState = pagerState;
        this.tracker = tracker;
        this.viewModel = viewModel;
        this.scope = scope;
        this.rightToLeft = rightToLeft;
        this.onToggleMenu = onToggleMenu;
    }

    @Override
    public Object renderItem(Object pagerScope, Comparable index, Object composerArg, Object changed) {
        Composer composer = (Composer) composerArg;
        int page = ((Number) index).intValue();
        ShapeDefaults.box(composer, SizeModifiers.fillMaxSize, LayoutDefaults.center);
        // An index outside the page list draws no image but still gets the tap zones. The replace
        // group keeps the composer's groups consistent whether or not the image is emitted.
        if (page >= 0 && page < pages.pages.size()) {
            composer.startReplaceGroup(-1534906146);
            ReaderUiUtils.zoomableImage((PageInfo) pages.pages.get(page), null, null, SizeModifiers.fillMaxSize, false, (UiComposer) composer, 0, 0);
            composer.endGroup(false);
        }
        ShapeDefaults.row(composer, SizeModifiers.fillMaxSize, null, LayoutDefaults.top);
        // In the left zone back is !rightToLeft, so a tap turns forward when reading right to left
        // and back otherwise; the right zone gets the opposite.
        zone(composer, !rightToLeft);
        ShapeDefaults.box(composer, new WeightModifier(1.0F, true).then(SizeModifiers.fillMaxHeight).then(ClickModifiers.clickable(ModifierCompanion.INSTANCE,
                onToggleMenu)), null);
        // This end closes the middle box; the two ends after the right zone close the row and then
        // the outer box.
        ShapeDefaults.end(composer);
        zone(composer, rightToLeft);
        ShapeDefaults.end(composer);
        ShapeDefaults.end(composer);
        return UnitValue.INSTANCE;
    }

    /** A side zone: a tap goes back, or forward when forward is set. */
    private void zone(Composer composer, boolean back) {
        EffectBlock onTap = () -> {
            // The lambda captures back, and !back is passed as the forward flag.
            VolumeKeyHandler.turn(scope, pagerState, pages, viewModel, !back);
            return UnitValue.INSTANCE;
        };
        ShapeDefaults.box(composer, new WeightModifier(1.0F, true).then(SizeModifiers.fillMaxHeight).then(ClickModifiers.clickable(ModifierCompanion.INSTANCE,
                onTap)), null);
        ShapeDefaults.end(composer);
    }
}
