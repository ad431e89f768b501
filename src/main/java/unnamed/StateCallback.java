/*
 * Receives state updates for one of two callers chosen by kind: a reader page's image state (any
 * kind but 13) or the details load (kind 13).
 */
package unnamed;

/**
 * Kind 26: the image state callback of a reader page: keeps the state and, once the image is in,
 * reports its aspect ratio (width / height) to onState. Kind 13: the details load's progress
 * (ChapterLoader): cached details show until fresh ones come; a BookInfo means the load moved on
 * to that alternate source.
 */
public final class StateCallback implements ComposeFunction {
    public final Object target;
    public final MutableState state;
    public final byte kind;

    public StateCallback(Object onState, Object state, byte kind) {
        this.target = onState;
        this.state = (MutableState) state;
        this.kind = kind;
    }

    /**
     * Constructor for kind 13; state stays null, and that kind never reads it.
     */
    public StateCallback(DetailViewModel viewModel, byte kind) {
        this.target = viewModel;
        this.state = null;
        this.kind = kind;
    }

    @Override
    public Object transform(Object arg) {
        if (kind == 13) {
            DetailViewModel viewModel = (DetailViewModel) target;
            if (arg instanceof Chapter) {
                // A cached Chapter is shown only while no detail is set, so it never overwrites
                // details already present.
                if (viewModel.detail.getValue() == null) {
                    viewModel.detail.setValue(arg);
                }
            } else if (arg instanceof BookInfo) {
                viewModel.source = (BookInfo) arg;
            }
            return UnitValue.INSTANCE;
        }
        // The image state is always stored, even when no ratio can be reported.
        state.setValue(arg);
        if (arg instanceof xd && target != null) {
            // The size packs the width in the high 32 bits and the height in the low 32, each as
            // float bits; 800 by 1200 gives a ratio of about 0.667.
            long size = ((xd) arg).a.h();
            float width = Float.intBitsToFloat((int) (size >> 32));
            float height = Float.intBitsToFloat((int) (size & 0xffffffffL));
            // A zero or negative side is skipped, which also keeps the division defined.
            if (width > 0.0F && height > 0.0F) {
                ((kotlin.jvm.functions.Function1) target).invoke(width / height);
            }
        }
        return UnitValue.INSTANCE;
    }
}
