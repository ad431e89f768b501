// Stand-in for Compose's Density as LayoutHost names it.
package unnamed;

public interface DensityScope extends Density {
}
