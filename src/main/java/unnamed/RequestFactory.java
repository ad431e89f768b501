package unnamed;

public final class RequestFactory implements RequestProvider {
    public final SharedStore store;
    public final HandlerOptions options;

    public RequestFactory(SharedStore store, HandlerOptions options) {
        this.store = store;
        this.options = options;
    }

    @Override
    public RequestHandler create(RequestData data, ProcessingConfig loader) {
        // Each call builds a new handler from the payload only, while store and options are
        // shared.
        return new RequestHandlerImpl(
                data.payload,
                loader,
                store,
                options
        );
    }
}
