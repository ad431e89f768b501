// Stand-in for a Compose text Saver of a value class as TransformLambda reads it: converter restores
// the value from its saved form.
package unnamed;

public final class TypeRegistry {
    public final ComposeFunction converter;

    public TypeRegistry(ComposeFunction converter) {
        this.converter = converter;
    }
}
