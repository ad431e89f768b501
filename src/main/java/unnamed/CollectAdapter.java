/*
 * Collects the delegate Flow through a FlowCollector2 that wraps the downstream collector together
 * with this adapter and a new Marker, so each collect call gets its own marker, starting at
 * JsonMapper.UNSET.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowCollector;

public final class CollectAdapter implements Flow {
   public final Flow delegate;

   public CollectAdapter(Flow delegate) {
      this.delegate = delegate;
   }

   @Override
   public final Object collect(final FlowCollector collector, final Continuation continuation) {
      final Marker marker = new Marker((byte)0);
      marker.value = JsonMapper.UNSET;
      FlowCollector2 wrapper = new FlowCollector2(this, marker, collector);
      final Object collect = this.delegate.collect(wrapper, continuation);
      // COROUTINE_SUSPENDED is passed back unchanged so the caller suspends; any other result
      // becomes um2.a.
      return (collect == CoroutineSuspendedMarker.COROUTINE_SUSPENDED) ? collect : um2.a;
   }
}
