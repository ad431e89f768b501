// Stand-in for a source of an alpha and a scale (FloatStateHolder reads them through its spec).
package unnamed;

public interface FloatSource {
    float getAlpha();

    float getScale();
}
