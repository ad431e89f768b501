// Stand-in for kotlin.collections.AbstractCollection, the base whose toString CommonUtils.kt helps with.
package unnamed;

import java.util.AbstractCollection;

public abstract class BaseCollection extends AbstractCollection<Object> {
}
