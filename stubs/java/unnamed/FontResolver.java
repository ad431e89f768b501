// Stand-in for Compose text FontFamily.Resolver: turns a weight and slant into a platform Typeface,
// with the system font weight adjustment applied.
package unnamed;

import android.graphics.Typeface;

public final class FontResolver {
    public final LoaderLambda loader;
    public final WeightAdjuster adjuster;

    public FontResolver(LoaderLambda loader, WeightAdjuster adjuster) {
        this.loader = loader;
        this.adjuster = adjuster;
    }

    /**
     * Returns the Typeface itself, where Compose's FontFamily.Resolver.resolve returns a State
     * holding the result.
     */
    public Typeface resolve(WeightInfo weight, SlantInfo style) {
        int w = adjuster.adjust(weight != null ? weight.weight : 400);
        return loader.load(w, style != null && style.value == SlantInfo.ITALIC);
    }
}
