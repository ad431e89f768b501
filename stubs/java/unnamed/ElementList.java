// Stand-in for jsoup's Elements, a list of elements.
package unnamed;

import java.util.ArrayList;

public class ElementList extends ArrayList<Element> {
    public ElementList(int initialCapacity) {
        super(initialCapacity);
    }
}
