// Stand-in for foundation's rememberLazyListState(initialFirstVisibleItemIndex, offset) with its
// defaults mask (bit 0 index, bit 1 offset); RememberUtils is its other name.
package unnamed;

public class ListStates {
    ListStates() {
    }

    /**
     * The offset is always 0, unlike foundation, which takes one.
     */
    public static FlingAction rememberListState(int firstIndex, Composer composer, int defaults) {
        Object remembered = composer.rememberedValue();
        if (!(remembered instanceof FlingAction)) {
            remembered = new FlingAction((defaults & 1) != 0 ? 0 : firstIndex, 0);
            composer.updateRememberedValue(remembered);
        }
        return (FlingAction) remembered;
    }
}
