// Stand-in for the onDispose results of three DisposableEffects in TaskDispatcher (merged by
// kind). Kind 1 undoes the registration of an entry with its owner. Kinds 0 (a request sent
// through an owner's channel) and 2 (a key the lazy saveable holder stopped keeping) have no undo
// written yet: their owners (jf, rq, iy0) are not identified far enough.
package unnamed;

public final class of implements Disposable {
    public final Object owner;
    public final Object item;
    public final byte kind;

    public of(Object owner, Object item, byte kind) {
        this.owner = owner;
        this.item = item;
        this.kind = kind;
    }

    @Override
    public void dispose() {
        if (kind == 1) {
            ((ip0) owner).a.items.remove(item);
        }
    }
}
