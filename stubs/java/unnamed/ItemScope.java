// Stand-in for foundation's LazyItemScope (the receiver of lazy item content) and, as ReaderUiUtils
// uses it, LazyLayoutItemProvider: item(index, key) composes the item of the content it was made for.
// ItemScope <- ListItemScope <- GridItemScope are its names; the lazy layouts hand out GridItemScopes.
package unnamed;

public class ItemScope {
    /** The content whose items this scope provides (null: none). */
    public final wx0 content;

    ItemScope(wx0 content) {
        this.content = content;
    }

    public int getItemCount() {
        return content != null ? content.getItemCount() : 0;
    }

    public Object getKey(int index) {
        return content != null ? content.getKey(index) : new DefaultKey(index);
    }

    /** LazyLayoutItemProvider.Item(index, key): composes the item at index. */
    public void item(int index, Object key, Composer composer, int changed) {
        if (content != null && index >= 0 && index < content.getItemCount()) {
            content.composeItem(index, this, composer);
        }
    }
}
