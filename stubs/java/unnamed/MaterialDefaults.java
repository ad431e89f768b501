// Stand-in for Compose's ComposeUiNode setters, alignments and arrangements as PageListItems, AppUtils
// and ColorUtils name them. START is Arrangement.Start and Alignment.Start at once.
package unnamed;

import kotlin.coroutines.ContinuationInterceptor;
import kotlin.coroutines.CoroutineContext;

public class MaterialDefaults {
    public static final nq SET_MEASURE_POLICY = NodeSetter.SET_MEASURE_POLICY;
    public static final nq SET_LOCALS = NodeSetter.SET_LOCAL_MAP;
    public static final nq SET_KEY_HASH = NodeSetter.SET_KEY_HASH;
    public static final nq SET_MODIFIER = NodeSetter.SET_MODIFIER;
    public static final nq setMeasurePolicy = NodeSetter.SET_MEASURE_POLICY;
    public static final nq setLocalMap = NodeSetter.SET_LOCAL_MAP;
    public static final nq setCompositeKeyHash = NodeSetter.SET_KEY_HASH;
    public static final nq setModifier = NodeSetter.SET_MODIFIER;

    public static final StartArrangement START = StartArrangement.INSTANCE;
    /**
     * Top is the same object as START here, while Compose's Arrangement.Top is a separate vertical
     * arrangement.
     */
    public static final StartArrangement TOP = StartArrangement.INSTANCE;
    public static final Bias startAlignment = LayoutDefaults.start;
    public static final Bias topAlignment = LayoutDefaults.top;
    public static final Bias centerVertically = LayoutDefaults.centerVertically;
    public static final Bias CENTER_VERTICAL = LayoutDefaults.centerVertically;

    public static final Role SWITCH_ROLE = Role.Switch;
    /** Compose's structuralEqualityPolicy: a null policy compares with equals. */
    public static final MutationPolicy structuralPolicy = null;
    /** ContinuationInterceptor.Key. */
    public static final CoroutineContext.Key interceptorKey = ContinuationInterceptor.Key;
    /** The editable-property value of a read-only field. */
    public static final Boolean readOnlyMarker = Boolean.FALSE;
}
