// Stand-in for androidx.window's DensityCompatHelper as xh names it; see DensityProvider.
package unnamed;

public class MetricsHelper extends DensityProvider {
    public MetricsHelper() {
    }
}
