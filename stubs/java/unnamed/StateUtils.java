// Stand-in for Compose's StateFlow.collectAsState() and Updater.set as ReaderUiUtils calls them.
// FlowBuilder and c11 are its other hosts.
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowCollector;
import kotlinx.coroutines.flow.StateFlow;

public class StateUtils {
    /**
     * A remembered state that starts at the flow's current value (a StateFlow) and takes each value
     * the flow emits, collected in an effect keyed by the flow.
     */
    public static SnapshotMutableState collectAsState(Object flow, Composer composer) {
        Object remembered = composer.rememberedValue();
        if (remembered == ComposerSentinels.EMPTY) {
            // A plain Flow starts at null here, while Compose's Flow.collectAsState takes the
            // initial value as a required argument.
            remembered = new SnapshotMutableState(flow instanceof StateFlow ? ((StateFlow) flow).getValue() : null, null);
            composer.updateRememberedValue(remembered);
        }
        SnapshotMutableState state = (SnapshotMutableState) remembered;
        if (flow instanceof Flow) {
            EffectUtils.launchedEffect(new Collect((Flow) flow, state), composer, flow);
        }
        return state;
    }

    /** Updater.set: applies the value to the current node through the setter, a kotlin Function2. */
    public static void setNodeProperty(Object setter, Composer composer, Object value) {
        composer.applyNodeProperty(setter, value);
    }

    /** Updater.reconcile of the key hash: nothing to do, node properties are always applied. */
    public static void reconcileKeyHash(Composer composer) {
    }

    /** The effect body of collectAsState: collects the flow into the state. */
    static final class Collect implements Function2<Object, Continuation<Object>, Object> {
        final Flow flow;
        final SnapshotMutableState state;

        Collect(Flow flow, SnapshotMutableState state) {
            this.flow = flow;
            this.state = state;
        }

        @Override
        public Object invoke(Object scope, Continuation<Object> continuation) {
            FlowCollector collector = (value, c) -> {
                state.setValue(value);
                return kotlin.Unit.INSTANCE;
            };
            return flow.collect(collector, continuation);
        }
    }
}
