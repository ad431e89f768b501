// Stand-in for Compose's Arrangement.HorizontalOrVertical (PolicyKind implements it).
package unnamed;

public interface ArrangementPolicy extends RowArrangement, ColorSpec {
    @Override
    default float getSpacing() {
        return 0.0F;
    }
}
