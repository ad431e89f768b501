// Stand-in for kotlin's Function1 ((P) -> R) under the method name transform; it is a Task, so it goes
// wherever a one-argument function is taken.
package unnamed;

public interface ComposeFunction extends Task {
    Object transform(Object arg);

    @Override
    default Object invoke(Object arg) {
        return transform(arg);
    }
}
