// Stand-in for a Compose text annotation holding one string (UrlAnnotation), restored by
// TransformLambda's saver label 1.
package unnamed;

public final class LabelValue {
    public final String value;

    public LabelValue(String value) {
        this.value = value;
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof LabelValue && ((LabelValue) o).value.equals(value);
    }

    @Override
    public int hashCode() {
        return value.hashCode();
    }
}
