/*
 * Pairs a string key with a combiner used as its merge policy and an enabled flag; every
 * constructor chains to the two-argument one, and a MergeCombiner of kind 4 is the default policy.
 */
package unnamed;

public final class AccessibilityKey {
   public final String key;
   public final Combiner mergePolicy;
   /**
    * Stays false unless it is set by the constructor taking an int or the one taking an explicit
    * boolean.
    */
   public boolean enabled;

   @Override
   public final String toString() {
      return "AccessibilityKey: " + this.key;
   }

   public AccessibilityKey(String key) {
      this(key, new MergeCombiner((byte) 4));
   }

   public AccessibilityKey(String key, Combiner mergePolicy) {
      super();
      this.key = key;
      this.mergePolicy = mergePolicy;
   }

   public AccessibilityKey(String key, int flags) {
      this(key);
      this.enabled = true;
   }

   public AccessibilityKey(String key, boolean enabled, Combiner mergePolicy) {
      this(key, mergePolicy);
      this.enabled = enabled;
   }
}
