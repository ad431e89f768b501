/*
 * Applies each wrapped action to the same context in array order; an empty array does nothing.
 */
package unnamed;

public final class CompositeAction implements Action {
    public final Action[] actions;

    public CompositeAction(Action[] actions) {
        this.actions = actions;
    }

    @Override
    public void apply(ActionContext ctx) {
        for (Action action : actions) {
            action.apply(ctx);
        }
    }
}
