// Stand-in for foundation's LazyItemScope as PageListItems names it; see ItemScope.
package unnamed;

public class ListItemScope extends ItemScope {
    ListItemScope(wx0 content) {
        super(content);
    }
}
