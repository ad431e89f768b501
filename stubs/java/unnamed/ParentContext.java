// Stand-in for Compose's CompositionContext: what a composition hosted in another view (a
// ComposeView given setParentCompositionContext) takes over from where it was made: the locals.
package unnamed;

public class ParentContext {
    public final LocalMap locals;

    public ParentContext(LocalMap locals) {
        this.locals = locals;
    }
}
