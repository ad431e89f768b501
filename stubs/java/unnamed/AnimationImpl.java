// Stand-in for the animation holder FloatStateHolder makes: a kind, a flag and the block to run.
package unnamed;

public final class AnimationImpl {
    public final byte kind;
    public final boolean flag;
    public Task block;

    public AnimationImpl(byte kind, boolean flag) {
        this.kind = kind;
        this.flag = flag;
    }
}
