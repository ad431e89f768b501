// Stand-in for a request target with its list of listeners a (unidentified).
package unnamed;

import java.util.ArrayList;
import java.util.List;

public class hf {
    public final List a = new ArrayList();
}
