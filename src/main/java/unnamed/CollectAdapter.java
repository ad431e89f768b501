package unnamed;

import kotlin.coroutines.Continuation;

public final class CollectAdapter implements xc0 {
   public final xc0 delegate;

   public CollectAdapter(xc0 delegate) {
      this.delegate = delegate;
   }

   @Override
   public final Object c(final yc0 collector, final Continuation continuation) {
      // The marker starts UNSET and is shared with the wrapper for this collection only.
      final Marker marker = new Marker((byte)0);
      marker.value = JsonMapper.UNSET;
      FlowCollector2 wrapper = new FlowCollector2(this, marker, collector);
      final Object collect = this.delegate.c(wrapper, continuation);
      // The suspension marker is passed through so the caller suspends; a finished collection
      // yields um2.a.
      return (collect == CoroutineSuspendedMarker.COROUTINE_SUSPENDED) ? collect : um2.a;
   }
}
