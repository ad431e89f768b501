// Stand-in for the value type that JsoupUtils.hashCombineObject hashes (any object's hashCode).
package unnamed;

public interface ValueKey {
}
