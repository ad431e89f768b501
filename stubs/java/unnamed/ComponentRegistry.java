// Stand-in for Coil's ComponentRegistry. fetchers holds functions that each give a list of
// (fetcher factory, data type) pairs; decoders holds decoder factories.
package unnamed;

import java.util.ArrayList;
import java.util.List;

import kotlin.Pair;
import kotlin.jvm.functions.Function0;

public final class ComponentRegistry {
    public final List<?> interceptors;
    public final List<?> mappers;
    public final List<?> keyers;
    public final List<?> fetchers;
    public final List<?> decoders;
    private List<ProcessorFactory> fetcherFactories;

    public ComponentRegistry(List<?> interceptors, List<?> mappers, List<?> keyers, List<?> fetchers, List<?> decoders) {
        this.interceptors = interceptors;
        this.mappers = mappers;
        this.keyers = keyers;
        this.fetchers = fetchers;
        this.decoders = decoders;
    }

    /** The fetcher factories, made from fetchers on first use. */
    public synchronized List<ProcessorFactory> fetcherFactories() {
        if (fetcherFactories == null) {
            List<ProcessorFactory> factories = new ArrayList<>();
            for (Object lazy : fetchers) {
                for (Object pair : (List<?>) ((Function0<?>) lazy).invoke()) {
                    // Only the factory of each pair is kept; Coil's fetcherFactories keeps the
                    // (factory, data type) pairs.
                    factories.add((ProcessorFactory) ((Pair<?, ?>) pair).getFirst());
                }
            }
            fetcherFactories = factories;
        }
        return fetcherFactories;
    }
}
