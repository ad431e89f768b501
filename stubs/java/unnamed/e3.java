// Stand-in for Compose's ComposeUiNode setters and alignments as DetailContent names them:
// B modifier, C local map, D measure policy, E key hash; p top, q centerVertically, r start.
package unnamed;

public final class e3 {
    public static final nq B = NodeSetter.SET_MODIFIER;
    public static final nq C = NodeSetter.SET_LOCAL_MAP;
    public static final nq D = NodeSetter.SET_MEASURE_POLICY;
    public static final nq E = NodeSetter.SET_KEY_HASH;
    public static final Bias p = LayoutDefaults.top;
    public static final Bias q = LayoutDefaults.centerVertically;
    public static final Bias r = LayoutDefaults.start;

    private e3() {
    }
}
