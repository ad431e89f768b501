/*
 * Acts as a coroutine context element that also reports a scale factor of 0.0 for kind 0 and 1.0
 * for any other kind. Its context methods pass this element to the FlowUtils helpers plusContext,
 * elementFor and minusElement, and visitWith applies the combiner to the initial value and this
 * element; these results do not depend on kind.
 */
package unnamed;

import kotlin.coroutines.CoroutineContext;

public final class BinaryConstant implements ScaleElement {
   /**
    * Shared kind 0 instance, so its scale factor is 0.0.
    */
   public static final BinaryConstant zero;
   public final byte kind;

   public BinaryConstant(byte kind) {
      this.kind = kind;
   }

   @Override
   public final CoroutineContext mapInput(CoroutineContext context) {
      switch (this.kind) {
         case 0:
            return FlowUtils.plusContext(this, context);
         default:
            return FlowUtils.plusContext(this, context);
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
   public final Object visitWith(Combiner operation, Object initial) {
      switch (this.kind) {
         case 0:
            return operation.apply(initial, this);
         default:
            return operation.apply(initial, this);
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
   public final float getScaleFactor() {
      // Only kind 0 yields zero; kind 1 or kind 4, for example, both yield 1.0.
      switch (this.kind) {
         case 0:
            return 0.0F;
         default:
            return 1.0F;
      }
   }

   static {
      zero = new BinaryConstant((byte) 0);
   }
}
