// Stand-in for the spec FloatStateHolder reads its current alpha and scale from.
package unnamed;

public interface SourceSpec {
    FloatSource current();
}
