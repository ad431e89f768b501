package unnamed;

import kotlin.coroutines.CoroutineContext;

public final class BinaryConstant implements ScaleElement {
   public static final BinaryConstant zero;
   public final byte kind;

   public BinaryConstant(byte kind) {
      this.kind = kind;
   }

   @Override
   public final CoroutineContext mapInput(CoroutineContext re) {
      switch (this.kind) {
         case 0:
            return FlowUtils.plusContext(this, re);
         default:
            return FlowUtils.plusContext(this, re);
      }
   }

   @Override
   public final CoroutineContext.Element buildValue(CoroutineContext.Key key) {
      switch (this.kind) {
         case 0:
            return FlowUtils.elementFor(this, key);
         default:
            return FlowUtils.elementFor(this, key);
      }
   }

   @Override
   public final Object visitWith(Combiner rv, Object receiver) {
      switch (this.kind) {
         case 0:
            return rv.apply(receiver, this);
         default:
            return rv.apply(receiver, this);
      }
   }

   @Override
   public final CoroutineContext wrapValue(CoroutineContext.Key key) {
      switch (this.kind) {
         case 0:
            return FlowUtils.minusElement(this, key);
         default:
            return FlowUtils.minusElement(this, key);
      }
   }

   @Override
   public final float defaultFloat() {
      // Only this method depends on kind. Kind 0 gives 0.0 and every other kind gives 1.0; the
      // other methods act the same for any kind.
      switch (this.kind) {
         case 0:
            return 0.0F;
         default:
            return 1.0F;
      }
   }

   static {
      // Shared kind-0 instance, whose default float is 0.0.
      zero = new BinaryConstant((byte) 0);
   }
}
