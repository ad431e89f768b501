/*
 * Renders one lazy-list item, picked by kind: kind 0 draws a clickable column for a BookInfo, and
 * every other kind draws a clickable chip for a SourceEntry. The target field changes meaning with
 * kind. For kind 0 it is an lg0 that receives the clicked book. For chips it is the selected
 * source id, and each chip's id is compared against it.
 */
package unnamed;

import android.content.SharedPreferences;

import java.util.List;

/**
 * Items of two lazy rows and lists. Kind 0: a comic of the switch-source dialog (title, source,
 * latest chapter); a click hands it to the action. Kind 2: a source chip of the home screen; the
 * source shown is highlighted, a click shows another one and remembers it ("home_source").
 */
public final class m00 implements ItemRenderer {
    public final List list;
    public final Object target;
    public final byte kind;

    public m00(List list, Object target, byte kind) {
        this.list = list;
        this.target = target;
        this.kind = kind;
    }

    @Override
    public Object renderItem(Object scope, Comparable index, Object composerArg, Object changed) {
        Composer composer = (Composer) composerArg;
        // The element is fetched before branching, so its type must match kind or the cast below
        // throws ClassCastException.
        Object item = list.get(((Number) index).intValue());
        if (kind == 0) {
            BookInfo book = (BookInfo) item;
            EffectBlock onClick = () -> {
                ((lg0) target).h(book);
                return UnitValue.INSTANCE;
            };
            ShapeDefaults.column(composer, Paddings.paddingHV(ClickModifiers.clickable(SizeModifiers.fillMaxWidth, onClick), 4.0F, 8.0F), null, null);
            ShapeDefaults.text(composer, book.title, null, 0L, ThemeAccess.typography(composer).bodyMedium, 1);
            // The separator and latest chapter are appended only when latest is non-empty, so an
            // empty latest leaves just the source name.
            ShapeDefaults.text(composer, "\u6765\u6e90\uff1a" + SourceRegistry.getDisplayName(book.sourceId)
                    + (book.latest.length() > 0 ? " \u00b7 " + book.latest : ""), null, ThemeAccess.colors(composer).onSurfaceVariant,
                    ThemeAccess.typography(composer).bodySmall, 1);
            // The column opened above must be closed here before returning.
            ShapeDefaults.end(composer);
            return UnitValue.INSTANCE;
        }
        SourceEntry source = (SourceEntry) item;
        // Calling equals on the chip's id means a null target simply selects no chip.
        boolean selected = source.config.id.equals(target);
        EffectBlock onClick = () -> {
            // Writing the shared selected source recomposes the row, and that is how the highlight
            // moves to the clicked chip.
            HomeSourceState.selectedSource.setValue(source.config.id);
            SharedPreferences prefs = SettingsPrefs.prefs;
            // If the preferences are not loaded yet, the choice lives only in memory; apply()
            // otherwise writes to disk asynchronously.
            if (prefs != null) {
                prefs.edit().putString("home_source", source.config.id).apply();
            }
            return UnitValue.INSTANCE;
        };
        ColorPalette colors = ThemeAccess.colors(composer);
        Modifier chip = Paddings.paddingHV(ClickModifiers.clickable(Backgrounds.background(ModifierCompanion.INSTANCE,
                selected ? colors.secondaryContainer : colors.surfaceVariant, PlaceableMeasure.roundedShape), onClick), 12.0F, 6.0F);
        ShapeDefaults.text(composer, source.config.name, chip, selected ? colors.onSecondaryContainer : colors.onSurfaceVariant,
                ThemeAccess.typography(composer).labelLarge, 1);
        return UnitValue.INSTANCE;
    }
}
