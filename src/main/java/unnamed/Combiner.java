package unnamed;

/**
 * A two-argument function with an untyped result.
 */
public interface Combiner extends FunctionMarker {
    public Object apply(Object t, Object u);
}
