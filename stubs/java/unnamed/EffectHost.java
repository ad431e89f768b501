// Stand-in for the unidentified effect that DelegatingRunner runs (invokeWith) or reads (result).
package unnamed;

public interface EffectHost {
    Object invokeWith(Object first, Object second);

    Object result();
}
