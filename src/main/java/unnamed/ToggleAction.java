/*
 * Invokes the stored Task with the negation of the boolean given at construction, so a value of
 * true calls invoke(false). Every kind behaves the same, and run returns um2.a.
 */
package unnamed;

public final class ToggleAction implements EffectBlock {
   public final byte kind;
   public final Task holder;
   public final boolean initial;

   public ToggleAction(Task holder, boolean value, byte kind) {
      super();
      this.kind = kind;
      this.holder = holder;
      this.initial = value;
   }

   @Override
   public final Object run() {
      byte kind = this.kind;
      um2 unit = um2.a;
      boolean value = this.initial;
      Task holder = this.holder;
      boolean newValue = !value;
      switch (kind) {
         case 0:
            holder.invoke(newValue);
            return unit;
         default:
            holder.invoke(newValue);
            return unit;
      }
   }
}
