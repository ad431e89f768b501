/*
 * Density scope that also reports its layout direction and whether it is attached.
 */
package unnamed;

public interface LayoutHost extends DensityScope {

    Direction getLayoutDirection();

    boolean isAttached();
}
