/*
 * Returns one value per kind on each call. Nothing is cached, so kinds 10 and 11 ask their sources
 * anew every time.
 */
package unnamed;

import kotlin.jvm.functions.Function0;

/**
 * The app's no-argument lambdas, by kind: 10 refreshes the source list from the remote list
 * (the "sources-refresh" thread), 11 gives the shared HTTP client to the image loader, 22 gives
 * the built-in default proxy node (none is configured, so null), and 2 and 19 are the defaults
 * of composition locals that must be provided before they are read.
 */
public class ByteIdSupplier implements Function0<Object> {
    /**
     * Fixed at construction; invoke throws for any kind other than 2, 10, 11, 19 and 22.
     */
    private final byte kind;

    public ByteIdSupplier(byte kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        switch (kind) {
            case 10:
                return SourceRegistry.INSTANCE.fetchRemote();
            case 11:
                return HttpClients.shared();
            case 22:
                return null;
            case 2:
            case 19:
                // Reaching this default means the local was read without a provider, so the read
                // fails loudly.
                throw new IllegalStateException("CompositionLocal not present");
            default:
                throw new IllegalArgumentException("kind " + kind);
        }
    }
}
