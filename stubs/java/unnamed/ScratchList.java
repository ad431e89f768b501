// Stand-in for a Compose runtime scratch list (PolicyKind only creates one).
package unnamed;

import java.util.ArrayList;

public class ScratchList extends ArrayList<Object> {
    public ScratchList() {
    }
}
