// Stand-in for Compose's Density as ReaderUiUtils names it (density()).
package unnamed;

public interface ScreenDensity extends DensityScope {
}
