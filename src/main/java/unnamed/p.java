/*
 * Fills a lazy list scope with one item per tag of the given Chapter, each drawn as a small label
 * on a rounded surface-variant background. Items get no key or content type, so they are
 * identified by position. The count is taken when items is called, while each renderer reads
 * detail.tags again at draw time.
 */
package unnamed;

/** Content of the details screen's tag row (kind 14; fills a LazyListScope): one chip per tag. */
public final class p implements lg0 {
    public final Chapter detail;
    public final byte kind;

    public p(Chapter detail, byte kind) {
        this.detail = detail;
        this.kind = kind;
    }

    @Override
    public Object h(Object scope) {
        ItemRenderer chip = (itemScope, index, composerArg, changed) -> {
            Composer composer = (Composer) composerArg;
            ColorPalette colors = ThemeAccess.colors(composer);
            ShapeDefaults.text(composer, detail.tags.get(((Number) index).intValue()),
                    Paddings.paddingHV(Backgrounds.background(ModifierCompanion.INSTANCE, colors.surfaceVariant, PlaceableMeasure.roundedShape), 8.0F, 3.0F),
                    colors.onSurfaceVariant, ThemeAccess.typography(composer).labelSmall, 1);
            return UnitValue.INSTANCE;
        };
        ((wx0) scope).items(detail.tags.size(), null, null, chip);
        return UnitValue.INSTANCE;
    }
}
