// Stand-in for a Compose text annotation holding one string (VerbatimTtsAnnotation), restored by
// TransformLambda's saver label 0.
package unnamed;

public final class NameValue {
    public final String value;

    public NameValue(String value) {
        this.value = value;
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof NameValue && ((NameValue) o).value.equals(value);
    }

    @Override
    public int hashCode() {
        return value.hashCode();
    }
}
