// Stand-in for Compose's Density as SideFilteredInsets names it.
package unnamed;

public interface lz extends Density {
}
