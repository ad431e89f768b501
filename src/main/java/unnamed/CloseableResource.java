/*
 * Wraps a ResourceHandle so try-with-resources can close it. close delegates straight to the
 * handle.
 */
package unnamed;

public final class CloseableResource implements AutoCloseable {

    public final ResourceHandle resource;

    public CloseableResource(ResourceHandle resource) {
        this.resource = resource;
    }

    @Override
    public final void close() {
        resource.close();
    }
}
