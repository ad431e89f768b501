// Stand-in for foundation's DefaultFlingBehavior(decay): the views here fling by themselves, so it only
// keeps the decay.
package unnamed;

public final class InteractionHolder {
    public final DecaySpec decay;

    public InteractionHolder(DecaySpec decay) {
        this.decay = decay;
    }
}
