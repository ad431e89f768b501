/*
 * Runs the source check from the UI thread. Every listed source is marked pending at once, then an
 * IO coroutine refreshes the source list and starts one concurrent check per source. Each check
 * times a first-page fetch and posts the outcome back to the main thread, into the shared status
 * map keyed by source id.
 */
package unnamed;

import java.util.List;

import kotlinx.coroutines.CoroutineScope;

/**
 * The source manager's refresh (kind 12): fetches the remote source list, then asks every source
 * for its first page of updates and puts the time it took ("320 ms"), or "✕" and the error, into
 * the status of the source (by id).
 */
public final class RefreshLambda implements EffectBlock {
    public final StateValue sources;
    public final StateMap status;
    public final CoroutineScope scope;
    public final byte kind;

    public RefreshLambda(StateValue sources, StateMap status, CoroutineScope scope, byte kind) {
        this.sources = sources;
        this.status = status;
        this.scope = scope;
        this.kind = kind;
    }

    @Override
    public Object run() {
        // Marks the sources known now, before the remote list arrives, so the screen shows them as
        // pending straight away.
        for (Object item : (List) sources.getValue()) {
            status.put(((SourceEntry) item).config.id, "\u2026");
        }
        CoroutineHelper.launch(scope, DispatcherHolder.io, (s, continuation) -> {
            // The list is fetched from the remote source list first (kept as it is when that fails).
            SourceRegistry.INSTANCE.fetchRemote();
            for (Object item : (List) SourceRegistry.sources.getValue()) {
                test((SourceEntry) item);
            }
            return kotlin.Unit.INSTANCE;
        }, 2);
        return UnitValue.INSTANCE;
    }

    private void test(SourceEntry source) {
        // Marks the source again on the main thread, which also covers sources that the remote
        // fetch added.
        ShapeDefaults.onMain(() -> status.put(source.config.id, "\u2026"));
        CoroutineHelper.launch(scope, DispatcherHolder.io, (s, continuation) -> {
            long start = System.currentTimeMillis();
            String text;
            try {
                source.engine.fetchRecentUpdates(1);
                text = (System.currentTimeMillis() - start) + " ms";
            } catch (Exception e) {
                text = "\u2715 " + PolicyKind.errorMessage(e);
            }
            // text is assigned in both try and catch, so it is not effectively final; this copy
            // lets the lambda capture it.
            String result = text;
            ShapeDefaults.onMain(() -> status.put(source.config.id, result));
            return kotlin.Unit.INSTANCE;
        }, 2);
    }
}
