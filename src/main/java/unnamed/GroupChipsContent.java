/*
 * Fills a lazy row with one text chip per chapter group. h registers groups.size() items, each
 * keyed by its group name. Each item's renderer looks up its name by index and colours it by
 * comparing it with selected. It then makes the chip clickable to set the view model's group
 * state.
 */
package unnamed;

import java.util.List;

/**
 * Content of the details screen's chapter-group row (kind 7; fills a LazyListScope): one chip per
 * group, the one shown highlighted; a click shows that group.
 */
public final class GroupChipsContent implements lg0 {
    public final List groups;
    public final String selected;
    public final DetailViewModel viewModel;
    public final byte kind;

    public GroupChipsContent(List groups, String selected, DetailViewModel viewModel, byte kind) {
        this.groups = groups;
        this.selected = selected;
        this.viewModel = viewModel;
        this.kind = kind;
    }

    @Override
    public Object h(Object scope) {
        ItemRenderer chip = (itemScope, index, composerArg, changed) -> {
            Composer composer = (Composer) composerArg;
            String name = (String) groups.get(((Number) index).intValue());
            // Compared with equals on the name, so a null selected highlights no chip.
            boolean on = name.equals(selected);
            EffectBlock onClick = () -> {
                viewModel.group.setValue(name);
                return UnitValue.INSTANCE;
            };
            ColorPalette colors = ThemeAccess.colors(composer);
            // An empty group name shows a middle dot so the chip still has visible text; the
            // selected chip uses the secondary-container colours, the others the surface-variant
            // ones.
            ShapeDefaults.text(composer, name.length() > 0 ? name : "\u00b7", Paddings.paddingHV(ClickModifiers.clickable(Backgrounds.background(
                    ModifierCompanion.INSTANCE, on ? colors.secondaryContainer : colors.surfaceVariant, PlaceableMeasure.roundedShape), onClick), 12.0F, 6.0F),
                    on ? colors.onSecondaryContainer : colors.onSurfaceVariant, ThemeAccess.typography(composer).labelLarge, 1);
            return UnitValue.INSTANCE;
        };
        ((wx0) scope).items(groups.size(), (ComposeFunction) i -> groups.get(((Number) i).intValue()), null, chip);
        return UnitValue.INSTANCE;
    }
}
