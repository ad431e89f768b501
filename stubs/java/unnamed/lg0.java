// Stand-in for kotlin's Function1 ((P) -> R) under the method name h; it is a Task, so it goes
// wherever a one-argument function is taken.
package unnamed;

public interface lg0 extends Task {
    Object h(Object arg);

    @Override
    default Object invoke(Object arg) {
        return h(arg);
    }
}
