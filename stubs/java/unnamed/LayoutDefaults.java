// Stand-in for Compose's ComposeUiNode setters and Alignment constants as ReaderUiUtils names them, plus
// the activity content LayoutParams and the subcompose slot reuse policy.
package unnamed;

import android.view.ViewGroup;

public class LayoutDefaults {
    public static final nq setMeasurePolicy = NodeSetter.SET_MEASURE_POLICY;
    public static final nq setLocalMap = NodeSetter.SET_LOCAL_MAP;
    public static final nq setKeyHash = NodeSetter.SET_KEY_HASH;
    public static final nq setModifier = NodeSetter.SET_MODIFIER;

    public static final BoxAlignment topStart = new BoxAlignment(-1.0F, -1.0F);
    public static final BoxAlignment topCenter = new BoxAlignment(0.0F, -1.0F);
    public static final BoxAlignment center = new BoxAlignment(0.0F, 0.0F);
    public static final BoxAlignment bottomCenter = new BoxAlignment(0.0F, 1.0F);
    public static final BoxAlignment bottomEnd = new BoxAlignment(1.0F, 1.0F);

    public static final Bias start = new Bias(-1.0F);
    public static final Bias centerHorizontally = new Bias(0.0F);
    public static final Bias top = new Bias(-1.0F);
    public static final Bias centerVertically = new Bias(0.0F);

    /** Compose's SubcomposeSlotReusePolicy(0). */
    public static final Object defaultPolicy = Integer.valueOf(0);

    /** LayoutParams a ComposeView gets as the activity's content. */
    public static final ViewGroup.LayoutParams defaultParams =
            new ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
}
