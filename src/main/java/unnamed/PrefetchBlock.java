/*
 * Suspend block that, when invoked, hands the captured request to the captured loader's execute
 * and then returns Unit, discarding whatever that call returned.
 */
package unnamed;

/** A page image loaded ahead into the image caches (kind 0; run on the image loader's scope). */
public final class PrefetchBlock implements SuspendFunction {
    public final ImageLoader loader;
    public final ImageRequest request;
    public final byte kind;

    public PrefetchBlock(ImageLoader loader, ImageRequest request, Object continuation, byte kind) {
        this.loader = loader;
        this.request = request;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object scope, Object continuation) {
        loader.execute(request);
        return kotlin.Unit.INSTANCE;
    }
}
