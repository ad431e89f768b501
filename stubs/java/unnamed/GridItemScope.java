// Stand-in for foundation's LazyGridItemScope as PageListItems names it; see ItemScope.
package unnamed;

public final class GridItemScope extends ListItemScope {
    public GridItemScope(wx0 content) {
        super(content);
    }
}
