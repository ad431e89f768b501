// Stand-in for androidx.lifecycle CreationExtras: extra values (by ExtraKey) a view-model factory
// reads. Builder is its other name.
package unnamed;

import java.util.LinkedHashMap;
import java.util.Map;

public class ExtrasBundle {
    public final Map<Object, Object> map = new LinkedHashMap<>();

    public ExtrasBundle() {
    }
}
