// Stand-in for an action applied within an ActionContext (CompositeAction applies several).
package unnamed;

public interface Action {
    void apply(ActionContext context);
}
