// Stand-in for the DisposableEffect body of a view binding: nothing to undo on dispose.
package unnamed;

public final class BindingUpdateLambda implements ComposeFunction {
    public final ViewBindingState binding;
    public final byte kind;

    public BindingUpdateLambda(ViewBindingState binding, byte kind) {
        this.binding = binding;
        this.kind = kind;
    }

    @Override
    public Object transform(Object scope) {
        return (Disposable) () -> {
        };
    }
}
