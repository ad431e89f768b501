// Stand-in for foundation's DefaultFlingBehavior(decay): the views here fling by themselves, so it only
// keeps the decay.
package unnamed;

public final class DefaultFlingBehavior {
    public final DecaySpec decay;

    public DefaultFlingBehavior(DecaySpec decay) {
        this.decay = decay;
    }
}
