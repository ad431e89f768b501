/*
 * Immutable chapter record compared by value over id, title and group, so the same id in two
 * groups counts as two chapters; toString shows only id and title.
 */
package unnamed;

import java.util.Objects;

/** One chapter of a comic: its id in the source, its title and its group ("" with one group). */
public final class Label {
    public final String id;
    public final String title;
    public final String group;

    public Label(String id, String title, String group) {
        this.id = id;
        this.title = title;
        this.group = group;
    }

    @Override
    public boolean equals(Object o) {
        if (!(o instanceof Label)) {
            return false;
        }
        Label l = (Label) o;
        // Calls equals on this object's own fields, so those must be non-null.
        return id.equals(l.id) && title.equals(l.title) && group.equals(l.group);
    }

    @Override
    public int hashCode() {
        return Objects.hash(id, title, group);
    }

    @Override
    public String toString() {
        return "Label(" + id + ", " + title + ")";
    }
}
