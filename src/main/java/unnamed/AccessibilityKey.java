package unnamed;

/**
 * Immutable key name and combiner; only the enabled flag can change after construction.
 */
public final class AccessibilityKey {
   public final String key;
   public final Combiner settings;
   public boolean enabled;

   @Override
   public final String toString() {
      return "AccessibilityKey: " + this.key;
   }

   public AccessibilityKey(String key) {
      this(key, new MergeCombiner((byte) 4));
   }

   public AccessibilityKey(String key, Combiner value) {
      super();
      this.key = key;
      this.settings = value;
   }

   /**
    * The flags argument is never read; this form only marks the key enabled, with the default
    * combiner.
    */
   public AccessibilityKey(String key, int flags) {
      this(key);
      this.enabled = true;
   }

   public AccessibilityKey(String value, boolean enabled, Combiner value1) {
      this(value, value1);
      this.enabled = enabled;
   }
}
