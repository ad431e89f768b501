// Stand-in for Compose's padding modifiers as SourceActionLambda names them, and a layout invalidation.
package unnamed;

public final class SizeKt {
    private SizeKt() {
    }

    public static i51 padding(Modifier modifier, float all) {
        return Paddings.padding(modifier, all);
    }

    /** padding(horizontal, vertical) with defaults (bit 1 horizontal, bit 2 vertical). */
    public static i51 paddingAxes(Modifier modifier, float horizontal, float vertical, int mask) {
        return Paddings.paddingSymmetric(modifier, horizontal, vertical, mask);
    }

    /** Asks for a new measure of the node's view; modifier nodes are not attached to views here. */
    public static void invalidateLayout(Object node) {
        if (node instanceof android.view.View) {
            ((android.view.View) node).requestLayout();
        }
    }

    public static final RectShape RECT_SHAPE = RectShape.INSTANCE;

    /** ViewModelProvider.NewInstanceFactory: the class's no-argument constructor. */
    public static BaseViewModel instantiate(Class modelClass) {
        try {
            return (BaseViewModel) modelClass.getDeclaredConstructor().newInstance();
        } catch (ReflectiveOperationException e) {
            throw new RuntimeException("Cannot create an instance of " + modelClass, e);
        }
    }
}
