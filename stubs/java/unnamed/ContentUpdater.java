// Stand-in for LazyColumn's and LazyRow's restart block (ColorUtils): it keeps the arguments. This runtime recomposes from
// the root, so a restart block is never run.
package unnamed;

import kotlin.jvm.functions.Function2;

public final class ContentUpdater implements Function2<Object, Object, Object> {
    public final Object[] arguments;

    public ContentUpdater(Modifier modifier, Object state, ContentPadding contentPadding, Object alignment, Object arrangement, Object flingBehavior, boolean userScrollEnabled, Object overscroll, Object content, int changed, int defaults, byte kind) {
        this.arguments = new Object[] {modifier, state, contentPadding, alignment, arrangement, flingBehavior, userScrollEnabled, overscroll, content, changed, defaults, kind};
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        return Unit.INSTANCE;
    }
}
